/*
 * Supplies five Compose lambda bodies behind one three-argument function, with classId fixed at
 * construction choosing the body. isCurrent then picks between two variants of text, shimmer
 * colours or horizontal padding. Body 0 draws a titled section header between spacers, body 1
 * turns a Modifier into one with an animated shimmer gradient drawn behind it, and the rest draw
 * header pieces with theme padding. Each conditional variant sits in its own replace group with a
 * distinct key, so the composer keeps the slots of the two alternatives apart.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ColorScheme
import androidx.compose.animation.core.RepeatMode

class ComposeItemRenderer(
    @JvmField val isCurrent: Boolean,
    @JvmField val classId: Int,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 is the receiver scope or the Modifier, p2 the Composer and p3 the change bitmask that
     * Compose passes to composable lambdas.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (classId) {
            0 -> {
                p1 as ItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // When the masked bits equal 16 (bit 4 set, bit 0 clear) and the composer reports
                // it may skip, the earlier output is kept and the body does not run.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The spacing local is read once and consumed twice: for the top spacer's
                    // headerSpacing and for the bottom spacer's sectionSpacing.
                    val spacingLocal = ThemeLocals.spacing
                    val composerImpl = composer as Composer
                    val headerSpacing = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.headerSpacing
                    val modifierCompanion = Modifier
                    composer.call { Spacer(modifierCompanion.height(Dp(headerSpacing))) }
                    val title: String
                    // The title text depends on isCurrent: current-option text when true,
                    // available-options text when false.
                    if (isCurrent) {
                        composerImpl.startReplaceGroup(-1519298155)
                        title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_mmb_activity_current_option) }
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-1519181998)
                        title = composer.callValue { stringResource(com.velvizo.mobile.android.R.string.velvizo_native_mmb_activity_available_options) }
                        composerImpl.endReplaceGroup()
                    }
                    // The heading style comes from the theme typography and the text colour from
                    // the colour scheme, both read at composition time.
                    val style = (composerImpl.consume(ThemeLocals.typography) as Typography).headingStyle
                    composer.call { Text(title, color = Color(((composerImpl.consume(ThemeLocals.colors) as ColorScheme).textColor()).toULong()), style = style) }
                    composer.call { Spacer(modifierCompanion.height(Dp((composerImpl.consume(spacingLocal) as SpacingTheme).sizes.sectionSpacing))) }
                }
                return Unit
            }
            // This body returns the built Modifier instead of Unit, so the caller uses its result
            // as a modifier.
            1 -> {
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val composerImpl = composer as Composer
                // This outer group encloses the whole body and is closed just before the return,
                // after the colour and remember groups.
                composerImpl.startReplaceGroup(657218462)
                // Animates a float from 0 to 3000 over 1500 ms with linear easing, reversing each
                // cycle, so the value moves back and forth without end.
                val shimmer = InfiniteTransitions.animateFloat(
                    InfiniteTransitions.rememberTransition("transition", composerImpl, 0),
                    0.0f,
                    3000.0f,
                    androidx.compose.animation.core.infiniteRepeatable<Float>(
                        androidx.compose.animation.core.tween(1500, easing = Easings.linear),
                        RepeatMode.Reverse,
                    ),
                    "shimmer",
                    composerImpl,
                    29112,
                    0,
                )
                val colors: List<BoxedColor>
                // Current items use the primary shimmer colour on both ends with the highlight in
                // the middle; others use the secondary shimmer colour instead.
                if (isCurrent) {
                    // Two groups are opened here; the inner one closes at the end of the branch
                    // and the outer one after the if, so starts and ends balance on both paths.
                    composerImpl.startReplaceGroup(226765277)
                    composerImpl.startReplaceGroup(-77222606)
                    val colorsLocal = ThemeLocals.colors
                    colors = listOf(
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).primaryShimmer()),
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).shimmerHighlight()),
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).primaryShimmer()),
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(226766450)
                    composerImpl.startReplaceGroup(1667881208)
                    val colorsLocal = ThemeLocals.colors
                    colors = listOf(
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).secondaryShimmer()),
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).shimmerHighlight()),
                        BoxedColor((composerImpl.consume(colorsLocal) as ColorScheme).secondaryShimmer()),
                    )
                    composerImpl.endReplaceGroup()
                }
                composerImpl.endReplaceGroup()
                // x and y take the same animated value, so the gradient ends on the diagonal; at a
                // value of 1500 the end offset is (1500, 1500).
                val x = (shimmer.value as Number).toFloat()
                val y = (shimmer.value as Number).toFloat()
                // Packs the animated value into both halves of the gradient's end offset.
                val end = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                // The brush is rebuilt on each recomposition from the current animated value.
                val brush = GradientBrush(colors, null, 0L, end)
                composerImpl.startReplaceGroup(5004770)
                // The draw lambda is remembered and rebuilt only when the brush compares changed
                // or nothing has been stored yet (Composer.Empty), so an equal brush reuses the
                // stored lambda.
                val brushChanged = composerImpl.changed(brush)
                var drawBlock: Any? = composerImpl.rememberedValue()
                if (brushChanged || drawBlock === Composer.Empty) {
                    drawBlock = DrawBrushLambda(brush, 0)
                    composerImpl.updateRememberedValue(drawBlock)
                }
                val function = drawBlock as Function1<*, *>
                composerImpl.endReplaceGroup()
                // drawBehind attaches the lambda so the gradient paints behind the modified
                // content.
                val result = SharedUtils.drawBehind(modifier, function)
                composerImpl.endReplaceGroup()
                return result
            }
            // Bodies 2 to 4 and the fallback all draw a header piece and differ only in the drawer
            // used and in their padding.
            2 -> {
                p1 as FullWidthHeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacingLocal = ThemeLocals.spacing
                    val composerImpl = composer as Composer
                    val verticalPadding = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.verticalPadding
                    val horizontalPadding: Float
                    // Current items take the layout's content padding horizontally, others the
                    // spacing theme's horizontal padding.
                    if (isCurrent) {
                        composerImpl.startReplaceGroup(1779097749)
                        horizontalPadding = (composerImpl.consume(ThemeLocals.layout) as Dimensions).contentPadding()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(1779208078)
                        horizontalPadding = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.horizontalPadding
                        composerImpl.endReplaceGroup()
                    }
                    // Uses the theme's verticalPadding above and below the block.
                    HeaderBlock.draw(
                        Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(verticalPadding)),
                        composer,
                        0,
                    )
                }
                return Unit
            }
            // Draws the header line with horizontal padding only and no vertical padding.
            3 -> {
                p1 as FullWidthHeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val composerImpl = composer as Composer
                    val horizontalPadding: Float
                    if (isCurrent) {
                        composerImpl.startReplaceGroup(-2030354370)
                        horizontalPadding = (composerImpl.consume(ThemeLocals.layout) as Dimensions).contentPadding()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(-2030244041)
                        horizontalPadding =
                            (composerImpl.consume(ThemeLocals.spacing) as SpacingTheme).sizes.horizontalPadding
                        composerImpl.endReplaceGroup()
                    }
                    HeaderLine.draw(
                        Modifier.padding(horizontal = Dp(horizontalPadding)),
                        composer,
                        0,
                    )
                }
                return Unit
            }
            4 -> {
                p1 as FullWidthHeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacingLocal = ThemeLocals.spacing
                    val composerImpl = composer as Composer
                    // sectionSpacing serves here as the vertical padding around the row.
                    val sectionSpacing = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.sectionSpacing
                    val horizontalPadding: Float
                    if (isCurrent) {
                        composerImpl.startReplaceGroup(397373240)
                        horizontalPadding = (composerImpl.consume(ThemeLocals.layout) as Dimensions).contentPadding()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(397475633)
                        horizontalPadding = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.horizontalPadding
                        composerImpl.endReplaceGroup()
                    }
                    HeaderRow.draw(
                        Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(sectionSpacing)),
                        composer,
                        0,
                    )
                }
                return Unit
            }
            else -> {
                // Any classId other than 0 to 4 lands here; it matches body 4 but pads the row
                // vertically with verticalPadding instead of sectionSpacing.
                p1 as FullWidthHeaderScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val spacingLocal = ThemeLocals.spacing
                    val composerImpl = composer as Composer
                    val verticalPadding = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.verticalPadding
                    val horizontalPadding: Float
                    if (isCurrent) {
                        composerImpl.startReplaceGroup(2090534080)
                        horizontalPadding = (composerImpl.consume(ThemeLocals.layout) as Dimensions).contentPadding()
                        composerImpl.endReplaceGroup()
                    } else {
                        composerImpl.startReplaceGroup(2090628537)
                        horizontalPadding = (composerImpl.consume(spacingLocal) as SpacingTheme).sizes.horizontalPadding
                        composerImpl.endReplaceGroup()
                    }
                    HeaderRow.draw(
                        Modifier.padding(horizontal = Dp(horizontalPadding), vertical = Dp(verticalPadding)),
                        composer,
                        0,
                    )
                }
                return Unit
            }
        }
    }
}
