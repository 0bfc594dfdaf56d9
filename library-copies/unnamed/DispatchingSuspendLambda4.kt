// Library copy of the InMobile device-security SDK's gateway step (one registration-client call; its BiometricAuthGateway is the SDK's entry point to the InMobile services); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
package unnamed

class DispatchingSuspendLambda4(val owner: BiometricAuthGateway) {
    /**
     * Forwards a fixed argument to registrationClient and returns its result.
     */
    suspend operator fun invoke(): Boolean {
        return owner.registrationClient.invoke(17265)
    }
}
