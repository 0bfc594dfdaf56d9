package unnamed

/**
 * The severity of a log message, lowest first: Logger passes a message to its writers when its
 * severity is at least the logger's minimum. None is above every real severity.
 */
enum class Severity {
    Verbose,
    Debug,
    Info,
    Warning,
    Error,
    Assert,
    None,
}
