/*
 * Handles a failed availability fetch. Type 0 launches the handling lambda in viewModelScope, and
 * any other type sets uiState directly from the error.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.viatorql.dtos.booking.CheckAvailabilityErrorType
import com.velvizo.android.viatorql.exceptions.CheckAvailabilityException
import unnamed.AppLog.logError
import unnamed.CoroutineLauncher.launchCoroutine

class AvailabilityErrorLambda(
    private val receiver: AvailabilityViewModel,
    private val retry: Boolean,
    private val type: Int,
) : suspend (Any?, Throwable) -> Any? {

    /** The form the availability fetch constructs it in (fetchAvailability), with its coroutine's continuation. */
    constructor(
        receiver: AvailabilityViewModel,
        retry: Boolean,
        continuation: kotlin.coroutines.Continuation<*>?,
        type: Int,
    ) : this(receiver, retry, type)

    override suspend fun invoke(collector: Any?, error: Throwable): Any? = when (type) {
        0 -> {
            launchCoroutine(
                receiver.viewModelScope,
                null,
                null,
                AvailabilityErrorHandlingLambda(receiver, error, retry),
                3
            )
            Unit
        }
        else -> {
            val uiState = receiver.uiState
            if (error is CheckAvailabilityException) {
                // The when is exhaustive over the error type. Not-found and unknown show the error
                // with the retry flag and take the error state. Invalid pax calls
                // handleInvalidPax, logs the error and takes the invalid-pax state.
                val newState = when (error.toCheckAvailabilityErrorType()) {
                    CheckAvailabilityErrorType.PRODUCT_NOT_FOUND,
                    CheckAvailabilityErrorType.UNKNOWN -> {
                        receiver.showError(error, retry)
                        uiState.value.withErrorState()
                    }
                    CheckAvailabilityErrorType.INVALID_PAX -> {
                        receiver.handleInvalidPax()
                        logError("AvailabilityViewModel", error)
                        uiState.value.withInvalidPaxState()
                    }
                }
                // The new state is copied from uiState.value as read after showError or
                // handleInvalidPax has run.
                uiState.value = newState
            } else {
                // Any other throwable sets the error state before calling showError, which is the
                // reverse of the order above.
                uiState.value = uiState.value.withErrorState()
                receiver.showError(error, retry)
            }
            Unit
        }
    }

}
