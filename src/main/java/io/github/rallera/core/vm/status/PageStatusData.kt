/*
 * Pairs a page status with an optional message, defaulting to empty.
 */
package io.github.rallera.core.vm.status

import androidx.annotation.Keep

@Keep
data class PageStatusData(
    val status: PageStatus,
    val msg: String? = ""
) {

    companion object {}
}
