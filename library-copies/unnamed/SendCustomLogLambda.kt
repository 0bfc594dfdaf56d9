// Library copy of the InMobile device-security SDK's custom-log API step (CustomLog checked for null, then sent with the extra parameters); nothing in the app names it, out of the build (InMobile is not served; stubs/inmobile stands in for it).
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
