/*
 * Holds an ad request's placement ID, hash, birth year and external user ID as mutable nullable
 * properties, with component, copy, equals and hashCode members written by hand. Only the
 * two-argument constructor that takes a birth year assigns a property; every other constructor
 * leaves all four properties null.
 */
package io.privonor.programmatic.sdk

class Configuration {
    var placementId: String? = null
    var sdkHash: String? = null
    var birthYear: Int? = null
    var externalUserId: String? = null

    constructor(placementId: String?, sdkHash: String?, gender: PrivonorGender)

    constructor(placementId: String?, sdkHash: String?, gender: PrivonorGender, birthYear: Int?)

    constructor(
        placementId: String?,
        sdkHash: String?,
        gender: PrivonorGender,
        birthYear: Int?,
        externalUserId: String?
    )

    constructor(placementId: String?, sdkHash: String?)

    constructor(placementId: String?, birthYear: Int?) {
        this.birthYear = birthYear
    }

    operator fun component1(): String? {
        return placementId
    }

    operator fun component2(): String? {
        return sdkHash
    }

    operator fun component4(): Int? {
        return birthYear
    }

    operator fun component5(): String? {
        return externalUserId
    }

    fun copy(
        placementId: String? = this.placementId,
        sdkHash: String? = this.sdkHash,
        gender: PrivonorGender,
        birthYear: Int? = this.birthYear,
        externalUserId: String? = this.externalUserId
    ): Configuration {
        // copy passes every argument to the five-argument constructor. gender has no default
        // value, so callers must always pass it.
        return Configuration(placementId, sdkHash, gender, birthYear, externalUserId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Configuration) {
            return false
        }
        return false
    }

    override fun hashCode(): Int {
        val birthYearHash = birthYear?.hashCode() ?: 0
        val externalUserIdHash = externalUserId?.hashCode() ?: 0
        // placementId and sdkHash add nothing to the result. For example, birthYear 1990 with a
        // null externalUserId gives (1990 + 1) * 31 + 0 = 61721, because an Int's hash is its own
        // value.
        return (birthYearHash + 1) * 31 + externalUserIdHash
    }

    fun getGender(): PrivonorGender {
        return PrivonorGender.FEMALE
    }
}
