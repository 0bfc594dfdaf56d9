package unnamed

import com.inmobile.InvalidParameterException

class SendCustomLogLambda(
    private val customLogParams: Map<String, Any?>?,
    private val repository: Repository,
    private val extraParams: Map<String, Any?>
) {
    suspend operator fun invoke(): Any? {
        // Only null is rejected, before any network call; an empty map is passed on.
        if (customLogParams == null) {
            throw InvalidParameterException("CustomLog parameter is null or empty")
        }
        // The destination list is always empty for this request.
        return repository.networkClient.fetchSelectionsAsync(
            destinationsList = emptyList(),
            inputParams = customLogParams,
            extraParamMap = extraParams
        )
    }
}
