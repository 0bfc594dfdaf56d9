/*
 * Runs one push-notification settings action chosen by kind. Kind 0 wires the observed settings
 * flow to an UpdateLambda. Kind 1 returns early when pushSettings is null or settingsState's d()
 * already equals ReadyState(true). Otherwise it passes ReadyState(true) to k, tracks an opt-in
 * event with the current enabled value and submits that value to updateSettings. Kinds 2 to 6 call
 * updateSettingsAndTrack with MappingFunction 13 to 17, and every other kind uses 18.
 */
package unnamed

class SuspendActionLambda4(
    private val viewModel: SetPushNotificationsViewModel2,
    private val kind: Int
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                kd8(viewModel.pushNotificationSettingsUseCase.observeSettings(), LoadFlowLambda(viewModel, null, 0))
                    .e(UpdateLambda(viewModel, 0))
            }

            1 -> {
                val loadingState = viewModel.settingsState
                val pushSettings = viewModel.pushSettings

                if (pushSettings == null || loadingState.d() == ReadyState(true)) return

                loadingState.k(ReadyState(true))

                val updatedSettings = pushSettings.enabled

                viewModel.trackingUseCase.track(AnalyticsPushOptIn(null, null, null, null, null, updatedSettings))

                kd8(viewModel.pushNotificationSettingsUseCase.updateSettings(updatedSettings), FlowStepLambda(3, null, 2))
                    .e(UpdateLambda(viewModel, 1))
            }

            2 -> viewModel.updateSettingsAndTrack(MappingFunction(13))
            3 -> viewModel.updateSettingsAndTrack(MappingFunction(14))
            4 -> viewModel.updateSettingsAndTrack(MappingFunction(15))
            5 -> viewModel.updateSettingsAndTrack(MappingFunction(16))
            6 -> viewModel.updateSettingsAndTrack(MappingFunction(17))
            else -> viewModel.updateSettingsAndTrack(MappingFunction(18))
        }
    }

}
