/*
 * Repeats a step forever, handing it the owner, settings, scope and a shared float cell that
 * starts at 1.0; after any step that leaves the cell at 0.0, the loop waits on a snapshot flow
 * before going on.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref

class FadeVolumeLoop(
    private val owner: ActionContext,
    private val settings: FadeSettings
) {
    suspend fun runLoop(scope: EffectScope) {
        // The Ref lets the lambda write a value that this loop reads back after each step.
        val volumeValue = Ref.FloatRef()
        volumeValue.element = 1.0f
        while (true) {
            runInContext(IndexedLambda(11, owner, settings, volumeValue, scope))
            if (volumeValue.element == 0.0f) {
                // wait until the observed value matches before the next step
                snapshotFlow(IndexedProducer(scope, 20)).firstMatching(IndexedSuspendLambda(2, null))
            }
        }
    }
}
