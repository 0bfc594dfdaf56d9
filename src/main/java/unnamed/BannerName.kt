package unnamed

/** The banner a banner event is about. It is sent by its analyticsName. */
enum class BannerName {
    HARD_APP_UPGRADE_PROMPT;

    // The string form follows the sibling BannerAction's analyticsName (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
