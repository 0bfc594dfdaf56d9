package unnamed

/**
 * Which way a divider runs. VtrDivider's orientation attribute holds the ordinal, so the order
 * stays HORIZONTAL, VERTICAL.
 */
enum class Orientation {
    HORIZONTAL,
    VERTICAL,
}
