package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Where the reset email stands on the email-sent screen (EmailSentObserver's states). */
sealed class EmailSentResult

object EmailSentLoading : EmailSentResult()

object EmailSentSuccess : EmailSentResult()

object EmailSentFailure : EmailSentResult()

/**
 * EmailSentFragment's view model: the address the reset email went to (the screen's "email"
 * argument) and a resend through the same forgot-password call ForgotPasswordViewModel makes.
 */
class EmailSentViewModel(
    val analytics: MultiRoleHolder,
    val forgotPasswordUseCase: BackoffPolicy2,
    savedStateHandle: SavedStateHandle,
    /** The web URL provider that links tapped in the success text are resolved against (EmailSentObserver mode 1). */
    val linkConfig: MultiRoleHolder,
) : BaseViewModel() {

    @JvmField
    val email: String? = savedStateHandle.get<String>("email")

    /** The screen is reached once the email was sent, so it starts in the sent state. */
    val emailSentState = DefaultHolder<EmailSentResult>().apply { value = EmailSentSuccess }

    val eventFlow = OneShotEventSource<Any?>()

    /** EmailSentObserver mode 1 posts the resolved links here: the events the fragment observes (eventFlow). */
    val linkEvents: OneShotEventSource<Any?> get() = eventFlow

    fun resendEmail(email: String) {
        emailSentState.value = EmailSentLoading
        viewModelScope.launch {
            forgotPasswordUseCase(email).handle(
                onSuccess = { emailSentState.value = EmailSentSuccess },
                onFailure = { emailSentState.value = EmailSentFailure },
            )
        }
    }
}
