package unnamed

/**
 * Equality is generated from the constructor properties. The hashCode and toString below are
 * written by hand and must stay in step with them.
 */
data class AnalyticsAppOpen(
    val openSource: OpenSource?,
    val pushSource: PushSource?,
    val pushGuid: String?,
    val deepLinkUrl: String?,
    val currentLocation: String?,
    val currentLocationCity: String?,
    val currentLocationRegion: String?,
    val currentLocationCountry: String?,
    val mcid: String?,
    val gclid: String?,
    val msclkid: String?,
    val supca: String?,
    val supag: String?,
    val wbraid: String?,
    val gbraid: String?,
    val newsletterId: String?,
    val nid: String?,
    val fbclid: String?,
    val eap: String?,
    val pid: String?,
    val aid: String?,
    val svCampaignId: String?,
    val awinPlatId: String?,
    val awc: String?,
    val ssaid: String?,
    val ssaiddata: String?,
    val supaidv: String?,
    val supci: String?,
    val callCenterAgent: String?,
    val callCenterSource: String?,
    val accountid: String?,
    val subpuid: String?,
    val partnerparam: String?
) : AppOpen() {
    /**
     * Every key is always present, and null values are kept as entries rather than dropped.
     * spotlight_activity and app_shortcut_name have no property behind them, so they are always
     * null. The name, context and paramsType arguments do not change the result.
     */
    override fun emptyMapFor(name: String?, context: AnalyticsContext?, paramsType: ParamsType) =
        mapOf(
            "open_source" to openSource?.analyticsName,
            "push_source" to pushSource?.analyticsName,
            "push_guid" to pushGuid,
            "deep_link_url" to deepLinkUrl,
            "spotlight_activity" to null,
            "app_shortcut_name" to null,
            "current_location" to currentLocation,
            "current_location_city" to currentLocationCity,
            "current_location_region" to currentLocationRegion,
            "current_location_country" to currentLocationCountry,
            "mcid" to mcid,
            "gclid" to gclid,
            "msclkid" to msclkid,
            "supca" to supca,
            "supag" to supag,
            "wbraid" to wbraid,
            "gbraid" to gbraid,
            "newsletter_id" to newsletterId,
            "nid" to nid,
            "fbclid" to fbclid,
            "eap" to eap,
            "pid" to pid,
            "aid" to aid,
            "sv_campaign_id" to svCampaignId,
            "awin_plat_id" to awinPlatId,
            "awc" to awc,
            "ssaid" to ssaid,
            "ssaiddata" to ssaiddata,
            "supaidv" to supaidv,
            "supci" to supci,
            "call_center_agent" to callCenterAgent,
            "call_center_source" to callCenterSource,
            "accountid" to accountid,
            "subpuid" to subpuid,
            "partnerparam" to partnerparam
        )

    /**
     * The same label is returned for every instance, whatever the field values.
     */
    override val label: String get() = "vi_app_open"

    /**
     * Fields are folded in constructor order using the usual multiplier of 31. Overflow wraps
     * silently. Two instances that are equal under the generated equals always produce the same
     * value here, because both read the same properties.
     */
    override fun hashCode(): Int {
        var result = openSource?.hashCode() ?: 0
        result = result * 31 + (pushSource?.hashCode() ?: 0)
        result = result * 31 + (pushGuid?.hashCode() ?: 0)
        result = result * 31 + (deepLinkUrl?.hashCode() ?: 0)
        // the always-null spotlightActivity and appShortcutName only add their factors
        result = result * 31 * 31 * 31 + (currentLocation?.hashCode() ?: 0)
        result = result * 31 + (currentLocationCity?.hashCode() ?: 0)
        result = result * 31 + (currentLocationRegion?.hashCode() ?: 0)
        result = result * 31 + (currentLocationCountry?.hashCode() ?: 0)
        result = result * 31 + (mcid?.hashCode() ?: 0)
        result = result * 31 + (gclid?.hashCode() ?: 0)
        result = result * 31 + (msclkid?.hashCode() ?: 0)
        result = result * 31 + (supca?.hashCode() ?: 0)
        result = result * 31 + (supag?.hashCode() ?: 0)
        result = result * 31 + (wbraid?.hashCode() ?: 0)
        result = result * 31 + (gbraid?.hashCode() ?: 0)
        result = result * 31 + (newsletterId?.hashCode() ?: 0)
        result = result * 31 + (nid?.hashCode() ?: 0)
        result = result * 31 + (fbclid?.hashCode() ?: 0)
        result = result * 31 + (eap?.hashCode() ?: 0)
        result = result * 31 + (pid?.hashCode() ?: 0)
        result = result * 31 + (aid?.hashCode() ?: 0)
        result = result * 31 + (svCampaignId?.hashCode() ?: 0)
        result = result * 31 + (awinPlatId?.hashCode() ?: 0)
        result = result * 31 + (awc?.hashCode() ?: 0)
        result = result * 31 + (ssaid?.hashCode() ?: 0)
        result = result * 31 + (ssaiddata?.hashCode() ?: 0)
        result = result * 31 + (supaidv?.hashCode() ?: 0)
        result = result * 31 + (supci?.hashCode() ?: 0)
        result = result * 31 + (callCenterAgent?.hashCode() ?: 0)
        result = result * 31 + (callCenterSource?.hashCode() ?: 0)
        result = result * 31 + (accountid?.hashCode() ?: 0)
        result = result * 31 + (subpuid?.hashCode() ?: 0)
        result = result * 31 + (partnerparam?.hashCode() ?: 0)
        return result
    }

    /**
     * The output lists spotlightActivity and appShortcutName with a fixed null, although neither
     * is a property. A parser of this text must allow for those two entries.
     */
    override fun toString(): String =
        "AnalyticsAppOpen(openSource=$openSource, pushSource=$pushSource, pushGuid=$pushGuid, " +
            "deepLinkUrl=$deepLinkUrl, spotlightActivity=null, appShortcutName=null, " +
            "currentLocation=$currentLocation, currentLocationCity=$currentLocationCity, " +
            "currentLocationRegion=$currentLocationRegion, currentLocationCountry=$currentLocationCountry, " +
            "mcid=$mcid, gclid=$gclid, msclkid=$msclkid, supca=$supca, supag=$supag, wbraid=$wbraid, " +
            "gbraid=$gbraid, newsletterId=$newsletterId, nid=$nid, fbclid=$fbclid, eap=$eap, pid=$pid, " +
            "aid=$aid, svCampaignId=$svCampaignId, awinPlatId=$awinPlatId, awc=$awc, ssaid=$ssaid, " +
            "ssaiddata=$ssaiddata, supaidv=$supaidv, supci=$supci, callCenterAgent=$callCenterAgent, " +
            "callCenterSource=$callCenterSource, accountid=$accountid, subpuid=$subpuid, " +
            "partnerparam=$partnerparam)"
}
