/*
 * Inflates each of the three base layouts, turns each into its binding through the library's data
 * binding mapper and prints the views that binding holds. It then prints a response error
 * formatted against the app's resources. Every binding is made by bind and every container is
 * printed by describe.
 */
package io.github.rallera.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import databinding.HoverBinding;
import databinding.LinearBinding;
import databinding.RefreshBinding;
import io.github.rallera.core.ui.DataBinderMapperImpl;
import io.github.rallera.core.ui.R;
import io.github.rallera.core.vm.exceptions.ResponseThrowable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The library's example, as an app uses it, with Robolectric as its Android host:
 * {@code mvn -B test -Dtest=Example}. It binds each base layout and formats a response error.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
  private final Context context = RuntimeEnvironment.getApplication();
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  /**
   * Inflates with no parent so the layout's root comes back as is, then asks the mapper for its
   * binding with no component; callers cast the result, so passing an id whose binding differs
   * from the cast fails with ClassCastException.
   */
  private Object bind(int layoutId) {
    View root = LayoutInflater.from(context).inflate(layoutId, null);
    return mapper.getDataBinder(null, root, layoutId);
  }

  /**
   * Reads the view's id as a resource entry name, so a view without an id would throw
   * Resources.NotFoundException.
   */
  private static String describe(ViewGroup view) {
    return view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId())
        + " holding " + view.getChildCount() + " view(s)";
  }

  @Test
  public void run() {
    HoverBinding hover = (HoverBinding) bind(R.layout.layout_base_hover);
    // Adds a view to the bound container, so its printout counts one child more than the layout
    // gave it, showing that the field is the live view in the inflated tree.
    TextView content = new TextView(context);
    content.setText("Page content");
    hover.contentContainer.addView(content);
    System.out.println("HoverBinding: contentContainer = " + describe(hover.contentContainer)
        + "; toolbarContainer = " + describe(hover.toolbarContainer));

    LinearBinding linear = (LinearBinding) bind(R.layout.layout_base_linear);
    System.out.println("LinearBinding: contentContainer = " + describe(linear.contentContainer)
        + "; toolbarContainer = " + describe(linear.toolbarContainer));

    RefreshBinding refresh = (RefreshBinding) bind(R.layout.layout_base_refresh);
    System.out.println("RefreshBinding: refresh = " + describe(refresh.refresh)
        + "; refreshContent = " + describe(refresh.refreshContent)
        + "; refreshTop = " + describe(refresh.refreshTop)
        + "; refreshBottom = " + describe(refresh.refreshBottom));

    // With the formatting the tests expect, this prints Error 404: Not found.
    System.out.println(new ResponseThrowable(404, "Not found").formatString(context));
  }
}
