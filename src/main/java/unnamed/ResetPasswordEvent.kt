package unnamed

/**
 * The reset-password screen's one-shot events (ResetPasswordViewModel's eventChannel): the field
 * checks that ResetPasswordFragment posts before a reset, a link without a token, a token the
 * backend could not decrypt, and the reset's outcome.
 */
sealed class ResetPasswordEvent {
    object EmptyPassword : ResetPasswordEvent()

    object EmptyRepeatPassword : ResetPasswordEvent()

    object PasswordsMismatch : ResetPasswordEvent()

    object MissingToken : ResetPasswordEvent()

    object InvalidToken : ResetPasswordEvent()

    object Success : ResetPasswordEvent()

    object Failure : ResetPasswordEvent()
}
