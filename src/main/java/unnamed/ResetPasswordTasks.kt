package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The reset-password screen's coroutines (ResetPasswordFragment launches them in its view model's scope) and
// the reset-password use case's calls (OperationHolder's login role, type 14, over the AuthRepository).

/** Decrypts the link's token (kind 25 of the screen's launches). */
class ResetTokenTask(
    private val viewModel: LoginViewModel5,
    private val token: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failure is logged and posted as InvalidToken (ErrorHandlingLambda4 case 23); the token's email becomes
        // the screen's state and the token is kept for the reset (MultiActionHandler2 kind 16).
        viewModel.resetPasswordUseCase.decryptResetPasswordToken(token)
            .catch(ErrorHandlingLambda4(viewModel, null, 23) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect(MultiActionHandler2(viewModel, 16))
    }
}

/** Sets the new password with the decrypted token's oobCode (identifier), then logs in with it. */
class UpdatePasswordTask(
    private val password: String,
    private val viewModel: LoginViewModel5,
    private val identifier: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resetPassword(password, identifier)
    }
}

/** The oobCode that the reset is confirmed with. */
val DecryptedResetPasswordToken.identifier: String
    get() = oobCode

/** The decryptResetPasswordToken mutation: the email and oobCode that a reset link's token carries. */
fun OperationHolder.decryptResetPasswordToken(token: String): Flow<Any?> =
    (first as AuthRepository).apolloService.mutate(DecryptResetPasswordTokenMutation(token), null).map {
        val dto = it.dataOrThrow().decryptResetPasswordToken
        DecryptedResetPasswordToken(dto.emailAddress, dto.oobCode)
    }

/** Confirms the reset of email's password with the token's oobCode. */
suspend fun OperationHolder.performLogIn(email: String, newPassword: String, oobCode: String) {
    (first as AuthRepository).authProvider.confirmPasswordReset(oobCode, newPassword)
}
