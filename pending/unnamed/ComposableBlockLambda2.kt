/*
 * Compose restart lambda: when invoked with a composer, it calls AnimatedEnterExitContent again
 * with the seven captured arguments and the captured changed flags.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.animation.core.AnimationScope

// Restart lambda that recomposes AnimatedEnterExitContent with the captured arguments.
public class ComposableBlockLambda2(
    public val state: AnimationScope,
    public val editing: (RecyclerItem) -> Unit,
    public val actions: InitialTransition,
    public val header: ScaffoldColors,
    public val child: Modifier,
    public val removing: (RecyclerItem, Int) -> Unit,
    public val isEditing: (CollectionTag?, Int, ViewMetadata) -> Boolean,
    public val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Sets bit 0 of the captured changed flags and passes the result through
        // updateChangedFlags before handing it to the composable.
        AnimatedEnterExitContent(
            state,
            editing,
            actions,
            header,
            child,
            removing,
            isEditing,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
