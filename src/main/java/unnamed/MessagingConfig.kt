package unnamed

/** ServiceHolder builds the messaging configuration: UiConfiguration, under the name its caller uses. */
typealias MessagingConfig = UiConfiguration
