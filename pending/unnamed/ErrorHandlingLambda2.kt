/*
 * Routes a two-argument suspend callback to one of five targets, chosen by kind and obtained by
 * casting target. For four of the kinds, the second argument is a Throwable that goes to the
 * target's error handling together with the captured flag. Kind 2 and the fallback branch then run
 * a SwitchSuspendLambda through CoroutineLauncher.runWithContext. Kind 3 instead reads a Boolean
 * and a String.
 */
package unnamed

class ErrorHandlingLambda2(
    private val kind: Int,
    private val target: Any,
    private val flag: Boolean,
) : suspend (Any?, Any?) -> Unit {
    override suspend operator fun invoke(
        first: Any?,
        second: Any?,
    ) {
        when (kind) {
            0 -> (target as BookingDetailsViewModel).handleError(second as Throwable, flag)
            1 -> {
                val error = second as Throwable
                val vm = target as MmbCancellationViewModel
                val eventFlow = vm.eventFlow
                val online = vm.networkStateUseCase.isEnabled()
                vm.showErrorState(error, flag, online)
                // The event reuses the online value that was read once above, so it matches what
                // showErrorState received.
                eventFlow.value =
                    InnerSynchronizedObject(online, true)
            }
            2 -> {
                val error = second as Throwable
                val vm = target as SearchGeoViewModel
                vm.reportError(error, flag, false)
                val dispatcher: DispatcherRef = gk6.a
                val merge = ngb.a
                // Kind 2 passes 3 here, while the fallback branch passes 4 with the same view
                // model and flag.
                val lambda = SwitchSuspendLambda(3, vm, null, flag)
                CoroutineLauncher.runWithContext(merge, lambda)
            }
            3 -> {
                // Here the first argument replaces the captured flag.
                val enabled = first as Boolean
                val value = second as String
                // When this is false, the string is dropped and nothing else happens.
                if (enabled) {
                    (target as OneTrustInitializer).updateTravelPrefs(value)
                }
            }
            else -> {
                val error = second as Throwable
                val vm = target as SearchGeoViewModel2
                vm.reportError(error, flag, false)
                val dispatcher: DispatcherRef = gk6.a
                val merge = ngb.a
                val lambda = SwitchSuspendLambda(4, vm, null, flag)
                CoroutineLauncher.runWithContext(merge, lambda)
            }
        }
    }
}
