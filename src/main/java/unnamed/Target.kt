package unnamed

/**
 * The schema's disclaimer target as the appConfig readers name it (ResponseMapper4 mode 5,
 * BannerCtaAdapter, ConfigSchemas): the same enum as DisclaimerTarget.
 */
typealias Target = DisclaimerTarget
