// Library copy of the InMobile device-security SDK's gateway step (a fragment and callback handed to BiometricAuthGateway.dispatch; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
