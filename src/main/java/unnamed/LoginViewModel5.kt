package unnamed

import java.util.LinkedHashMap

class LoginViewModel5(
    val loginUseCase: LoginUseCase,
    val resetPasswordUseCase: OperationHolder,
    private val dispatchers: DispatchersProvider,
) : BaseViewModel() {
    var decryptedToken: DecryptedResetPasswordToken? = null
    val eventChannel = OneShotEventSource<Any?>()
    val stateHolder = DefaultHolder<Any?>()

    /** The decrypted token the screen resets with (its identifier is the oobCode). */
    val resetData: DecryptedResetPasswordToken?
        get() = decryptedToken

    /** The screen's state (the account's email); set once the token is decrypted. */
    val sessionState: DefaultHolder<Any?>
        get() = stateHolder

    /**
     * A LinkedHashMap, so iteration follows the order entries were added.
     */
    private val requestCache = LinkedHashMap<Any, Any>()
}
