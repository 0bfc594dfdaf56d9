/*
 * Runs one of two actions chosen by variant: 0 posts InvalidEvent and pushes ResetSignal onto the
 * state flow, and any other value posts a generic-error remote wrapper.
 */
package unnamed

class EmitResultLambda(private val viewModel: PersonalInfoViewModel4, private val variant: Int) :
    suspend (TaskScope) -> Unit {
    override suspend fun invoke(scope: TaskScope) {
        when (variant) {
            0 -> {
                viewModel.eventBus.post(InvalidEvent)
                viewModel.stateFlow.push(ResetSignal)
            }

            else -> viewModel.eventBus.post(
                AppHelpers.toRemoteWrapper(ErrorCode.GENERIC_ERROR)
            )
        }
    }
}
