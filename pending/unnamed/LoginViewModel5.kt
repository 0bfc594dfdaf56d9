package unnamed

import java.util.LinkedHashMap

class LoginViewModel5(
    private val loginUseCase: LoginUseCase,
    private val resetPasswordUseCase: OperationHolder,
    private val dispatchers: DispatchersProvider,
) : BaseViewModel() {
    var navigator: OobEmailResult? = null
    private val stateHolder = OneShotEventSource()
    private val eventChannel = DefaultHolder()

    /**
     * A LinkedHashMap, so iteration follows the order entries were added.
     */
    private val requestCache = LinkedHashMap<Any, Any>()
}
