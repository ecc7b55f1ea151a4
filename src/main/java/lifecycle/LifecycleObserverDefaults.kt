/*
 * Merges both AndroidX observer interfaces, so implementers may override per-event callbacks,
 * onStateChanged, or both.
 */
package lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 *  生命周期LifecycleObserver接口(带默认实现)
 */
interface LifecycleObserverDefaults : DefaultLifecycleObserver, LifecycleEventObserver {
    /**
     * Empty default makes onStateChanged optional to override.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    }
}
