/*
 * Compose content lambda that takes a value, the Composer and change flags, and draws one of two
 * bodies fixed by which constructor built it. With an OverscrollController it shows a circular
 * progress indicator while the boolean argument is true, and otherwise an animated badge driven by
 * a remembered FloatSupplier2. With ChipData2 it shows the chip text in titleMedium from
 * typographyLocal, with small vertical padding from shapesLocal. Both bodies call skipToGroupEnd
 * instead when the flags say nothing changed and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp

public class ChipLambda : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Only the OverscrollController constructor sets 0 and only the ChipData2 constructor sets 1,
     * which is what lets invoke cast content safely per branch.
     */
    private val kind: Int
    private val color: Long
    private val content: Any

    public constructor(color: Long, content: OverscrollController) {
        this.kind = 0
        this.color = color
        this.content = content
    }

    public constructor(content: ChipData2, color: Long) {
        this.kind = 1
        this.color = color
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val composer = p2 as Composer
        // p2 must be the Composer and p3 a Number of change flags, or these casts throw
        // ClassCastException.
        var changed = (p3 as Number).toInt()
        if (kind == 0) {
            val booleanValue = p1 as Boolean
            val overscroll = content as OverscrollController
            // When bits 1–2 of changed are clear, the composer is asked whether the boolean
            // changed, and the answer is stored as 4 (changed) or 2 (same).
            if ((changed and 6) == 0) {
                changed = changed or (if (composer.changed(booleanValue)) 4 else 2)
            }
            // Skips the body when nothing it reads has changed
            if (((changed and 0x13) != 18 || !composer.skipping)) {
                if (booleanValue) {
                    composer.startReplaceGroup(-499784343)
                    ProgressIndicators.circular(
                        Modifier.size(Dp(BubbleDefaults.padding)),
                        color,
                        BubbleDefaults.tailInset,
                        0L,
                        0,
                        0.0f,
                        composer,
                        390,
                        56
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-499540745)
                    // Keeps the supplier across recompositions while the controller stays the same
                    val invalid = composer.changed(overscroll)
                    var floatSupplier = composer.rememberedValue()
                    if (invalid || floatSupplier === Composer.Empty) {
                        floatSupplier = FloatSupplier2(overscroll, 1)
                        composer.updateRememberedValue(floatSupplier)
                    }
                    BubbleDefaults.AnimatedBadge(floatSupplier as FloatSupplier2, color, composer, 0)
                    composer.endReplaceGroup()
                }
            } else {
                composer.skipToGroupEnd()
            }
        } else {
            // The chip branch never reads p1, so only the other flag bits and the composer's
            // skipping state decide whether to skip.
            if ((changed and 0x11) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                val text = (content as ChipData2).text
                val typography = composer.consume(typographyLocal).titleMedium
                val spacing = composer.consume(shapesLocal).spacing.small
                ShelfComposables.StyledText(
                    text,
                    Modifier.padding(vertical = Dp(spacing)),
                    color,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    typography,
                    composer,
                    0,
                    0,
                    65528
                )
            }
        }
    }

}
