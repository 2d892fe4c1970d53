/*
 * Pins VungleAdapterInfo's component order and hash: the publisher comes third and the rewarded
 * placement fourth, and a placementId that is set later is what destructuring yields.
 */
package io.privonor.programmatic.sdk.adapter

import org.junit.Assert.assertEquals
import org.junit.Test

class VungleAdapterInfoTest {

    @Test
    fun publisherIsThirdAndRewardedPlacementFourth() {
        val info = VungleAdapterInfo("app", "placement", "publisher", "reward")
        info.placementId = "other"
        val (_, placementId, publisherAccountId, rewardedPlacementId) = info
        assertEquals(listOf("other", "publisher", "reward"), listOf(placementId, publisherAccountId, rewardedPlacementId))
    }

    @Test
    fun hashCodeCountsANullPublisherAsZero() {
        val info = VungleAdapterInfo("app", "placement", null, "reward")
        // A null publisher adds 0: app and placement are folded by 31, multiplied by 31 twice, and
        // then the reward hash is added.
        assertEquals(("app".hashCode() * 31 + "placement".hashCode()) * 31 * 31 + "reward".hashCode(), info.hashCode())
    }
}
