package unnamed

/**
 * The consent groups the app asks about, in the order the consent manager maps them to its group
 * ids. Analytics sends a category by its analyticsName.
 */
enum class ConsentCategory {
    STRICTLY_NECESSARY,
    PERFORMANCE,
    FUNCTIONAL,
    TARGETTING,
    SOCIAL_MEDIA;

    val analyticsName: String
        get() = name.lowercase()
}
