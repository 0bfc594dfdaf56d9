/*
 * Composes a dialog-style card: a rounded, themed column with a header box holding a centered
 * title and a close icon, then a divider, caller content, a primary button, an optional secondary
 * button and a bottom spacer. The function drives the Composer directly, so each start call must
 * meet its end call in the same order on every pass. Click callbacks sit in remembered slots and
 * are rebuilt only when the values they capture change, and the restart scope reruns the function
 * with its original arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign

object ProductCardComposables {
    /**
     * composable and modifier are force-converted below, so both must be non-null; i carries the
     * caller's change flags.
     */
    @Suppress("UNCHECKED_CAST")
    fun renderContent(data: VtrHeaderFooterDialogData, state: DialogState, modifier: Modifier?, composable: Composer?, i: Int) {
        val composer = composable as Composer
        composer.startRestartGroup(963296860)
        // Each parameter has a slot in dirty: 4, 32 or 256 when the composer sees a new value, and
        // 2, 16 or 128 when it is unchanged. With i at 0 and nothing changed, dirty is 146.
        val dirty = i or (if (composer.changed(data)) 4 else 2) or (if (composer.changed(state)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // The mask keeps the lowest bit and the three unchanged bits, so the body is skipped only
        // when all inputs are unchanged and no forced bit is set. With i at 0 and data changed,
        // bit 2 replaces bit 1, the masked value becomes 144 and the body runs.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val horizontal = Alignment.CenterHorizontally
            // The semantics block has no inputs, so it is created on first composition and read
            // back from the slot afterwards.
            composer.startReplaceGroup(1849434622)
            var columnSemantics = composer.rememberedValue()
            val empty = Composer.Empty
            if (columnSemantics == empty) {
                columnSemantics = SemanticsBlock(17)
                composer.updateRememberedValue(columnSemantics)
            }
            val columnSemanticsBlock = columnSemantics as Function1<Any?, Unit>
            composer.endReplaceGroup()
            // Wraps the caller's modifier with semantics, then a clip from roundedCorners at the
            // large spacing, then the theme background.
            val modifier2 = BackgroundModifier.background(
                StaticHelpers.clip(
                    modifier!!.semantics(false, columnSemanticsBlock as SemanticsPropertyReceiver.() -> Unit),
                    ColorFilter2.roundedCorners(AppTheme.spacing(composer).large)
                ),
                AppTheme.colors(composer).backgroundColor(),
                ShapeDefaults.rectangle
            )
            val columnPolicy = composer.callValue { columnMeasurePolicy(LayoutArrangement.top, horizontal) }
            val keyHash = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals = composer.currentCompositionLocalMap
            val modifier3 = BookingUiHelpers.materialize(composer, modifier2)
            val nodeFactory = ComposeUiNode.Constructor
            // Creates the column node on first composition and reuses it on recomposition; it
            // stays open until the last endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set applies each value only when it differs from the one stored for this
            // node, so an unchanged policy, locals, key hash or modifier is not applied again.
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(locals, setLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(keyHash, setCompositeKeyHash)
            val afterInsert = ComposeNodeSetters.afterInsert
            Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(modifier3, setModifier)
            val companion = EmptyModifier
            // Header box: full width, small spacing padding on every side, and children placed
            // from the top start unless they align themselves.
            val modifier4 = companion.fillMaxWidth(1.0f).padding(Dp(AppTheme.spacing(composer).small))
            val boxPolicy = ModifierSpecsKt.boxMeasurePolicy(Alignment.TopStart, false)
            val keyHash2 = java.lang.Long.hashCode(composer.compoundKeyHash)
            val locals2 = composer.currentCompositionLocalMap
            val modifier5 = BookingUiHelpers.materialize(composer, modifier4)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(locals2, setLocals)
            Updater<ComposeUiNode>(composer).set(keyHash2, setCompositeKeyHash); Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
            Updater<ComposeUiNode>(composer).set(modifier5, setModifier)
            val title = data.dialogTitleText
            val primaryCta = data.primaryCtaData
            val titleStyle = AppTheme.typography(composer).titleStyle
            composer.startReplaceGroup(1849434622)
            var titleSemantics = composer.rememberedValue()
            if (titleSemantics == empty) {
                titleSemantics = SemanticsBlock(18)
                composer.updateRememberedValue(titleSemantics)
            }
            val titleSemanticsBlock = titleSemantics as Function1<Any?, Unit>
            composer.endReplaceGroup()
            val modifier7 = companion.semantics(false, titleSemanticsBlock as SemanticsPropertyReceiver.() -> Unit)
            val alignment = Alignment.TopCenter
            // The title is centered twice over: by TopCenter alignment in the box and by
            // TextAlign.Center across the full width.
            ShelfComposables.StyledText(
                title,
                (ModifierExtensions.align(modifier7, alignment).fillMaxWidth(1.0f)).testTag(data.dialogTitleTestResId).padding(horizontal = Dp(PaddingModifier.titleHorizontalPadding)),
                0L, 0L, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65020
            )
            val closeIcon = NavIconType.CLOSE
            // The close callback captures data, so it is rebuilt when dataChangedBits is 4,
            // meaning data was flagged changed. Otherwise the cached callback is reused and the
            // icon gets a stable lambda.
            composer.startReplaceGroup(5004770)
            val dataChangedBits = dirty and 0xe
            val closeInvalid = dataChangedBits == 4
            var closeAction = composer.rememberedValue()
            if (closeInvalid || closeAction == empty) {
                closeAction = CloseCallback(data, 0)
                composer.updateRememberedValue(closeAction)
            }
            val onClose = closeAction as Function0<Unit>
            composer.endReplaceGroup()
            NavBarButton.actionIcon(
                closeIcon,
                onClose,
                (companion.padding(start = Dp(AppTheme.spacing(composer).medium))).testTag(data.closeButtonTestTag),
                null, 0L, 0L, false, false, composer, 6, 248
            )
            // Closes the header box; the divider and later children go into the column.
            composer.endNode()
            AnimationSpecs.divider(0.0f, 0, 3, AppTheme.colors(composer).dividerColor(), composer, null)
            val content = data.content
            // The content lambda receives an action built once and kept for the life of this
            // position.
            composer.startReplaceGroup(1849434622)
            var contentAction = composer.rememberedValue()
            if (contentAction == empty) {
                contentAction = DefaultsProvider(21)
                composer.updateRememberedValue(contentAction)
            }
            val onContentAction = contentAction as Function0<Unit>
            composer.endReplaceGroup()
            content.invoke(onContentAction, composer, 6)
            // The test tag is added only when the primary CTA supplies one.
            var modifier8 = companion.fillMaxWidth(1.0f).padding(horizontal = Dp(AppTheme.spacing(composer).extraLarge))
            val primaryTestTag = primaryCta.testTag
            if (primaryTestTag != null) {
                modifier8 = modifier8.testTag(primaryTestTag)
            }
            val ctaVariant = data.ctaVariant
            val isLoading = state.isLoading
            val primaryText = primaryCta.text
            // Same rebuild rule as the close callback, with 1 in place of 0 as the second
            // argument.
            composer.startReplaceGroup(5004770)
            val primaryInvalid = dataChangedBits == 4
            var primaryAction = composer.rememberedValue()
            if (primaryInvalid || primaryAction == empty) {
                primaryAction = CloseCallback(data, 1)
                composer.updateRememberedValue(primaryAction)
            }
            val onPrimaryClick = primaryAction as Function0<Unit>
            composer.endReplaceGroup()
            // isLoading comes from state, so a loading change reaches the button even when data is
            // the same.
            Buttons.button(
                onPrimaryClick, primaryText, modifier8, ctaVariant, null, isLoading, false, 0, null, null, false, null,
                composer, 0, 0, 4048
            )
            val secondaryCta = data.secondaryCtaData
            // This group opens whether or not a secondary CTA exists, so the slot layout after it
            // stays the same when the CTA appears or disappears.
            composer.startReplaceGroup(-859882909)
            if (secondaryCta != null) {
                val topPadding = AppTheme.spacing(composer).medium
                var modifier9 = companion.padding(start = Dp(AppTheme.spacing(composer).extraLarge), top = Dp(topPadding), end = Dp(AppTheme.spacing(composer).extraLarge))
                val secondaryTestTag = secondaryCta.testTag
                if (secondaryTestTag != null) {
                    modifier9 = modifier9.testTag(secondaryTestTag)
                }
                composer.startReplaceGroup(5004770)
                // Keyed on the CTA object itself rather than on data's flags.
                val secondaryChanged = composer.changed(secondaryCta)
                var secondaryAction = composer.rememberedValue()
                if (secondaryChanged || secondaryAction == empty) {
                    secondaryAction = CtaClickAction(secondaryCta, 18)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondaryClick = secondaryAction as Function0<Unit>
                composer.endReplaceGroup()
                SectionHeaderUse.secondaryButton(
                    onSecondaryClick, secondaryCta.text, modifier9, null, null, null, null, null, false, false, false,
                    false, composer, 0, 0, 4088
                )
            }
            composer.endReplaceGroup()
            // Padding of medium on every side sizes the spacer; with medium at 8 it adds 16 of
            // height.
            composer.call { Spacer(companion.padding(Dp(AppTheme.spacing(composer).medium))) }
            composer.endNode()
        }
        // A scope is returned only when something read here can invalidate it; the scope then
        // reruns this function alone with the same data, state, modifier and i.
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(LambdaAdapter(i, 7, data, state, modifier) as (Composer, Int) -> Unit)
        }
    }
}
