/*
 * Exposes a static ad facade in which initialization, user ID and adapter calls do nothing,
 * availability checks always return true, and load calls report completion at once. Only the two
 * show methods do real work. They pass the placement ID to GameApi.postShowVideo and turn the
 * IRewardCall result (a boolean plus a message) into listener callbacks. An exception thrown
 * synchronously by postShowVideo goes to the listener's onError instead of escaping.
 */
package io.privonor.programmatic.sdk

import android.app.Application
import android.content.Context

import com.yxhd.privacyview.TipHelper
import com.yyxx.buin.activity.MyMainActivity

import gamelib.GameApi
import gamelib.api.IRewardCall

import io.privonor.programmatic.sdk.adapter.MetaAdapterInfo
import io.privonor.programmatic.sdk.adapter.MintegralAdapterInfo
import io.privonor.programmatic.sdk.adapter.PangleAdapterInfo
import io.privonor.programmatic.sdk.adapter.VungleAdapterInfo

object PrivonorProgrammatic {
    @JvmStatic
    fun initialize (application: Application)  {}
    @JvmStatic
    fun setAutoReload (autoReload:Boolean)  {}

    /**
     * 广告可用
     */
    @JvmStatic
    fun isAdAvailable(placementId: String?): Boolean {
        return true
    }

    /**
     * 激励视频可用
     */
    @JvmStatic
    fun isRewardedAdAvailable(placementId: String?): Boolean {
        return true
    }

    @JvmStatic
    @JvmOverloads
    fun showAd(context: Context?, placementId: String, privonorPortraitAdShowListener: PrivonorAdShowListener? = null) {
        try {
            // The listener gets onShow and then onClose when the video was watched through.
            // Otherwise the show failed, and onError carries msg.
            GameApi.postShowVideo(IRewardCall { watched, msg ->
                if(watched){
                    privonorPortraitAdShowListener?.let {
                        it.onShow()
                        it.onClose()
                    }
                } else {
                    privonorPortraitAdShowListener?.onError(Exception(msg))
                }
            }, placementId)
        }catch (e:Exception){
            privonorPortraitAdShowListener?.onError(e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showRewardedAd(context: Context?, placementId: String, privonorRewardedAdShowListener: PrivonorRewardedAdShowListener? = null) {
        // When no video is ready, postShowVideo is skipped and a tip is shown on
        // MyMainActivity.sInstance. The listener still gets onShow and onClose but not
        // onAdRewarded, so callers see a closed ad with no reward.
        if(!GameApi.isVideoReady()){
            TipHelper(MyMainActivity.sInstance).showTip("暂无网络","请稍后再试")
            privonorRewardedAdShowListener?.let {
                it.onShow()
                it.onClose()
            }
            return
        }
        try {
            // onShow and onClose are sent on every callback. onAdRewarded(1.0f) comes between them
            // only when the video was watched through.
            GameApi.postShowVideo(IRewardCall { watched, msg ->
                privonorRewardedAdShowListener?.let {
                    it.onShow()
                    if(watched){
                        it.onAdRewarded(1.0f)
                    }
                    it.onClose()
                }
            }, placementId)
        }catch (e:Exception){
            privonorRewardedAdShowListener?.onError(e)
        }
    }


    @JvmStatic
    fun setUserId(userId: String) {}



    @JvmStatic
    fun enablePangleAdapter(info: PangleAdapterInfo) {}

    @JvmStatic
    fun enableMetaAdapter(info: MetaAdapterInfo) {}

    @JvmStatic
    fun enableVungleAdapter(info: VungleAdapterInfo) {}

    @JvmStatic
    fun enableMintegralAdapter(info: MintegralAdapterInfo) {
    }


    @JvmStatic
    @JvmOverloads
    fun loadAd(configuration: Configuration, listener: PrivonorAdListener? = null) {
        try {
            // Nothing is loaded: a non-null listener is told the load finished with the fixed
            // value "1", and onError runs only if that callback itself throws.
            listener?.onComplete("1")
        }catch (e:Exception){
            listener?.onError(e)
        }
    }

    @JvmStatic
    @JvmOverloads
    fun loadRewardedAd(configuration: Configuration, listener: PrivonorAdListener? = null) {
        try {
            listener?.onComplete("1")
        }catch (e:Exception){
            listener?.onError(e)
        }
    }
}
