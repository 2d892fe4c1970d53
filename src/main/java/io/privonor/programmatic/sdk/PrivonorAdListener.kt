/*
 * Callbacks for a load: its result string on success, or the exception it failed with.
 */
package io.privonor.programmatic.sdk

/**
 * 广告加载回调
 */
interface PrivonorAdListener {
    fun onComplete(result: String)
    fun onError(e: Exception)
}
