/*
 * Holds the app id, placement id, publisher account id and rewarded placement id for one ad
 * adapter, with positional component accessors, getters, setters for the first two, and a hash
 * over all four fields.
 */
package io.privonor.programmatic.sdk.adapter;

public final class VungleAdapterInfo {

    public String appId;
    public String placementId;
    /**
     * Final with no setter, so unlike appId and placementId it stays fixed after construction.
     */
    public final String rewardedPlacementId;
    public String publisherAccountId;

    /**
     * Publisher account id is the third argument and rewarded placement id the fourth, matching
     * component3 and component4.
     */
    public VungleAdapterInfo(
        final String appId,
        final String placementId,
        final String publisherAccountId,
        final String rewardedPlacementId
    ) {
        this.appId = appId;
        this.placementId = placementId;
        this.publisherAccountId = publisherAccountId;
        this.rewardedPlacementId = rewardedPlacementId;
    }

    public final String component1() {
        return this.appId;
    }

    public final String component2() {
        return this.placementId;
    }

    public final String component3() {
        return this.publisherAccountId;
    }

    public final String component4() {
        return this.rewardedPlacementId;
    }

    public final String getAppId() {
        return this.appId;
    }

    public final String getPlacementId() {
        return this.placementId;
    }

    public final String getPublisherAccountId() {
        return this.publisherAccountId;
    }

    public final String getRewardedPlacementId() {
        return this.rewardedPlacementId;
    }

    public boolean isValid() {
        return true;
    }

    public final void setAppId(String appId) {
        this.appId = appId;
    }

    public final void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public int hashCode() {
        // Only publisherAccountId may be null (hashing as 0); a null appId, placementId or
        // rewardedPlacementId throws NullPointerException here.
        int appIdHash = this.appId.hashCode();
        int placementIdHash = this.placementId.hashCode();
        int publisherHash = 0;
        if (this.publisherAccountId != null) {
            publisherHash = this.publisherAccountId.hashCode();
        }

        // Hashes 1, 2, 0, 3 give ((1*31+2)*31+0)*31+3 = 31716; larger values wrap on int overflow.
        return (((appIdHash * 31 + placementIdHash) * 31 + publisherHash) * 31) + this.rewardedPlacementId.hashCode();
    }

}
