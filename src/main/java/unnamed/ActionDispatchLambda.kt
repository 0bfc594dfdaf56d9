/*
 * Sends one event to the view model's event channel, chosen by classId.
 */
package unnamed

class ActionDispatchLambda(private val viewModel: ArticlesViewModel, private val classId: Int) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(scope: LaunchScope) {
        when (classId) {
            // classId 0 and 1 both send a refresh; any other value sends a load.
            0, 1 -> viewModel.eventChannel.send(ArticlesEvent.RefreshAction)
            else -> viewModel.eventChannel.send(ArticlesEvent.LoadAction)
        }
    }
}
