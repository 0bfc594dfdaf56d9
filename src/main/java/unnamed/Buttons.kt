package unnamed

import androidx.annotation.DimenRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.velvizo.mobile.android.R
import com.velvizo.android.icons.Icon

/** The design system's button kinds: a filled dark button, an outlined one, a text one and the filled booking one. */
enum class ButtonStyle { PRIMARY, SECONDARY, TERTIARY, COMMERCE }

typealias ButtonStyle2 = ButtonStyle
typealias ButtonVariant = ButtonStyle
typealias ButtonType = ButtonStyle
typealias x83 = ButtonStyle

/**
 * Button (and icon) sizes, in the order of their attribute ordinals: the button's minimum [height] and its
 * [verticalPadding]; an icon view of this size is [dimenResId] square.
 */
enum class ButtonSize(@DimenRes val height: Int, @DimenRes val verticalPadding: Int) {
    SMALL(R.dimen.button_height_small, R.dimen.button_vertical_padding_small),
    MEDIUM(R.dimen.button_height_medium, R.dimen.button_vertical_padding_medium),
    LARGE(R.dimen.button_height_large, R.dimen.button_vertical_padding_large);

    @get:DimenRes
    val dimenResId: Int get() = height
}

typealias n83 = ButtonSize

/** A text style (TypographyStyles' styles are read under this name). */
typealias IconSpec = TextStyle

/** The button's image ([ImageSource]), e.g. a sign-in provider's logo (R8 name). */
typealias nnk = ImageSource

object Buttons {
    /**
     * The design system's button in the lowered form its callers use. Bits 2-11 of [defaults] mark the
     * parameters to replace by their defaults, in this order: modifier (Modifier), style (PRIMARY), size
     * (LARGE), enabled (true), loading (false), maxLines (1), image and icon (null), extraFlag (false),
     * onTextLayout (null). extraFlag (true only on the product page's book button) is not decoded and changes
     * nothing here.
     */
    @JvmStatic
    fun button(
        onClick: Function0<*>?,
        text: String,
        modifier: Modifier?,
        style: ButtonStyle?,
        size: ButtonSize?,
        enabled: Boolean,
        loading: Boolean,
        maxLines: Int,
        image: ImageSource?,
        icon: Icon?,
        extraFlag: Boolean,
        onTextLayout: Function1<*, *>?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val resolvedModifier = if ((defaults and 4) != 0) Modifier else modifier ?: Modifier
        val resolvedStyle = if ((defaults and 8) != 0) ButtonStyle.PRIMARY else style!!
        val resolvedSize = if ((defaults and 0x10) != 0) ButtonSize.LARGE else size ?: ButtonSize.LARGE
        val isEnabled = if ((defaults and 0x20) != 0) true else enabled
        val isLoading = if ((defaults and 0x40) != 0) false else loading
        val lines = if ((defaults and 0x80) != 0) 1 else maxLines
        val iconImage = if ((defaults and 0x100) != 0) null else image
        val leadingIcon = if ((defaults and 0x200) != 0) null else icon
        @Suppress("UNCHECKED_CAST")
        val layoutCallback = if ((defaults and 0x800) != 0) null else onTextLayout as ((TextLayoutResult) -> Unit)?
        @Suppress("UNCHECKED_CAST")
        val click = onClick as () -> Unit
        composer.call {
            ActionButton(
                click, text, resolvedModifier, resolvedStyle, resolvedSize, isEnabled, isLoading, lines, iconImage,
                leadingIcon, layoutCallback
            )
        }
    }
}

/** The same button for Compose source callers: material3 Button, OutlinedButton or TextButton by [style], in the app's theme. */
@Composable
fun ActionButton(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
    style: ButtonStyle = ButtonStyle.PRIMARY,
    size: ButtonSize = ButtonSize.LARGE,
    enabled: Boolean = true,
    loading: Boolean = false,
    maxLines: Int = 1,
    image: ImageSource? = null,
    icon: Icon? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null
) {
    val colors = ThemeLocals.colors.current
    val typography = ThemeLocals.typography.current
    val minHeight = dimensionResource(size.height)
    val padding = PaddingValues(
        horizontal = if (size == ButtonSize.LARGE) 24.dp else 16.dp, vertical = dimensionResource(size.verticalPadding)
    )
    val sized = modifier.heightIn(min = minHeight)
    // While loading, the button keeps its look and ignores clicks.
    val click = { if (!loading) onClick() }
    val content: @Composable RowScope.() -> Unit = {
        if (loading) {
            CircularProgressIndicator(Modifier.size(minHeight / 2), color = LocalContentColor.current, strokeWidth = 2.dp)
        } else {
            // An image (a logo) keeps its own colours; an icon takes the text's colour.
            if (image != null) {
                AsyncImage(image.data, null, Modifier.size(24.dp))
                if (text.isNotEmpty()) Spacer(Modifier.width(8.dp))
            }
            if (icon != null) {
                Icon(painterResource(icon.drawableResId), null, Modifier.size(18.dp))
                if (text.isNotEmpty()) Spacer(Modifier.width(8.dp))
            }
            Text(
                text,
                color = LocalContentColor.current,
                style = if (size == ButtonSize.LARGE) typography.titleMedium else typography.titleSmall,
                maxLines = maxLines,
                overflow = TextOverflow.Ellipsis,
                onTextLayout = onTextLayout ?: {}
            )
        }
    }
    when (style) {
        ButtonStyle.PRIMARY, ButtonStyle.COMMERCE -> Button(
            click, sized, enabled,
            colors = ButtonDefaults.buttonColors(
                containerColor = if (style == ButtonStyle.COMMERCE) colors.accent else colors.textPrimary,
                contentColor = if (style == ButtonStyle.COMMERCE) colors.onAccent else colors.textInverse,
                disabledContainerColor = colors.disabled,
                disabledContentColor = colors.textInverse
            ),
            contentPadding = padding,
            content = content
        )
        ButtonStyle.SECONDARY -> OutlinedButton(
            click, sized, enabled,
            colors = ButtonDefaults.outlinedButtonColors(
                contentColor = colors.textPrimary,
                disabledContentColor = colors.disabled
            ),
            border = BorderStroke(1.dp, if (enabled) colors.textPrimary else colors.disabled),
            contentPadding = padding,
            content = content
        )
        ButtonStyle.TERTIARY -> TextButton(
            click, sized, enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = colors.link, disabledContentColor = colors.disabled),
            contentPadding = padding,
            content = content
        )
    }
}
