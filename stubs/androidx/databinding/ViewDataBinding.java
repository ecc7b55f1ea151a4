// Stand-in for androidx.databinding.ViewDataBinding of the data binding runtime, which no registry
// here serves: the base of the generated bindings, with the members that they call or override.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.library.R;

public abstract class ViewDataBinding {
  protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
  }

  /** Layouts included with their own binding; the base layouts include none. */
  protected static class IncludedLayouts {
  }

  public abstract boolean setVariable(int variableId, Object value);

  protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

  protected abstract void executeBindings();

  public abstract void invalidateAll();

  public abstract boolean hasPendingBindings();

  /** Marks the root view as bound by this binding. */
  protected void setRootTag(View view) {
    view.setTag(R.id.dataBinding, this);
  }

  /** Runs the pending bindings later, on the main thread. */
  protected void requestRebind() {
    new Handler(Looper.getMainLooper()).post(() -> {
      if (hasPendingBindings()) {
        executeBindings();
      }
    });
  }

  /**
   * Walks the view tree from root: the root, tagged with its layout, goes to index 0, and each view
   * whose id viewsWithIds maps goes to that index.
   */
  protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
      int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
    Object[] bindings = new Object[numBindings];
    mapBindings(root, bindings, viewsWithIds, true);
    return bindings;
  }

  private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds,
      boolean isRoot) {
    Object tag = view.getTag();
    if (isRoot && tag instanceof String && ((String) tag).startsWith("layout/")) {
      bindings[0] = view;
    } else if (viewsWithIds != null) {
      int index = viewsWithIds.get(view.getId(), -1);
      if (index >= 0) {
        bindings[index] = view;
      }
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
      }
    }
  }
}
