/*
 * Drives the ad facade against GameApi under Robolectric, records every callback as a short string
 * and compares the whole list. Before each test the activity is built and the facade is
 * initialized and configured. Each test steers GameApi's outcome through two system properties,
 * which are restored afterwards so that one test does not leak into the next.
 */
package io.privonor.programmatic.sdk

import com.yyxx.buin.activity.MyMainActivity
import io.privonor.programmatic.sdk.adapter.MetaAdapterInfo
import io.privonor.programmatic.sdk.adapter.MintegralAdapterInfo
import io.privonor.programmatic.sdk.adapter.PangleAdapterInfo
import io.privonor.programmatic.sdk.adapter.VungleAdapterInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class PrivonorProgrammaticTest {
    private lateinit var activity: MyMainActivity
    /**
     * Captures the two properties when the test instance is made, before any test changes them;
     * null means the property was unset.
     */
    private val settings = listOf("gamelib.videoReady", "gamelib.videoWatched").associateWith(System::getProperty)
    private val events = mutableListOf<String>()
    /**
     * Records errors by exception class name, so a plain Exception and an IllegalArgumentException
     * stay distinguishable.
     */
    private val recorder = object : PrivonorRewardedAdShowListener, PrivonorAdListener {
        override fun onShow() { events += "show" }
        override fun onAdRewarded(reward: Float) { events += "rewarded $reward" }
        override fun onClose() { events += "close" }
        override fun onComplete(result: String) { events += "complete $result" }
        override fun onError(e: Exception) { events += "error ${e.javaClass.simpleName}" }
    }

    @Before
    fun startApp() {
        // Building the activity first sets MyMainActivity.sInstance, where the facade shows its
        // tip.
        activity = Robolectric.buildActivity(MyMainActivity::class.java).setup().get()
        PrivonorProgrammatic.initialize(activity.application)
        PrivonorProgrammatic.setAutoReload(true)
        PrivonorProgrammatic.setUserId("player")
        PrivonorProgrammatic.enablePangleAdapter(PangleAdapterInfo())
        PrivonorProgrammatic.enableMetaAdapter(MetaAdapterInfo())
        PrivonorProgrammatic.enableVungleAdapter(VungleAdapterInfo("app", "placement", null, "reward"))
        PrivonorProgrammatic.enableMintegralAdapter(MintegralAdapterInfo())
    }

    /**
     * A property that was unset is cleared again rather than set to a string.
     */
    @After
    fun restoreSettings() = settings.forEach { (name, value) ->
        if (value == null) System.clearProperty(name) else System.setProperty(name, value)
    }

    @Test
    fun rewardedAdWatchedThroughIsRewarded() {
        PrivonorProgrammatic.showRewardedAd(activity, "reward", recorder)
        // With both properties at their default, the reward of 1.0 arrives between show and close.
        assertEquals(listOf("show", "rewarded 1.0", "close"), events)
    }

    @Test
    fun rewardedAdNotWatchedThroughClosesWithoutReward() {
        // When the video is not watched through, the ad still shows and closes but no reward is
        // expected.
        System.setProperty("gamelib.videoWatched", "false")
        PrivonorProgrammatic.showRewardedAd(activity, "reward", recorder)
        assertEquals(listOf("show", "close"), events)
    }

    @Test
    fun rewardedAdWithNoVideoReadyShowsTipOnMainActivity() {
        // When no video is ready, a tip dialog is expected on the activity, and the listener still
        // sees show and then close.
        System.setProperty("gamelib.videoReady", "false")
        PrivonorProgrammatic.showRewardedAd(activity, "reward", recorder)
        val tip = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("暂无网络" to "请稍后再试", tip.title.toString() to tip.message.toString())
        assertEquals(listOf("show", "close"), events)
    }

    @Test
    fun refusedPlacementReportsError() {
        // GameApi.postShowVideo throws on an empty id. Each call with a listener is expected to
        // report this once, and the call without a listener records nothing.
        PrivonorProgrammatic.showRewardedAd(activity, "", recorder)
        PrivonorProgrammatic.showAd(activity, "", recorder)
        PrivonorProgrammatic.showAd(activity, "")
        assertEquals(listOf("error IllegalArgumentException", "error IllegalArgumentException"), events)
    }

    @Test
    fun adWatchedThroughShowsAndCloses() {
        PrivonorProgrammatic.showAd(activity, "interstitial", recorder)
        // The overload without a listener adds no events, so only one show and close pair is
        // expected.
        PrivonorProgrammatic.showAd(activity, "interstitial")
        assertEquals(listOf("show", "close"), events)
    }

    @Test
    fun adNotWatchedThroughReportsError() {
        System.setProperty("gamelib.videoWatched", "false")
        PrivonorProgrammatic.showAd(activity, "interstitial", recorder)
        PrivonorProgrammatic.showAd(activity, "interstitial")
        // A plain ad that is not watched through is expected to fail with a plain Exception
        // instead of closing.
        assertEquals(listOf("error Exception"), events)
    }

    @Test
    fun loadedAdsCompleteWithOneAndAreAvailable() {
        PrivonorProgrammatic.loadAd(Configuration("interstitial", 1990), recorder)
        PrivonorProgrammatic.loadRewardedAd(Configuration("reward", "hash"), recorder)
        PrivonorProgrammatic.loadAd(Configuration("interstitial", 1990))
        // Each load with a listener completes with the result string 1, and the load without one
        // adds nothing.
        assertEquals(listOf("complete 1", "complete 1"), events)
        assertTrue(PrivonorProgrammatic.isAdAvailable("interstitial"))
        assertTrue(PrivonorProgrammatic.isRewardedAdAvailable("reward"))
    }
}
