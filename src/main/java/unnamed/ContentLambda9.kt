/*
 * Builds a footer composable for animated-visibility content: a FooterRow with a separator label
 * followed by a streaming-revised label, both in the caller's color.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.velvizo.mobile.android.R

internal object ContentLambda9 {
    // Footer row with two labels drawn in the given color
    fun footerContent(color: Color): @Composable AnimatedVisibilityScope.() -> Unit = {
        FooterRow {
            val separator = stringResource(R.string.smi_misc_separator)
            FooterText(separator, null, color)
            FooterText(stringResource(R.string.smi_streaming_revised), null, color)
        }
    }
}
