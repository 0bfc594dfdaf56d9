/*
 * Composable content lambda taking a Modifier, the Composer and a changed bitmask. It emits one
 * Box-measured layout node whose height is strokeWidth, then provides a text color and the
 * typography body style to content inside it. The color is colors.altColor when useAltColor is
 * set, else colors.defaultColor, held through rememberUpdatedState. The node is skipped only when
 * the bitmask allows it and the composer is skipping.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Updater
import androidx.compose.runtime.rememberUpdatedState

class HeaderFooterDialogContent(
    @JvmField val strokeWidth: Float,
    @JvmField val colors: ThemeColors,
    @JvmField val useAltColor: Boolean,
    @JvmField val content: Function2<*, *, *>,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val modifier = o as Modifier
        val composerApi = o1 as Composer
        var changed = o2 as Int
        // Bits 1-2 hold the modifier's change state; when still unknown (0) the composer decides:
        // 4 means changed, 2 means unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerApi as Composer).changed(modifier)) 4 else 2
        }
        // Skipping is possible only when the masked bits equal 18 exactly, bit 0 clear and bits 1
        // and 4 set; changed = 4 gives 4, so it always runs.
        val shouldRun = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composer = composerApi as Composer
        if ((shouldRun || !composer.skipping)) {
            // Emits a box layout node sized by strokeWidth, then the content in the chosen color.
            val sizedModifier = ModifierSizing.height(modifier, strokeWidth)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val locals = composer.currentCompositionLocalMap
            val materialized = composer.materialize(sizedModifier)
            val factory = ComposeUiNode.Constructor
            composer.startReusableNode()
            // Creates the node on first composition, otherwise reuses the existing one.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash); composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            composer.startReplaceGroup(264799724)
            val color = if (useAltColor) colors.altColor else colors.defaultColor
            // rememberUpdatedState keeps one State object across recompositions and updates its
            // value each time.
            val colorState = composer.callValue { rememberUpdatedState(ColorValue(color)) }
            composer.endReplaceGroup()
            ContentStyling.provide(
                (colorState.value as ColorValue).packed,
                (composer.consume(TypographyLocals.localTypography) as AppTypography).bodyStyle,
                content,
                composer,
                0,
                4,
            )
            composer.endNode()
        } else {
            // Leaves the previously emitted node as is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
