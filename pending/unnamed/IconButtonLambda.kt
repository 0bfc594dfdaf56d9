/*
 * Draws one of two composable bodies, picked by a private tag that each secondary constructor
 * sets. Tag 0 draws an IconButton from text, icon, modifier and size. Any other tag lays out a
 * row: an optional leading slot, then the child centred inside padding.
 */
package unnamed

import com.velvizo.android.icons.Icon
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row

class IconButtonLambda private constructor(private val i: Int, val text: String? = null, val size: Float = 0f, val icon: Icon? = null, val enabled: Boolean = false, val modifier: Modifier? = null, val childEnabled: (@Composable () -> Unit)? = null, val contentPadding: PaddingValues? = null, val child: @Composable () -> Unit = {}) {
    constructor(text: String, size: Float, icon: Icon, enabled: Boolean, modifier: Modifier, changed: Int) : this(0, text, size = size, icon = icon, enabled = enabled, modifier = modifier)
    constructor(enabled: Boolean, size: Float, childEnabled: (@Composable () -> Unit)?, contentPadding: PaddingValues, child: @Composable () -> Unit) : this(1, enabled = enabled, size = size, childEnabled = childEnabled, contentPadding = contentPadding, child = child)
    @Composable
    public operator fun invoke() {
        // In the row branch, size becomes the dp gap between children, and enabled sizes the row
        // height to its children's maximum intrinsic height.
        when (i) {
            // The non-null assertions hold only for objects built with the first secondary
            // constructor, which sets all three values.
            0 -> IconButton(text = text!!, enabled = enabled, icon = icon!!, modifier = modifier!!, size = size)
            else -> Row(
                modifier = if (enabled) Modifier2.height(IntrinsicSize.Max) else Modifier,
                horizontalArrangement = Arrangement.spacedBy(size.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // A null slot is skipped, so the row holds only the padded child.
                childEnabled?.invoke()
                // contentPadding is set only by the second secondary constructor, so the first
                // must never reach this branch.
                Box(modifier = Modifier.padding(contentPadding!!), contentAlignment = Alignment.Center) {
                    child()
                }
            }
        }
    }
}
