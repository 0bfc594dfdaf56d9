package unnamed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velvizo.android.icons.Icon

/*
 * The theme and modifier names the amendment confirmation content (AmendmentConfirmationContent)
 * reads, over the app's theme locals.
 */

/** The provided dimensions (LocalAppDimensions) under the content's name. */
val dimensionsLocal: LocalAppDimensions get() = LocalAppDimensions

/** The gap between the confirmation's lines of text: the theme's medium spacing. */
val SpacingDp.textGap: Dp get() = medium

/**
 * The confirmation's check mark size.
 * chosen: not shown in the code
 */
val IconSizingDp.confirmation: Dp get() = 64.dp

/** Keeps the content out of the system bars (the screens' window padding). */
fun Modifier.screenInsetsPadding(): Modifier = windowPadding()

/**
 * Marks content that carries personal data (names, dates, the e-mail address) for session replay,
 * which the app does not record: the modifier is unchanged.
 */
fun Modifier.sensitiveContent(): Modifier = this

/** [icon]'s drawable, tinted with the packed [color] (ThemeColors' packed colours). */
@Composable
fun Icon(icon: Icon, modifier: Modifier, color: Long) = Image(
    painter = painterResource(icon.drawableResId),
    contentDescription = null,
    modifier = modifier,
    colorFilter = ColorFilter.tint(Color(color.toULong())),
)

/** StyledText with the style named textStyle, as the amendment confirmation content calls it. */
@Composable
fun StyledText(text: String, modifier: Modifier, textAlign: TextAlign?, textStyle: TextStyle) =
    StyledText(text, modifier, textAlign = textAlign, style = textStyle)
