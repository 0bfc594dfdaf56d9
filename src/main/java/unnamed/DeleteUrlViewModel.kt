/*
 * View model holding session, tracking and deletion dependencies plus an event source.
 */
package unnamed

class DeleteUrlViewModel(
    val userUseCase: SessionHelper,
    val trackingUseCase: MultiRoleHolder,
    val deleteUrlUseCase: BackoffPolicy2
) : BaseViewModel() {
    val disposables = OneShotEventSource<Any?>()
}
