package unnamed

import com.inmobile.InvalidParameterException

class RequestListLambda(
    private val repository: BiometricAuthGateway,
    private val source: String,
    private val requests: List<*>?
) {
    suspend operator fun invoke(): Any? {
        // Only null is rejected here; an empty list is passed on to dispatch.
        if (requests == null) {
            throw InvalidParameterException("Request list is null or empty")
        }
        return repository.dispatch(96608, requests, source)
    }
}
