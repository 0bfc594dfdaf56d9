/*
 * Holds the captured arguments needed to call one of two composables again; invoke casts them back
 * to the types its mode implies and forwards them with the composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.internal.ComposableLambda as ContentLambda

// Restart lambda shared by two composables; mode selects which one is invoked again.
internal class ComposableInvokeLambda(
    private val first: Any?,
    private val second: Any?,
    private val content: Function2<Composer, Int, Unit>,
    private val flags: Int,
    private val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Mode 0 goes to ActionHost and every other value goes to ModelContent, so first and
        // second must hold that branch's types or the unchecked casts throw ClassCastException.
        when (mode) {
            0 -> {
                val onAction = first as Function0<Unit>
                val state = second as ActionState
                val lambda = content as ContentLambda
                // The stored flags, with their lowest bit set, pass through updateChangedFlags;
                // the changed argument of invoke is not used.
                ActionHost(updateChangedFlags(flags or 1), lambda, composer, state, onAction)
            }
            else -> {
                val model = first as ContentModel
                val options = second as ContentOptions
                val updatedFlags = updateChangedFlags(flags or 1)
                ModelContent(model, options, content, composer, updatedFlags)
            }
        }
    }
}
