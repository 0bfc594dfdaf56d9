package unnamed

/**
 * The Accertify device id that AccertifyInitializer reads once the SDK may start; it builds one
 * for each non-empty id it finds.
 */
class ABTesting(val deviceId: String)
