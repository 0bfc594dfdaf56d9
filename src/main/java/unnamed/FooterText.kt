package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * One label of a conversation entry's footer, drawn in the given color; a null modifier means none.
 */
@Composable
fun FooterText(text: String, modifier: Modifier?, color: Color) {
    Text(text = text, modifier = modifier ?: Modifier, color = color)
}
