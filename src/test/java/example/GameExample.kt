/*
 * Walks one game session through the ad facade and prints each call with the callbacks it
 * triggers, so the output shows the order of events. The activity is built first so that
 * initialize gets its application. A rewarded ad is then loaded, checked and shown, and the same
 * placement is finally shown as a plain ad.
 */
package example

import com.yyxx.buin.activity.MyMainActivity
import io.privonor.programmatic.sdk.Configuration
import io.privonor.programmatic.sdk.PrivonorAdListener
import io.privonor.programmatic.sdk.PrivonorProgrammatic
import io.privonor.programmatic.sdk.PrivonorRewardedAdShowListener
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Plays the game's part, calling the ad facade as the game would (see the README). */
@RunWith(RobolectricTestRunner::class)
class GameExample {
    /**
     * One object implements both listener interfaces, so it serves load and show calls alike and
     * prints each callback indented under its call.
     */
    private val printer = object : PrivonorRewardedAdShowListener, PrivonorAdListener {
        override fun onShow() = println("  onShow()")
        override fun onAdRewarded(reward: Float) = println("  onAdRewarded($reward)")
        override fun onClose() = println("  onClose()")
        override fun onComplete(result: String) = println("  onComplete($result)")
        override fun onError(e: Exception) = println("  onError($e)")
    }

    @Test
    fun play() {
        // Choose the placement with -Dplacement=name; without it, reward_video is used.
        val placement = System.getProperty("placement", "reward_video")
        val activity = Robolectric.buildActivity(MyMainActivity::class.java).setup().get()
        PrivonorProgrammatic.initialize(activity.application)
        println("loadRewardedAd($placement)")
        PrivonorProgrammatic.loadRewardedAd(Configuration(placement, 1990), printer)
        println("isRewardedAdAvailable: ${PrivonorProgrammatic.isRewardedAdAvailable(placement)}")

        println("showRewardedAd($placement)")
        PrivonorProgrammatic.showRewardedAd(activity, placement, printer)
        // If no video was ready, the facade is expected to show a tip dialog; this prints its
        // title and message when a dialog exists.
        ShadowAlertDialog.getLatestAlertDialog()?.let { println("  tip: ${shadowOf(it).title} / ${shadowOf(it).message}") }

        println("showAd($placement)")
        PrivonorProgrammatic.showAd(activity, placement, printer)
    }
}
