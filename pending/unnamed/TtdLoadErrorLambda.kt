/*
 * Provides suspend error handlers for flows. The TTD handler shows a map error snackbar when it
 * can find a destination name, then stops map interaction and logs the error. The profile handler
 * turns the error types of a UserProfileException into UpdateUserResponse error codes.
 * filterResult pairs its two inputs as they are.
 */
package unnamed

import com.velvizo.android.ttd.ui.filter.TtdProductCountViewState
import com.velvizo.android.viatorql.dtos.profile.UpdateUserResponse
import com.velvizo.android.viatorql.exceptions.UserProfileException
import kotlin.Pair

data object TtdLoadErrorLambda {
    fun onTtdLoadError(
        viewModel: TtdViewModel,
    ): suspend (FlowEmitter, Throwable) -> Unit = { _, error ->
        val destinationName =
            with(viewModel.uiState.value.ttdData) {
                // Uses the name from destinationData if it is present; otherwise takes
                // attractionData's destinationName, which is null when both are missing.
                destinationData.let { if (it != null) it.name else attractionData?.destinationName }
            }
        if (destinationName != null) {
            // With no name there is no snackbar, but the interaction reset and the logging below
            // still happen.
            viewModel.emitEvent(ShowMapSnackbar(SnackbarType.Error, destinationName), null)
        }
        viewModel.setMapInteracting(false)
        logThrowableError("TtdViewModel", error)
    }

    val filterResult: suspend (FilterResponse, TtdProductCountViewState) -> Pair<FilterResponse, TtdProductCountViewState> =
        { filters, state -> Pair(filters, state) }
}

fun UserProfileRepository.onProfileError(): suspend (FlowEmitter, Throwable) -> Unit = { _, throwable ->
    if (throwable is UserProfileException) {
        // Each error type maps to exactly one code, and any type not listed becomes UNKNOWN. So
        // three error types always give three codes.
        throwable.errorTypes.map {
            when (it) {
                ProfileErrorType.EMAIL_UPDATE_FAILED -> UpdateUserResponse.Error.EMAIL_UPDATE_FAILED
                ProfileErrorType.INVALID_PHONE_COUNTRY_CODE -> UpdateUserResponse.Error.INVALID_PHONE_COUNTRY_CODE
                ProfileErrorType.INVALID_PHONE_NUMBER -> UpdateUserResponse.Error.INVALID_PHONE_NUMBER
                ProfileErrorType.UNKNOWN_HOMETOWN_GEO_ID -> UpdateUserResponse.Error.UNKNOWN_HOMETOWN_GEO_ID
                else -> UpdateUserResponse.Error.UNKNOWN
            }
        }.takeIf {
            // An empty error list produces null rather than a response, and a throwable of any
            // other type produces nothing at all.
            it.isNotEmpty()
        }?.let {
            UpdateUserResponse("", it)
        }
    }
}
