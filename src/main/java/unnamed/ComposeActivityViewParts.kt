package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The pieces ComposeActivityView (the Braze slide-up in-app message view, MultiRoleHolderPending's kind 24) calls by the
 * names its Content uses: its start and back handling, the theme and the slot.
 */

/** [UiHelpers.BottomSheetActions]: [onStart] runs each time the composition's lifecycle owner starts. */
@Composable
fun BottomSheetActions(onStart: () -> Any?) = UiHelpers.BottomSheetActions(onStart = onStart)

/** [BackPressHelpers.HandleBackPress]: back goes to [backHandler] when one is passed, else to [onBackPressed]. */
@Composable
fun HandleBackPress(backHandler: (() -> Any?)?, onBackPressed: () -> Any?) =
    BackPressHelpers.HandleBackPress(backHandler, onBackPressed)

/** The app's theme (light, as the lowered [ThemedContent]) around [content]. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) = WishlistScreen(false, content)

/**
 * The slide-up message: its image ([callback], when there is one) and its text ([title]) in one row; a tap runs the
 * message's click action ([options]). Padding and image size are chosen: not shown in the code.
 */
@Composable
fun ScreenSlotContent(callback: ImageSource?, title: String?, options: MultiTaskRunnable?) {
    Row(
        Modifier.fillMaxWidth().clickable(enabled = options != null) { options?.invoke() }.padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (callback != null) {
            AppImage(callback, Modifier.size(48.dp).padding(end = 12.dp))
        }
        Text(title.orEmpty())
    }
}
