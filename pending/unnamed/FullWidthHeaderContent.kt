/*
 * Composable body for a header slot that pads the given modifier at start and end, builds two
 * click callbacks from onClick, and shows ResultsCountWithDisclaimer with the product's display
 * count. Padding comes from the icon size when compact and from the base spacing otherwise. The
 * callbacks are remembered and rebuilt only when onClick changes. The whole body is skipped when
 * the composer can skip and the change flags match the skip pattern.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.ttd.domain.model.ProductCount
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp

class FullWidthHeaderContent(
    val productCount: ProductCount,
    val modifier: Modifier,
    val compact: Boolean,
    val flags: Int,
    val onClick: TtdCallbacks,
    val isEnabled: Boolean,
) : Function3<HeaderScope, Composer?, Int, Unit> {
    override fun invoke(headerScope: HeaderScope, composer: Composer?, changedFlags: Int) {
        val composerImpl = composer as Composer
        // Renders unless the bits masked by 17 equal exactly 16 and the composer is skipping; e.g.
        // changedFlags 16 while skipping goes to skipToGroupEnd, but 0 or 17 renders.
        if ((changedFlags and 17) != 16 || !composerImpl.skipping) {
            val displayCount = productCount.displayCount
            // Each branch opens its own replace group with a distinct key, so the compact and
            // non-compact reads keep separate slots when compact flips.
            val start = if (compact) {
                composerImpl.startReplaceGroup(-263311956)
                (composerImpl.consume(WishlistScreenKt3.iconsLocal) as IconTokens).size().also {
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.startReplaceGroup(-263209563)
                (composerImpl.consume(WishlistScreenKt3.shapesLocal) as DimensTokens).spacing.base.also {
                    composerImpl.endReplaceGroup()
                }
            }
            // Same choice as start, so both sides get equal padding: icon size when compact, base
            // spacing otherwise.
            val end = if (compact) {
                composerImpl.startReplaceGroup(-263093716)
                (composerImpl.consume(WishlistScreenKt3.iconsLocal) as IconTokens).size().also {
                    composerImpl.endReplaceGroup()
                }
            } else {
                composerImpl.startReplaceGroup(-262991323)
                (composerImpl.consume(WishlistScreenKt3.shapesLocal) as DimensTokens).spacing.base.also {
                    composerImpl.endReplaceGroup()
                }
            }

            val modifier = this.modifier.padding(start = Dp(start), end = Dp(end))

            composerImpl.startReplaceGroup(5004770)
            val onClickChanged = composerImpl.changed(onClick)
            // Keyed on onClick: a new ActionDispatcher4 is stored only when onClick changed or the
            // slot is still Composer.Empty, otherwise the stored one is reused.
            val rememberedValue = composerImpl.rememberedValue()
            var rememberedValue01 = rememberedValue
            if (onClickChanged || rememberedValue == Composer.Empty) {
                rememberedValue01 = ActionDispatcher4(onClick, 0)
                composerImpl.updateRememberedValue(rememberedValue01)
            }
            val onHelpCentreClicked = rememberedValue01 as () -> Unit
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(5004770)
            val onClickChanged2 = composerImpl.changed(onClick)
            val rememberedValue2 = composerImpl.rememberedValue()
            var rememberedValue02 = rememberedValue2
            if (onClickChanged2 || rememberedValue2 == Composer.Empty) {
                // The two callbacks wrap the same onClick and differ only in the selector passed,
                // 0 or 1.
                rememberedValue02 = ActionDispatcher4(onClick, 1)
                composerImpl.updateRememberedValue(rememberedValue02)
            }
            val onResultCountClicked = rememberedValue02 as () -> Unit
            composerImpl.endReplaceGroup()

            // Passing 0 as the changed mask leaves the callee to compare every argument itself.
            ResultsCountWithDisclaimer(
                flags,
                displayCount,
                onHelpCentreClicked,
                modifier,
                isEnabled,
                onResultCountClicked,
                composerImpl,
                0
            )
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
