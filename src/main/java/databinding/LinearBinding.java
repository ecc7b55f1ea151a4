/*
 * Binds a LinearLayout-rooted layout with a toolbar FrameLayout and a content FrameLayout, and
 * hands both to the base class fields. Construction maps the views, wires them, tags the root and
 * marks the binding dirty. executeBindings only clears that flag, as no variables or observed
 * fields are bound.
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

import io.github.rallera.core.ui.R;

public class LinearBinding extends LinearBindingBase {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.coreToolbarContainer, 1);
		sViewsWithIds.put(R.id.coreContentContainer, 2);
	}

	@NonNull
	private final LinearLayout rootLayout;

	// 控制脏数据刷新
	private long dirtyFlags = -1L;

	public LinearBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// The slot order differs from the hover layout: sViewsWithIds puts the toolbar container
		// in slot 1 and the content container in slot 2, with slot 0 being the root.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}

	private LinearBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the base constructor order (content, then toolbar), so slot 2 is passed
		// first and slot 1 second.
		super(bindingComponent, root, 0,
			((FrameLayout) bindings[2]),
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
			return this.dirtyFlags != 0L;
		}
	}
}
