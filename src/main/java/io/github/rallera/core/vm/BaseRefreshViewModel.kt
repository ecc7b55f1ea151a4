/*
 * Base ViewModel for paged lists, pairing a BaseQuickAdapter of T items with a page counter and
 * refresh-status LiveData.
 */
package io.github.rallera.core.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import io.github.rallera.core.vm.status.RefreshStatusData

abstract class BaseRefreshViewModel<T, VH : BaseViewHolder>(application: Application) : BaseViewModel(application) {

    /**
     * Starts at 1, so the first page is numbered one.
     */
    private var pageIndex = 1

    private val refreshStatus = MutableLiveData<RefreshStatusData>()
    /**
     * Lazy, so createAdapter runs on first access rather than during construction.
     */
    private val adapter by lazy { createAdapter() }

    abstract fun createAdapter(): BaseQuickAdapter<T, VH>
}
