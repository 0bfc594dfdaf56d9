/*
 * Composable function object that wraps ThemedContent around a composable lambda built from the
 * captured dialog holder, parent view, compose view and content provider.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda as ComposeContentProvider

public class ComposeContentLambda15(
    val holder: Ref.ObjectRef<DialogHandle>,
    val parent: ViewGroup,
    val composeView: ComposeView,
    val contentProvider: ComposeContentProvider
) : Function2<Composer, Int, Unit> {
    public override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the group is
        // skipped and ThemedContent is not called again.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemedContent(
                composableLambda(composer,
                    -633313789,
                    true,
                    ComposeViewContent(holder, parent, composeView, contentProvider)
                ),
                composer,
                6
            )
        }
    }
}
