package io.github.rallera.core.vm.status

import androidx.annotation.Keep

/**
 *  RefreshStatus 刷新状态
 */
@Keep
enum class RefreshStatus {
    STOP_REFRESH, // 停止刷新
    LOAD_MODE_COMPLETE, // 加载完成
    LOAD_MORE_END, // 加载更多结束
    LOAD_MORE_FAIL, // 加载更多失败
}
