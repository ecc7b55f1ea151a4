/*
 * Binds a RelativeLayout-rooted layout that holds a content FrameLayout and a toolbar FrameLayout,
 * and exposes both through the base class fields. The public constructor locates the views, and
 * the private one wires them up, tags the root and marks the binding dirty. executeBindings only
 * clears that flag, because no variables or observed fields are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.github.rallera.core.ui.R;

public class HoverBinding extends HoverBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.coreContentContainer, 1);
		sViewsWithIds.put(R.id.coreToolbarContainer, 2);
	}

	@NonNull
	private final RelativeLayout rootLayout;

	// 控制脏数据刷新
	private long dirtyFlags = -1L;

	public HoverBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// mapBindings fills a three-slot array: slot 0 is the root, and sViewsWithIds puts the
		// content container in slot 1 and the toolbar container in slot 2.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private HoverBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0,
			((FrameLayout) bindings[1]),
			((FrameLayout) bindings[2])
		);
		this.rootLayout = ((RelativeLayout) bindings[0]);
		this.rootLayout.setTag(null);
		setRootTag(root);
		// Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
		// executeBindings runs and resets it to 0.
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
			return this.dirtyFlags != 0L;
		}
	}
}
