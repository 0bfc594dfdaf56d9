package unnamed

/** The button of the banner a banner event is about. It is sent by its analyticsName. */
enum class BannerCta {
    /** The update prompts' other choice (the view models' onClickUpdateMaybeLater). */
    MAYBE_LATER, // chosen: not shown in the code
    UPDATE_NOW;

    // The string form follows the sibling BannerAction's analyticsName (no code shows this value).
    val analyticsName: String
        get() = name.lowercase()
}
