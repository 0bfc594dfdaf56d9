package unnamed

/**
 * How a banner is shown: INFO as a success message, WARNING as an error message.
 */
enum class BannerVariant {
    INFO,
    WARNING,
}
