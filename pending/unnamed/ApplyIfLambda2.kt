/*
 * Adds a click handler with the given interaction source and no indication to a modifier; kind 0
 * wraps content in ClickCallback with 13, and every other kind wraps it in ClickAction with 19.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable

class ApplyIfLambda2(
    val style: MutableInteractionSource,
    val content: Function0<*>,
    val kind: Int
) : Function1<Modifier, Any?> {
    override fun invoke(modifier: Modifier): Any? {
        return when (this.kind) {
            0 -> modifier.clickable(this.style, null, onClick = ClickCallback(13, this.content) as () -> Unit)
            else -> modifier.clickable(this.style, null, onClick = ClickAction(19, this.content) as () -> Unit)
        }
    }
}
