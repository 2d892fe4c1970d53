/*
 * Callbacks for one ad showing: opened, closed, or failed with an exception.
 */
package io.privonor.programmatic.sdk

/**
 * 广告展示回调
 */
interface PrivonorAdShowListener {
    fun onShow()
    fun onClose()
    fun onError(e: Exception)
}
