package unnamed

import androidx.compose.ui.Modifier

class ApplyIfLambda2(
    val style: Alignment2,
    val content: Function0<*>,
    val kind: Int
) : Function1<Modifier, Any?> {
    override fun invoke(modifier: Modifier): Any? {
        // Both kinds make the same call and differ only in the wrapper around content. Kind 0 uses
        // ClickCallback and any other kind uses ClickAction.
        return when (this.kind) {
            0 -> androidx.compose.foundation.b.b(modifier, this.style, null, false, null, ClickCallback(13, this.content), 28)
            else -> androidx.compose.foundation.b.b(modifier, this.style, null, false, null, ClickAction(19, this.content), 28)
        }
    }
}
