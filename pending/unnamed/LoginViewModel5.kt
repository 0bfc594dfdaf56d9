package unnamed

import java.util.LinkedHashMap

class LoginViewModel5(
    val loginUseCase: LoginUseCase,
    val resetPasswordUseCase: OperationHolder,
    private val dispatchers: DispatchersProvider,
) : BaseViewModel() {
    var decryptedToken: DecryptedResetPasswordToken? = null
    val stateHolder = OneShotEventSource<Any?>()
    val eventChannel = DefaultHolder<Any?>()

    /**
     * A LinkedHashMap, so iteration follows the order entries were added.
     */
    private val requestCache = LinkedHashMap<Any, Any>()
}
