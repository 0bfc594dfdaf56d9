package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** [ShelfComposables.StyledText] as Compose source calls it (the magic-link screen's texts): [text] in [style] and [color]. */
@Composable
fun ShelfComposables.Companion.StyledText(text: String, color: Color, style: TextStyle, modifier: Modifier = Modifier) =
    Text(text, modifier, color = color, style = style)
