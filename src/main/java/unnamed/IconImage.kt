package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon as MaterialIcon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import com.velvizo.android.icons.Icon

/**
 * One of the app's icons: [icon]'s drawable tinted with [tint] (the content color unless given), at
 * [size] when one is given, else at the size [modifier] or the drawable gives.
 */
@Composable
fun IconImage(
    icon: Icon,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = LocalContentColor.current,
    size: Dp = Dp.Unspecified,
) {
    MaterialIcon(
        painterResource(icon.drawableResId),
        contentDescription,
        if (size.isSpecified) modifier.size(size) else modifier,
        tint,
    )
}

/**
 * [IconImage] as the app's lowered code calls it: tint as a packed color, size in dp, and the
 * `default` mask marking the parameters left out (bit 1 modifier, 2 contentDescription, 3 tint, 4 size).
 */
@Suppress("UNUSED_PARAMETER")
fun IconImage(
    icon: Icon,
    modifier: Modifier?,
    contentDescription: String?,
    tint: Long,
    size: Float,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    composer.call {
        IconImage(
            icon,
            if (default and 2 != 0 || modifier == null) Modifier else modifier,
            if (default and 4 != 0) null else contentDescription,
            if (default and 8 != 0) LocalContentColor.current else Color(tint.toULong()),
            if (default and 16 != 0) Dp.Unspecified else Dp(size),
        )
    }
}
