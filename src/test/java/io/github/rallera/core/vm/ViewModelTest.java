/*
 * Checks, under Robolectric, the two text forms of ResponseThrowable. It also checks that a
 * BaseViewModel can follow a lifecycle owner from creation to destruction and keeps its
 * application. Finally, a list view model must not build its adapter while being constructed.
 */
package io.github.rallera.core.vm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import io.github.rallera.core.vm.exceptions.ResponseThrowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewModelTest {
  private final Application application = RuntimeEnvironment.getApplication();

  /**
   * A bare lifecycle owner whose registry the test moves between states directly.
   */
  private static class Owner implements LifecycleOwner {
    final LifecycleRegistry registry = new LifecycleRegistry(this);

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
      return registry;
    }
  }

  /**
   * Counts createAdapter calls so the test can tell whether construction makes the adapter.
   */
  private static class ListViewModel extends BaseRefreshViewModel<String, BaseViewHolder> {
    int adaptersCreated;

    ListViewModel(Application application) {
      super(application);
    }

    @NonNull
    @Override
    public BaseQuickAdapter<String, BaseViewHolder> createAdapter() {
      adaptersCreated++;
      // Binds each String item to the text1 view of the platform's one-line list item layout.
      return new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
          holder.setText(android.R.id.text1, item);
        }
      };
    }
  }

  @Test
  public void formatsTheResponseError() {
    ResponseThrowable error = new ResponseThrowable(404, "Not found");
    // toString and formatString give different texts for the same code and message.
    assertEquals("Error code : 404, Error message : Not found", error.toString());
    assertEquals("Error 404: Not found", error.formatString(application));
  }

  @Test
  public void viewModelsObserveALifecycleAndMakeTheAdapterLazily() {
    Owner owner = new Owner();
    BaseViewModel viewModel = new BaseViewModel(application);
    owner.registry.addObserver(viewModel);
    // Jumping to RESUMED makes the registry dispatch create, start and resume in order, and
    // DESTROYED then dispatches pause, stop and destroy; the test passes if none of these throws.
    owner.registry.setCurrentState(Lifecycle.State.RESUMED);
    owner.registry.setCurrentState(Lifecycle.State.DESTROYED);
    assertSame(application, viewModel.getApplication());

    // Zero calls after construction means the constructor does not make the adapter.
    assertEquals(0, new ListViewModel(application).adaptersCreated);
  }
}
