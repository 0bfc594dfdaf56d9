/*
 * Shows a full-width tappable surface holding a title, an optional subtitle line, the button text
 * and a caption with its own click handler.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ButtonDefaults.shape as DefaultButtonShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

const val DefaultHeight = 60f

@Composable
fun TitleWithSubtitleButton(
    modifier: Modifier,
    title: String,
    subtitle: String? = null,
    tertiary: String? = null,
    btnText: String,
    captionText: String,
    testTag: String,
    onBtnClick: () -> Unit,
    onTertiaryClick: () -> Unit,
    onCaptionClick: () -> Unit
) {
    // The line appears only when a subtitle is given; "Paris" and "2 nights" become "Paris • 2
    // nights".
    val subtitleLine = if (subtitle != null) "$subtitle \u2022 $tertiary" else null

    Surface(
        onClick = onBtnClick,
        modifier = modifier.fillMaxWidth(1.0f).testTag(testTag),
        shape = DefaultButtonShape,
        color = LocalThemeColors.current.buttonBackground
    ) {
        Column {
            Text(text = title)
            subtitleLine?.let { Text(text = it) }
            Text(text = btnText)
            // The caption has its own tap: it calls onCaptionClick instead of the button's onBtnClick.
            Box(Modifier.clickable(onClick = onCaptionClick)) {
                Text(text = captionText)
            }
        }
    }
}
