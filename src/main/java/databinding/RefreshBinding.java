/*
 * Binds a LinearLayout-rooted layout made of a top FrameLayout, a SwipeRefreshLayout, a
 * RecyclerView and a bottom FrameLayout, and passes all four to the base class. The constructor
 * chain maps the views, wires them, tags the root and marks the binding dirty. executeBindings
 * just clears the flag, because nothing is bound to variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.github.rallera.core.ui.R;

public class RefreshBinding extends RefreshBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshTop, 1);
		sViewsWithIds.put(R.id.refresh, 2);
		sViewsWithIds.put(R.id.refreshContent, 3);
		sViewsWithIds.put(R.id.refreshBottom, 4);
	}

	@NonNull
	private final LinearLayout rootLayout;

	// 控制脏数据刷新
	private long dirtyFlags = -1L;

	public RefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// There are five slots: 0 is the root, then refreshTop is 1, refresh is 2, refreshContent
		// is 3 and refreshBottom is 4, as set in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}

	private RefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The base constructor expects refresh, bottom, content and top in that order, so the
		// slots are passed as 2, 4, 3, 1.
		super(bindingComponent, root, 0,
			((SwipeRefreshLayout) bindings[2]),
			((FrameLayout) bindings[4]),
			((RecyclerView) bindings[3]),
			((FrameLayout) bindings[1])
		);
		this.rootLayout = ((LinearLayout) bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	// 设置变量
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		return true;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	// 执行绑定刷新
	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		requestRebind();
	}

	// 是否有未处理的脏数据
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Zero means executeBindings has run since the last invalidateAll. Any other value
			// means a rebind is still pending.
			return this.dirtyFlags != 0L;
		}
	}
}
