package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Default values used for [Panel] */
object PanelDefaults {
    /**
     * The small default size of the panel.
     */
    val SmallSize = 80f

    /**
     * The medium default size of the panel.
     */
    val MediumSize = SmallSize

    // The panel's card look, as BookingUiUtils.SectionDivider draws a bordered surface with it: the
    // theme's corner radius and border colour, flat; chosen: not shown in the code.
    val cornerRadius: Dp = 8.dp

    val elevation: Dp = 0.dp

    @Composable
    fun border(): BorderStroke = BorderStroke(1.dp, ThemeLocals.colors.current.border)
}
