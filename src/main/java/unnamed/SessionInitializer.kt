package unnamed

/**
 * Binding 109: the session initializer and the dispatchers it runs on. Binding 105 puts it in
 * ProviderHolder's set of SDK toggles that follow the user's analytics consent; which SDK it
 * switches is not shown in the code.
 */
class SessionInitializer(
    val dispatchers: DispatchersProvider,
) : ReportingToggle {
    // chosen: not shown in the code (nothing the toggle switches is in the code)
    override fun enable() = Unit

    // chosen: not shown in the code
    override fun disable() = Unit
}
