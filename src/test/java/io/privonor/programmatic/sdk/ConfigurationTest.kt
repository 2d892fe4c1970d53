/*
 * Pins how Configuration behaves as a data holder: what the two-argument constructors keep, and
 * how equality and the hash are computed.
 */
package io.privonor.programmatic.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ConfigurationTest {

    @Test
    fun onlyTheBirthYearConstructorKeepsAValue() {
        val configuration = Configuration("reward", 1990)
        // component1 stays null although a placement was passed to this constructor.
        val (placementId, _) = configuration
        assertNull(placementId)
        assertEquals(1990, configuration.component4())
        assertEquals(PrivonorGender.FEMALE, configuration.getGender())
        // copy does not carry the birth year over, so component4 comes back null.
        assertNull(configuration.copy(sdkHash = "hash", gender = PrivonorGender.FEMALE).component4())
    }

    @Test
    fun equalsOnlyItselfAndHashesBirthYearAndExternalUserIdOnly() {
        val configuration = Configuration("reward", 1990)
        assertEquals(configuration, configuration)
        // Equality is identity only: an instance built from the same arguments still differs.
        assertNotEquals(configuration, Configuration("reward", 1990))
        assertNotEquals(configuration, "reward")
        assertEquals(61721, configuration.hashCode())
        // The placement does not enter the hash, so another placement gives the same 61721.
        // Setting externalUserId adds exactly its string hash.
        assertEquals(61721, Configuration("other", 1990).hashCode())
        configuration.externalUserId = "user"
        assertEquals(61721 + "user".hashCode(), configuration.hashCode())
    }
}
