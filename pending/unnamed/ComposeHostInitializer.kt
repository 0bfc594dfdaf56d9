/*
 * Composes a bottom sheet host inside composeView. It remembers a coroutine scope, a sheet
 * controller, a visibility flag and a dismiss action, and passes that action to content. A
 * launched effect binds the controller to parent and composeView. The caller reads the resulting
 * ModalBottomSheetResult through resultRef once composition has run.
 */
package unnamed

import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.internal.ComposableLambda

internal class ComposeHostInitializer(
    private val resultRef: Ref.ObjectRef<ModalBottomSheetResult?>,
    private val parent: ViewGroup,
    private val composeView: ComposeView,
    private val content: ComposableLambda
) {

    @Composable
    fun Content() {
        val viewClassName = parent.javaClass.simpleName
        val coroutineScope = rememberCoroutineScope()
        val sheetController =
            rememberBottomSheetController(
                skipPartialExpanded = 6,
                ignoreImeHidden = 2,
            )
        val isVisible = remember { mutableStateOf(false) }
        // Keyed on the scope and the controller, so recompositions reuse one action until either
        // changes.
        val dismiss = remember(coroutineScope, sheetController) {
            ModalBottomSheetAction(coroutineScope, sheetController)
        }
        content(dismiss)
        val sheetState = sheetController.sheetState

        // Restarts and binds again whenever sheetState is a different object.
        LaunchedEffect(sheetState) {
            sheetController.bind(
                parent = parent,
                owner = composeView,
                viewClassName = viewClassName,
                isVisible = isVisible
            )
        }

        // Reassigned on every composition.
        resultRef.element = ModalBottomSheetResult(coroutineScope, sheetController)
    }
}
