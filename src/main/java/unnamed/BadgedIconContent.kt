/*
 * Holds a size, an icon and a tint for an icon drawn inside a Box. Content draws the icon through
 * IconImage at a square size equal to offset, passing null as the third argument.
 */
package unnamed

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.velvizo.android.icons.Icon

class BadgedIconContent(private val offset: Dp, private val icon: Icon, private val color: Color) {

    @Composable
    fun BoxScope.Content() {
        val modifier = Modifier.size(offset)
        IconImage(icon, modifier, null, color)
    }
}
