package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The magic-link confirmation screen's name for the view model of id 67. */
typealias MagicLinkConfirmationViewModel = LoginViewModel4

/**
 * The view model of FeatureViewModelProvider id 67: the magic-link web login, over the login use
 * case, tracking and the tracking user use case (the screen's actions read [tracker]). The
 * confirmation screen signs in with a link that was opened without the address it was sent to.
 */
class LoginViewModel4(
    val loginUseCase: LoginUseCase,
    val tracker: TrackingUseCase,
    val trackingUserUseCase: TrackingUserUseCase,
) : BaseViewModel() {

    /** True while a sign-in with the link runs. */
    val isLoading: MutableState<Boolean> = mutableStateOf(false)

    private val outcomes = Channel<AuthResult>(Channel.BUFFERED)

    /** Each sign-in's outcome, once. */
    val loginOutcomes: Flow<AuthResult> = outcomes.receiveAsFlow()

    /** Signs in with [link] as sent to [email] (the use case's magic-link login) and hands on the outcome. */
    fun logIn(email: String, link: String) {
        isLoading.value = true
        viewModelScope.launch {
            val result = loginUseCase.performLogin(MagicLinkMethod(email.trim(), link))
            isLoading.value = false
            outcomes.send(result)
        }
    }
}
