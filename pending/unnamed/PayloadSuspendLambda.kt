package unnamed

import com.inmobile.InvalidParameterException

class PayloadSuspendLambda(
    private val repository: BiometricAuthGateway,
    private val payload: ByteArray?
) {
    suspend operator fun invoke(): Any? {
        // Only null is rejected; an empty array is passed on to dispatch.
        if (payload == null) {
            throw InvalidParameterException("The payload from the server is null or empty")
        }
        return repository.dispatch(51789, payload)
    }
}
