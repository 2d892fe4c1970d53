/*
 * Adds one callback to the show callbacks that reports the amount an ad rewarded.
 */
package io.privonor.programmatic.sdk

/**
 * 激励视频展示回调
 */
interface PrivonorRewardedAdShowListener : PrivonorAdShowListener {
    fun onAdRewarded(reward: Float)
}
