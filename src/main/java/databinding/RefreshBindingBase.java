/*
 * Exposes the four views of the refresh layout as public final fields: the swipe-to-refresh
 * container, the RecyclerView used as content, and the top and bottom FrameLayouts. Each field is
 * assigned once in the constructor, after the ViewDataBinding base is set up.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RefreshBindingBase extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final FrameLayout refreshBottom;

  @NonNull
  public final RecyclerView refreshContent;

  @NonNull
  public final FrameLayout refreshTop;

  protected RefreshBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refresh, FrameLayout refreshBottom, RecyclerView refreshContent,
      FrameLayout refreshTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refresh = refresh;
    this.refreshBottom = refreshBottom;
    this.refreshContent = refreshContent;
    this.refreshTop = refreshTop;
  }
}
