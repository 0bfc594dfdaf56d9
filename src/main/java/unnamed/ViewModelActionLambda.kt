package unnamed

/**
 * The view-model actions the lowered screens remember (UiHelpers.ViewModelScreen passes kind 0 as
 * its resume action): kind 0 tracks the cancellation screen (MmbCancellationViewModel) each time
 * it resumes.
 * chosen: not shown in the code (the resume action's body; the screen type is the cancellation
 * confirm screen's)
 */
class ViewModelActionLambda(private val viewModel: Any, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (viewModel as MmbCancellationViewModel).trackingUseCase.trackScreen(AnalyticsScreenType.MmbCancellationConfirm)
            else -> throw IllegalArgumentException("ViewModelActionLambda kind $kind is not written")
        }
    }
}
