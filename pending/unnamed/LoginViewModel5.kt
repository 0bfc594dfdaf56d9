package unnamed

import java.util.LinkedHashMap

class LoginViewModel5(
    private val loginUseCase: LoginUseCase,
    private val resetPasswordUseCase: OperationHolder,
    private val dispatchers: DispatchersProvider,
) : BaseViewModel() {
    var navigator: OobEmailResult? = null
    private val stateHolder = OneShotEventSource<Any?>()
    private val eventChannel = DefaultHolder<Any?>()

    /**
     * A LinkedHashMap, so iteration follows the order entries were added.
     */
    private val requestCache = LinkedHashMap<Any, Any>()
}
