package unnamed

/** The button of the banner a banner event is about. It is sent by its analyticsName. */
enum class BannerCta {
    UPDATE_NOW;

    // The string form follows the sibling BannerAction's analyticsName (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
