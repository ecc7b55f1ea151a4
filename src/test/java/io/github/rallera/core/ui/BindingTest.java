/*
 * Checks, under Robolectric, the library's generated mapper: each base layout's binding must hold
 * the very views found in its inflated tree, and roots without the matching layout tag must be
 * refused. Tag and variable lookups and the dependency list must match. A binding must also run
 * its pending bindings on the main looper.
 */
package io.github.rallera.core.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapper;

import databinding.HoverBinding;
import databinding.LinearBinding;
import databinding.RefreshBinding;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
  private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

  private View inflate(int layoutId) {
    return LayoutInflater.from(RuntimeEnvironment.getApplication()).inflate(layoutId, null);
  }

  @Test
  public void bindsEachBaseLayout() {
    // assertSame checks identity, so each binding field must be the inflated view itself and not a
    // copy or a fresh view.
    View root = inflate(R.layout.layout_base_refresh);
    RefreshBinding refresh = (RefreshBinding) mapper.getDataBinder(null, root, R.layout.layout_base_refresh);
    assertSame(root.findViewById(R.id.refresh), refresh.refresh);
    assertSame(root.findViewById(R.id.refreshContent), refresh.refreshContent);
    assertSame(root.findViewById(R.id.refreshTop), refresh.refreshTop);
    assertSame(root.findViewById(R.id.refreshBottom), refresh.refreshBottom);

    root = inflate(R.layout.layout_base_hover);
    HoverBinding hover = (HoverBinding) mapper.getDataBinder(null, root, R.layout.layout_base_hover);
    // The hover and linear layouts share the ids coreContentContainer and coreToolbarContainer, so
    // both bindings expose fields of the same names.
    assertSame(root.findViewById(R.id.coreContentContainer), hover.contentContainer);
    assertSame(root.findViewById(R.id.coreToolbarContainer), hover.toolbarContainer);

    root = inflate(R.layout.layout_base_linear);
    LinearBinding linear = (LinearBinding) mapper.getDataBinder(null, root, R.layout.layout_base_linear);
    assertSame(root.findViewById(R.id.coreContentContainer), linear.contentContainer);
    assertSame(root.findViewById(R.id.coreToolbarContainer), linear.toolbarContainer);
  }

  @Test
  public void refusesAViewWithoutItsLayoutTag() {
    View untagged = inflate(R.layout.layout_base_hover);
    // Clearing the root's tag leaves the mapper nothing to match the layout with, and it throws
    // with exactly this message.
    untagged.setTag(null);
    assertEquals("view must have a tag", assertThrows(RuntimeException.class,
        () -> mapper.getDataBinder(null, untagged, R.layout.layout_base_hover)).getMessage());
    View wrong = inflate(R.layout.layout_base_linear);
    // A linear root carries its own layout tag, so asking for the hover binding with it is
    // refused. An id that names no layout, such as a view id, gives null instead of an exception.
    assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, wrong, R.layout.layout_base_hover));
    assertNull(mapper.getDataBinder(null, wrong, R.id.refresh));
  }

  @Test
  public void looksUpLayoutsVariablesAndDependencies() {
    // Tags have the form layout/<name>_0; a null or unknown tag maps to 0 rather than throwing.
    assertEquals(R.layout.layout_base_hover, mapper.getLayoutId("layout/layout_base_hover_0"));
    assertEquals(R.layout.layout_base_linear, mapper.getLayoutId("layout/layout_base_linear_0"));
    assertEquals(R.layout.layout_base_refresh, mapper.getLayoutId("layout/layout_base_refresh_0"));
    assertEquals(0, mapper.getLayoutId(null));
    assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
    // Variable id 0 is the catch-all id, named _all.
    assertEquals("_all", mapper.convertBrIdToString(0));

    // The order is checked too: data binding's adapters mapper comes first, then the recycler
    // adapter library's.
    List<DataBinderMapper> dependencies = mapper.collectDependencies();
    assertEquals(2, dependencies.size());
    assertSame(androidx.databinding.library.baseAdapters.DataBinderMapperImpl.class, dependencies.get(0).getClass());
    assertSame(com.chad.library.DataBinderMapperImpl.class, dependencies.get(1).getClass());

    // A null or empty view array yields null, while a one-view array whose view has no layout tag
    // throws.
    assertNull(mapper.getDataBinder(null, (View[]) null, R.layout.layout_base_hover));
    assertNull(mapper.getDataBinder(null, new View[0], R.layout.layout_base_hover));
    View untagged = new View(RuntimeEnvironment.getApplication());
    assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {untagged}, R.layout.layout_base_hover));
  }

  @Test
  public void rebindsOnTheMainThread() {
    View root = inflate(R.layout.layout_base_linear);
    LinearBinding binding = (LinearBinding) mapper.getDataBinder(null, root, R.layout.layout_base_linear);
    // Setting variable 1 is accepted and only marks bindings pending; the rebind is posted to the
    // main looper, which Robolectric runs here only when it is idled.
    assertTrue(binding.setVariable(1, "any"));
    assertTrue(binding.hasPendingBindings());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(binding.hasPendingBindings());
    // invalidateAll marks everything dirty again, so another idle is needed to clear the pending
    // flag.
    binding.invalidateAll();
    assertTrue(binding.hasPendingBindings());
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(binding.hasPendingBindings());
  }
}
