/*
 * Holds the content and toolbar FrameLayouts of the linear layout as public final fields. The
 * constructor takes content first and toolbar second, and callers must keep that order.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearBindingBase extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final FrameLayout toolbarContainer;

  protected LinearBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, FrameLayout toolbarContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.toolbarContainer = toolbarContainer;
  }
}
