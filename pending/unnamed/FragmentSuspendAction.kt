package unnamed

internal class FragmentSuspendAction(
    private val gateway: BiometricAuthGateway,
) {
    /**
     * Forwards straight to the gateway, passing null for its second parameter.
     */
    suspend fun run(fragment: androidx.fragment.app.s, callback: DispatchCallback) {
        gateway.dispatch(fragment, null, callback)
    }
}
