package unnamed

/**
 * Two of the five SDK toggles (indices 0 and 1) in ProviderHolder's set that follow the user's
 * analytics consent (binding 105). Which SDKs they switch is not shown in the code.
 */
class IndexedInitializer(val index: Int) : ReportingToggle {
    // chosen: not shown in the code (nothing the toggles switch is in the code)
    override fun enable() = Unit

    // chosen: not shown in the code
    override fun disable() = Unit
}
