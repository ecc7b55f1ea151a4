/*
 * Throwable carrying a numeric error code alongside its message, formatted as plain or localized
 * text.
 */
package io.github.rallera.core.vm.exceptions

import android.content.Context
import androidx.annotation.Keep
import io.github.rallera.core.ui.R

/**
 *  @param code 错误码
 *  @param msg 错误消息
 */
@Keep
class ResponseThrowable(
    val code: Int,
    msg: String
) : Throwable(msg) {

    /**
     * Non-null copy of msg, unlike Throwable.message.
     */
    val error: String = msg

    override fun toString(): String = String.format("Error code : %d, Error message : %s", code, error)

    /**
     * The string resource must take an integer then a string, e.g. 404 and "Not Found".
     */
    fun formatString(context: Context): String =
        String.format(context.getString(R.string.core_response_throwable_format), code, error)

}
