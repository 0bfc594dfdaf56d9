package unnamed

/**
 * A third-party SDK that follows the user's analytics consent (crash reporting, Braze, ...): the
 * consent initializer (LoggingInitializer kind 0) enables every one of ProviderHolder's set when
 * consent is given and disables them when it is withdrawn.
 */
interface ReportingToggle {
    fun enable()

    fun disable()
}

/** Braze's manager names the same type SessionLifecycle. */
typealias SessionLifecycle = ReportingToggle
