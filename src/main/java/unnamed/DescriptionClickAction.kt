package unnamed

/**
 * Which way the full-description toggle of the availability screen was clicked (the action of its
 * ElementClickEvent).
 */
enum class DescriptionClickAction {
    READ_MORE,
    SHOW_LESS,
}
