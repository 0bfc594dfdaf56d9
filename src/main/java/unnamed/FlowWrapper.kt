package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A caching fetch's results (fetchFlow) turned into what its reader takes; [kind] names the fetch.
 * Kind 27 (PasswordRequirementsSource): a success's PasswordRequirementsResponse becomes the
 * domain PasswordRequirements (ResponseMapper6 kind 10); a failure becomes null, so the sign-up goes
 * on without requirements. Kind 1 (the availability fetch, fetchAvailability): a success's
 * AvailabilityResponse goes on; a failure ends the flow with its throwable, for the fetch's error
 * handler (AvailabilityErrorLambda). The other kinds are written with their callers' files.
 */
class FlowWrapper(
    private val source: Any?,
    val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            27 -> (source as Flow<*>).collect { result ->
                collector.emit(
                    when (result) {
                        is CachingResult.Success<*> -> result.getData()?.let { ResponseMapper6.passwordRequirementsMapper(it) }
                        else -> null
                    },
                )
            }
            1 -> (source as Flow<*>).collect { result -> collector.emit((result as CachingResult<*>).unwrap()) }
            else -> (source as Flow<*>).collect { collector.emit(it) }
        }
    }
}
