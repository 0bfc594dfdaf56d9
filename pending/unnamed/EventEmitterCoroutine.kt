/*
 * Emits ContactUsEvent on the view model's eventFlow, and collects the contact use case's observed
 * flow on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.flow.flowOn

suspend fun ContactUsViewModel.sendEvent() {
    eventFlow.emit(ContactUsEvent)
}

suspend fun ContactUsViewModel.collectFlowEvents() {
    val ou = contactCsUseCase.observe()
    LambdaFlow(ou.flowOn(dispatchersProvider.io), ViewModelTask(this, null, 4))
        .collect(ViewModelCollector(this, 20))
}
