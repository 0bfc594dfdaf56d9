/*
 * A Compose lambda object whose id picks one of two bodies. Any id other than 0 emits a full-width
 * list item padded by the item spacing token, holding a BoxWithConstraints whose content is a new
 * instance with id 0. Id 0 then draws a secondary load-more button inside that box, wired to
 * content.onLoadMoreCtaClick. Both bodies read the changed bitmask from p2 and skip the group when
 * it shows nothing changed and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

class  ComposeLambdaWrapper5(
    val content: ConversationListViewData,
    val id: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        when (id) {
            0 -> {
                // Load-more button laid out inside BoxWithConstraints
                val scope = p0 as BoxWithConstraintsScopeImpl
                val composer = p1 as Composer
                var changed = (p2 as Number).toInt()
                // When the scope bits (mask 6) are zero, the caller gave no change status for
                // scope, so the composer is asked and 4 (changed) or 2 (same) is ORed in.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as Composer).changed(scope)) 4 else 2)
                }
                // Masking with 0x13 keeps the scope bits and bit 16; only a result of 18 lets a
                // skipping composer jump to the group end.
                if ((changed and 0x13) == 18 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val onClick = content.onLoadMoreCtaClick
                    val label = getString2(composer, R.string.nova_booking_load_more_button)
                    val style = ButtonStyle2.SECONDARY
                    val notCompact = isNotCompactScreen(composer)
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(5004770)
                    // True only when the scope bits equal 4, meaning the scope changed; this
                    // forces the ifTrue lambda to be rebuilt for the new scope.
                    val scopeChanged = (changed and 0xe) == 4
                    var ifTrue = composerImpl.rememberedValue()
                    val empty = Composer.Empty
                    if (scopeChanged || ifTrue === empty) {
                        ifTrue = ApplyIfLambda(scope, 2)
                        composerImpl.updateRememberedValue(ifTrue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val ifTrueBlock = ifTrue as (Any?) -> Any?
                    var ifFalse = restartReplaceGroup(1849434622, composerImpl, false)
                    // The ifFalse lambda takes no inputs, so it is created only when its slot is
                    // empty and reused on every later recomposition.
                    if (ifFalse === empty) {
                        ifFalse = ModifierLambda(17)
                        composerImpl.updateRememberedValue(ifFalse)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val ifFalseBlock = ifFalse as (Any?) -> Any?
                    composerImpl.endReplaceGroup()
                    // The modifier starts from the empty Modifier and is combined by
                    // composeInternal with notCompact and both remembered blocks.
                    Buttons.button(
                        onClick,
                        label,
                        composeInternal(Modifier, notCompact, ifTrueBlock, ifFalseBlock),
                        style,
                        null,
                        false,
                        false,
                        0,
                        null,
                        null,
                        false,
                        null,
                        composerImpl,
                        3072,
                        0,
                        4080
                    )
                }
            }
            else -> {
                // Lazy list item that hosts the load-more button
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only a masked value of 16 permits skipping here; any other value recomposes the
                // list item.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // The item spans the full width and gets itemSpacing from the LocalDimens
                    // tokens as padding before hosting the box.
                    val modifier = itemModifier(Modifier.fillMaxWidth(1.0f))
                    val dimensLocal = LocalDimens
                    val dimens = (composer as Composer).consume(dimensLocal) as DimensTokens
                    // The box content is a new wrapper over the same content with id 0, so the
                    // button branch runs inside the box's scope.
                    ReaderErrors.boxWithConstraints(
                        paddingOrDefault(modifier, 0.0f, dimens.spacing.itemSpacing, 1),
                        null,
                        false,
                        androidx.compose.runtime.internal.composableLambda(composer, 1688107193, true, ComposeLambdaWrapper5(content, 0)),
                        composer,
                        3072,
                        6
                    )
                }
            }
        }
    }
}
