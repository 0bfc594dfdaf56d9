/*
 * View model that keeps a WebBookerViewState in a MutableStateFlow and exposes it read-only as
 * stateFlow. flow is the same OneShotEventSource object as mutableFlow.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoginTrackingViewModel(
    val trackingUseCase: MultiRoleHolder,
    val loginUseCase: LoginUseCase,
) : BaseViewModel() {

    val state = MutableStateFlow(
        WebBookerViewState(),
    )
    val stateFlow = state.asStateFlow()

    val mutableFlow = OneShotEventSource<Any?>()
    val flow = mutableFlow

}
