package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView

class ComposeActivityView(
    context: Activity,
    private val onStart: DeferredAction3,
    private val onBackClick: BackClickListener,
    private val callback: ImageSource?,
    private val title: String?,
    private val options: MultiTaskRunnable?
) : AbstractComposeView(context) {

    @Composable
    override fun Content() {
        // Sets the view composition strategy every time Content composes, before any child content
        // is emitted.
        setViewCompositionStrategy(GraphqlAdapters.compositionStrategy)
        BottomSheetActions(
            onStart = onStart,
        )
        // No custom back handler is passed, so back presses are routed to onBackClick.
        HandleBackPress(
            backHandler = null,
            onBackPressed = onBackClick,
        )
        // The screen slot is themed. Its callback, title and options may each be null.
        ThemedContent {
            ScreenSlotContent(
                callback = callback,
                title = title,
                options = options,
            )
        }
    }
}
