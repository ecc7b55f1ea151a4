/*
 * Base AndroidViewModel that also observes lifecycles, with a private page-status LiveData; it can
 * only receive events once added to an owner's lifecycle.
 */
package io.github.rallera.core.vm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import io.github.rallera.core.vm.status.PageStatusData
import lifecycle.LifecycleObserverDefaults

@Suppress("UNUSED")
open class BaseViewModel(application: Application) : AndroidViewModel(application), LifecycleObserverDefaults {
    /**
     * Private, so only this class can post or observe page status.
     */
    private val pageStatus = MutableLiveData<PageStatusData>()

    /**
     * Runs for every lifecycle event; super is the interface's empty default.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        super.onStateChanged(owner, event)

    }
}
