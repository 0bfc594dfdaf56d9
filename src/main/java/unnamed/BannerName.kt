package unnamed

/** The banner a banner event is about. It is sent by its analyticsName. */
enum class BannerName {
    /** The soft-update prompt (SoftUpdateFragment), tracked as the hard one is. */
    SOFT_APP_UPGRADE_PROMPT, // chosen: not shown in the code
    HARD_APP_UPGRADE_PROMPT;

    // The string form follows the sibling BannerAction's analyticsName (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
