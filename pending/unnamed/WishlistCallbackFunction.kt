/*
 * Serves three wishlist view-model callbacks, chosen by kind. Kind 0 and the default branch both
 * launch MultiStateSuspendLambda2 in viewModelScope with an error event and an enabled flag, but
 * each gets one value from its argument. Kind 0 takes the event (possibly null) as its argument
 * and reads the flag from the current network-state config. The default branch takes the flag and
 * reads the event from wishlistsState. Kind 1 tracks the tapped CTA and then launches
 * WishlistCoroutine.
 */
package unnamed

import androidx.lifecycle.viewModelScope

class WishlistCallbackFunction(
    val viewModel: WishlistViewModel,
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val screenEvent = value as ErrorScreenEvent?
                val vm = viewModel
                val isEnabled = (vm.networkState.config as ConfigHolder5).current().isEnabled
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    null,
                    null,
                    MultiStateSuspendLambda2(vm, screenEvent, isEnabled, null, 6),
                    3
                )
                return Unit
            }
            1 -> {
                val cta = value as AnalyticsCta
                val vm = viewModel
                vm.trackingUseCase.trackEvent(AnalyticsCtaTapEvent(cta))
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    null,
                    null,
                    WishlistCoroutine(vm, null, 0),
                    3
                )
                return Unit
            }
            else -> {
                // Every kind other than 0 or 1 reaches this branch, so its argument must be a
                // Boolean or the cast throws.
                val isEnabled = value as Boolean
                val vm = viewModel
                val screenEvent = vm.wishlistsState.d() as ErrorScreenEvent?
                CoroutineLauncher.launch(
                    vm.viewModelScope,
                    null,
                    null,
                    MultiStateSuspendLambda2(vm, screenEvent, isEnabled, null, 6),
                    3
                )
                return Unit
            }
        }
    }
}
