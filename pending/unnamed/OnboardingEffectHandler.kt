/*
 * Runs the coroutine bodies that EffectViewModel launches. Bodies 0 and 1 each collect a change
 * stream: body 0 takes the session repository's and body 1 the settings repository's. The stream
 * is wrapped in ActionFlow with EffectViewModelAction 1 or 2, and collected into an
 * EffectViewModelCollector bound to the launching scope and carrying the body's own index.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.asSharedFlow

// Coroutine bodies started by EffectViewModel; the index selects which one runs.
class EffectViewModelBlocks(
    private val viewModel: EffectViewModel,
    private val index: Int,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(arg: Any?) {
        when (index) {
            0 -> {
                val scope = arg as CoroutineScope
                val changes = viewModel.sessionUseCase.repository.changes.asSharedFlow()
                ActionFlow(changes, EffectViewModelAction(viewModel, 1))
                    .collect(EffectViewModelCollector(viewModel, scope, 0))
            }

            1 -> {
                val scope = arg as CoroutineScope
                val changes = viewModel.settingsUseCase.repository.changes.asSharedFlow()
                ActionFlow(changes, EffectViewModelAction(viewModel, 2))
                    .collect(EffectViewModelCollector(viewModel, scope, 1))
            }

            else -> {
                // Any other index takes a pair of a Boolean and a payload. Only a false flag with
                // a null payload gets past these checks; then a launch intent built from the view
                // model's context is emitted as an OpenIntentEvent.
                val (isGranted, payload) = arg as Pair<*, *>
                if (payload != null) {
                    throw ClassCastException()
                }
                if (isGranted as Boolean) {
                    throw NoWhenBranchMatchedException()
                }
                val intent: Intent = buildLaunchIntent(viewModel.context)
                viewModel.intentEvents.emit(OpenIntentEvent(intent))
            }
        }
    }
}
