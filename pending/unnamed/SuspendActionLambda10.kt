/*
 * Runs one push-notification action for SetPushNotificationsViewModel, chosen by tag. Tags 0 to 2
 * send an event to eventChannel, and any other tag saves the current push setting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendActionLambda10(
    private val viewModel: SetPushNotificationsViewModel,
    private val tag: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (tag) {
            0 -> {
                viewModel.eventChannel.send(EnablePush)
            }

            1 -> {
                viewModel.eventChannel.send(DisablePush)
            }

            2 -> {
                viewModel.eventChannel.send(SyncPush)
            }

            else -> {
                val value = viewModel.pushSettingsValueChannel
                val state = viewModel.state
                // Returns early while a save is running, so repeated calls start only one update;
                // isSaving is set before tracking and the update flow begin.
                if (state.value.isSaving) return
                val oldState = state.value
                state.value = oldState.withSaving(true)
                val sync = value.enabled
                viewModel.trackingUseCase.track(AnalyticsPushOptIn(optIn = sync))
                FlowOperator2(
                    viewModel.pushNotificationSettingsUseCase
                        .updateSettingsFlow(sync),
                    ErrorHandler(owner = viewModel)
                ).execute(collector = SetPushCollector(owner = viewModel))
            }
        }
    }
}
