package unnamed

/**
 * The query parameters of an opening deep link that the app-open event reports, each under its
 * name in the link.
 */
enum class QueryKeys(val key: String) {
    M("m"),
    MCID("mcid"),
    GCLID("gclid"),
    MSCLKID("msclkid"),
    SUPCA("supca"),
    SUPAG("supag"),
    WBRAID("wbraid"),
    GBRAID("gbraid"),
    NEWSLETTER_ID("newsletter_id"),
    NID("nid"),
    FBCLID("fbclid"),
    EAP("eap"),
    PID("pid"),
    AID("aid"),
    SV_CAMPAIGN_ID("sv_campaign_id"),
    AWIN_PLAT_ID("awin_plat_id"),
    AWC("awc"),
    SSAID("ssaid"),
    SSAIDDATA("ssaiddata"),
    SUPAIDV("supaidv"),
    SUPCI("supci"),
    CALL_CENTER_AGENT("call_center_agent"),
    CALL_CENTER_SOURCE("call_center_source"),
    ACCOUNTID("accountid"),
    SUBPUID("subpuid"),
    PARTNERPARAM("partnerparam"),
}
