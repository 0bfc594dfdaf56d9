package unnamed

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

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
        // Disposed with the view tree's lifecycle, as MessageBannerView (chosen: not shown in the code; the first commit
        // reads a static strategy field of the merged GraphqlAdapters holder, which keeps no such field).
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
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
