package io.github.rallera.core.vm.status

import androidx.annotation.Keep

@Keep
enum class PageStatus {
    LOADING,    // 拉取页面对应的资源中
    SUCCESS,     // 拉取「页面资源」成功
    EMPTY,       // 拉取「页面资源」成功，但看起来是空的
    ERROR,       // 拉取「页面资源」失败

    /**
     * The values from here on are transient prompts, not page content states.
     */
    PROGRESS,    // 显示轻量的进度提示
    HIDE_PROGRESS, // 隐藏进度提示

    TOAST, // 显示轻量 Toast提示
    LONG_TOAST, // 显示长 Toast
}
