/*
 * Wraps one refresh status in a data class with value equality.
 */
package io.github.rallera.core.vm.status

import androidx.annotation.Keep

@Keep
data class RefreshStatusData(val status: RefreshStatus) {
    companion object
}
