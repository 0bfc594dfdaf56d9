package unnamed

/**
 * The form an event's parameters are built for: DEFAULT for the analytics SDKs, DATA_STREAM for
 * the app's own event stream, which takes lists as they are.
 */
enum class ParamsType {
    DEFAULT,
    DATA_STREAM,
}
