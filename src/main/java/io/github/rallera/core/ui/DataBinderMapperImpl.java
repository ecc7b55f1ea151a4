/*
 * Resolves layout resource ids and view tags to the binding classes of the hover, linear and
 * refresh layouts. A layout id is first turned into a small local constant through layoutIds.
 * getDataBinder then checks the root view's tag against the expected tag string before it
 * constructs HoverBinding, LinearBinding or RefreshBinding. LayoutTagMap gives the reverse lookup
 * from tag to layout id, and collectDependencies adds the mappers of dependent libraries.
 */
package io.github.rallera.core.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LAYOUTBASEHOVER = 1;

  private static final int LAYOUT_LAYOUTBASELINEAR = 2;

  private static final int LAYOUT_LAYOUTBASEREFRESH = 3;

  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.layout_base_hover, LAYOUT_LAYOUTBASEHOVER);
    layoutIds.put(R.layout.layout_base_linear, LAYOUT_LAYOUTBASELINEAR);
    layoutIds.put(R.layout.layout_base_refresh, LAYOUT_LAYOUTBASEREFRESH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an unregistered id, so any layout outside these three skips
    // straight to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag cannot be matched and is rejected outright. A tag
      // other than the expected one ending in _0 raises IllegalArgumentException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTBASEHOVER: {
          if ("layout/layout_base_hover_0".equals(tag)) {
            return new databinding.HoverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_hover is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASELINEAR: {
          if ("layout/layout_base_linear_0".equals(tag)) {
            return new databinding.LinearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_linear is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBASEREFRESH: {
          if ("layout/layout_base_refresh_0".equals(tag)) {
            return new databinding.RefreshBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_refresh is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload never builds a binding. It returns null for empty input and for every layout,
    // and only throws when a known layout's first view has no tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/layout_base_linear_0" yields R.layout.layout_base_linear, while a null
    // or unknown tag yields 0.
    Integer tmpVal = LayoutTagMap.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // Only id 0 is registered, so any other id gives null from SparseArray.get.
    return BrIdNames.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class BrIdNames {
    static final SparseArray<String> brIdNames = new SparseArray<String>(1);

    static {
      brIdNames.put(0, "_all");
    }
  }

  private static class LayoutTagMap {
    static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(3);

    static {
      layoutTags.put("layout/layout_base_hover_0", R.layout.layout_base_hover);
      layoutTags.put("layout/layout_base_linear_0", R.layout.layout_base_linear);
      layoutTags.put("layout/layout_base_refresh_0", R.layout.layout_base_refresh);
    }
  }
}
