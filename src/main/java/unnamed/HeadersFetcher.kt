package unnamed

/**
 * The request-header provider under the name the server settings screen uses: ServiceModule hands
 * ServerSettingsViewModel its HeaderFactory (createNotificationSettings()), whose buildHeaders()
 * gives the headers the screen reports.
 */
typealias HeadersFetcher = HeaderFactory
