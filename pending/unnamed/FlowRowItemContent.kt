/*
 * Composable content for one flow row entry. It shows a label text from labelResId followed by a
 * non-breaking space, drawn in textColor with the theme's overlineSmall style, and then a small
 * Chip that shows a form of bookingReference and is tagged with testTag. The chip's click lambda
 * is remembered inside a replace group and rebuilt only when its inputs change.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import com.velvizo.android.common.Money
import kotlin.text.StringsKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

class FlowRowItemContent(
    val labelResId: Int,
    val textColor: Long,
    val bookingReference: String,
    val testTag: String,
    val onClick: Function1<*, *>,
    val badge: OrderBadgeParameters?,
    val amount: Money?
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as FlowRowReceiver?
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // The whole body is skipped when the change flags masked with 0x11 equal 16 and the
        // composer reports that it may skip.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            composer.skipToGroupEnd()
        } else {
            val label = composer.callValue { stringResource(labelResId) } + "\u00a0"
            val typographyLocal: CompositionLocalKey = VTheme.typographyLocal
            val composerImpl = composer as Composer
            val style: TextStyleSpec = (composerImpl.consume(typographyLocal) as VTypography).overlineSmall
            composer.call { Text(label, color = Color(textColor.toULong()), style = style) }
            val reference = bookingReference
            val displayReference = StringsKt.S(reference, "BR-", "#")
            val size = ChipSize.SMALL
            val modifier: Modifier = ModifierExtensions.testTag(ModifierRoot, testTag)
            composerImpl.startReplaceGroup(-1224400529)
            val click = onClick
            val clickChanged = composerImpl.changed(click) or composerImpl.changed(reference)
            val currentBadge = badge
            // A null badge is keyed as -1, so switching between null and the badge at ordinal 0
            // still counts as a change.
            val badgeChanged = clickChanged or composerImpl.changed(if (currentBadge == null) -1 else currentBadge.ordinal)
            val currentAmount = amount
            val anyChanged = composerImpl.changedInstance(currentAmount) or badgeChanged
            var remembered = composerImpl.rememberedValue()
            // A new CapturedClickLambda is built on the first composition (Empty slot) or when
            // onClick, the raw reference, the badge or the amount instance changed; otherwise the
            // stored lambda is reused.
            if (anyChanged || remembered === Composer.Empty) {
                remembered = CapturedClickLambda(click, reference, currentBadge, currentAmount, 3)
                composerImpl.updateRememberedValue(remembered)
            }
            val onChipClick = remembered as Function0<*>
            composerImpl.endReplaceGroup()
            ChipComponents.Chip(
                onChipClick, displayReference, modifier, null, null, null, null, size,
                false, false, false, false, composerImpl, 12582912, 54, 888
            )
        }
        return Unit
    }
}
