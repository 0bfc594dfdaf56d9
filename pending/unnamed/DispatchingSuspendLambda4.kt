package unnamed

class DispatchingSuspendLambda4(val owner: BiometricAuthGateway) {
    /**
     * Forwards a fixed argument to registrationClient and returns its result.
     */
    suspend operator fun invoke(): Boolean {
        return owner.registrationClient.invoke(17265)
    }
}
