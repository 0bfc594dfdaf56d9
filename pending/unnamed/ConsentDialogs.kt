/*
 * Builds a permission consent prompt with the low-level Compose composer API. showConsentDialog
 * puts a composable lambda, built from the prompt data and the two button callbacks, into a bottom
 * sheet, while showDialogContent lays such content out as one column. The column stacks a centered
 * heading, HTML description, an image-and-message row, HTML details, a subtitle-and-checkmark row,
 * then a confirm button and a decline text button. Both functions build a dirty bitmask from
 * changed to decide whether the body can be skipped, and both register themselves to be restarted
 * with the same arguments.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.material3.Text

import com.velvizo.android.icons.Icon
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.mutableIntStateOf

/**
 * Dialog components for the permission prompt drawer.
 */
object ConsentDialogs {

    @JvmField
    val itemSpacing: Float = 10f

    @JvmField
    val contentPadding: Float = 12f

    @JvmField
    val smallSpacing: Float = 2f

    /**
     * Shows the prompt inside a bottom sheet.
     * @param title The sheet title text
     * @param data Content of the prompt
     * @param onConfirmBtnClick Called when the confirm button is clicked
     * @param onDeclineBtnClick Called when the decline button is clicked
     * @param onDismiss Called when the sheet is dismissed
     */
    @JvmStatic
    fun showConsentDialog(
        title: String,
        scope: SheetScope,
        data: PermissionsPromptDrawerData,
        onConfirmBtnClick: () -> Unit,
        onDeclineBtnClick: () -> Unit,
        onDismiss: () -> Unit,
        composer: Composer?,
        changed: Int
    ) {
        // The cast throws if composer is null; every later call goes through composerImpl.
        val composerImpl = composer as Composer
        // This restart group is matched by the endRestartGroup below on both the skip and the
        // compose path.
        composerImpl.startRestartGroup(-1477797223)
        var dirty: Int
        // Each parameter owns a 3-bit slot in changed: title uses bits 1-3 (mask 6), scope bits
        // 4-6 (0x30), and so on. When the caller left a slot at 0, the composer is asked, and the
        // slot gets 4 for changed or 2 for unchanged, shifted into place (32/16 for scope, 256/128
        // for data).
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(title)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(scope)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(data)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onConfirmBtnClick)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDeclineBtnClick)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(onDismiss)) 131072 else 65536)
        }
        // Modifier is the companion object here, not a parameter, yet it still takes the seventh
        // slot (bits 19-21), which the shr 18 below forwards as bottomSheet's first slot.
        val modifierFlags = 0x180000 and changed
        val modifier = Modifier
        if (modifierFlags == 0) {
            dirty = dirty or (if (composerImpl.changed(modifier)) 1048576 else 524288)
        }
        // The body is skipped only when every slot holds its unchanged value and bit 0 is clear.
        // The unchanged values 2+16+128+1024+8192+65536+524288 add up to 599186, and the mask
        // 0x92493 is that sum plus bit 0, so a set bit 0 always runs the body.
        if ((0x92493 and dirty) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Slots are repacked to match bottomSheet's own parameter order. modifier (bits 19-21)
            // shifts right 18 into slot 0, title shifts left 6 into slot 2 (0x380), scope shifts
            // left 18 into slot 7, and onDismiss shifts left 9 into slot 8, while 0x6000 fills
            // slot 4, which holds the literal false.
            BottomSheetUtils.bottomSheet(
                modifier, null, title, null, false, null, false, scope, onDismiss, false, false, null,
                composableLambda(composerImpl, 1618292515, true, ContentLambda(data, onConfirmBtnClick, onDeclineBtnClick, 16)),
                composerImpl,
                ((dirty shr 18) and 0xe) or 0x6000 or ((dirty shl 6) and 0x380) or
                    (0x1c00000 and (dirty shl 18)) or ((dirty shl 9) and 0xe000000),
                384,
                3690
            )
        }
        // A null result means no restart is registered; otherwise the lambda calls this function
        // again with the same arguments and changed ORed with 1.
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            recomposeScope.updateScope { c, _ -> showConsentDialog(
                title, scope, data, onConfirmBtnClick, onDeclineBtnClick, onDismiss, c, updateChangedFlags(changed or 1)
            ) }
        }
    }

    /**
     * Renders the content of the prompt.
     * @param data Content of the prompt
     * @param onConfirmBtnClick Primary action callback
     * @param onDeclineBtnClick Secondary action callback
     * @param modifier Layout modifier
     */
    @JvmStatic
    fun showDialogContent(
        data: PermissionsPromptDrawerData,
        onConfirmBtnClick: () -> Unit,
        onDeclineBtnClick: () -> Unit,
        modifier: Modifier?,
        composer: Composer?,
        changed: Int
    ) {
        // The same text appearance resource is passed to both HtmlContent calls below.
        val textAppearance: Int? = R.style.TextAppearance_Velvizo_Regular14
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(715191175)
        // Unlike showConsentDialog, this asks the composer about every slot no matter what changed
        // holds, and ORs the answers on top of changed. The skip test then expects 1170 =
        // 2+16+128+1024, the four unchanged values, under mask 0x493, which also covers bit 0.
        val dirty = changed or (if (composerImpl.changed(data)) 4 else 2) or
            (if (composerImpl.changedInstance(onConfirmBtnClick)) 32 else 16) or
            (if (composerImpl.changedInstance(onDeclineBtnClick)) 256 else 128) or
            (if (composerImpl.changed(modifier)) 2048 else 1024)
        if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Column holding the whole prompt
            val columnAlignment = Alignment.Start
            // The column uses Top arrangement and start alignment. Its measure policy, composition
            // locals, key hash and materialized modifier are then written into the node created or
            // reused below.
            val columnPolicy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, columnAlignment) }
            val columnKeyHash = composerImpl.compoundKeyHash.hashCode()
            val columnLocals = composerImpl.currentCompositionLocalMap
            // A null modifier throws here because of the !! operator.
            val columnModifier = composerImpl.materialize(modifier!!)
            val nodeFactory = ComposeUiNode.Constructor
            // When inserting, a new column node is created; otherwise the existing one is reused.
            // Everything emitted before the endNode at the end of this branch becomes a child of
            // this column.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // Updater.set applies its setter only when inserting or when the value differs from
            // the one stored for this node, so equal values on later passes leave the node
            // untouched.
            Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composerImpl).set(columnKeyHash, setKeyHash)
            val keyHashUpdate = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
            Updater<ComposeUiNode>(composerImpl).reconcile(keyHashUpdate)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)

            // Remembered int state; both option rows take their minimum height from it
            composerImpl.startReplaceGroup(1849434622)
            // On first composition rememberedValue returns Composer.Empty, so a new int state
            // starting at 0 is created and stored. Later passes get the same object back, which
            // keeps the value across recompositions.
            var rememberedHeight = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (rememberedHeight === empty) {
                rememberedHeight = mutableIntStateOf(0)
                composerImpl.updateRememberedValue(rememberedHeight)
            }
            val rowHeight = rememberedHeight as IntStateHolder
            composerImpl.endReplaceGroup()

            val headingStyle = AppTheme.typography(composerImpl).labelStyle
            // The heading is centered, unlike the start-aligned texts inside the two rows.
            composerImpl.call { Text(data.heading.resolve(composerImpl), textAlign = TextAlign.Center, style = headingStyle) }
            val largeSpacing = AppTheme.spacing(composerImpl).large
            val emptyModifier = Modifier
            composerImpl.call { Spacer(emptyModifier.height(Dp(largeSpacing))) }
            val description = data.description.resolve(composerImpl)
            val descriptionColor = AppTheme.colors(composerImpl).textColor()
            HtmlViews.HtmlContent(
                description, null, ColorValue(descriptionColor), null, null, textAppearance, null, null, false,
                composerImpl, 0, 474
            )
            composerImpl.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(composerImpl).small))) }

            // First row: image and message
            val rowAlignment = Alignment.Top
            val decorationMode = DecorationMode.standard
            val decoration = RowDecorations.defaultDecoration
            // The second row below is built with the same decoration and decoration mode.
            val decoratedRow = ModifierUtils.decorate(emptyModifier, decoration, decorationMode)
            val localDensity = Locals.density
            // The minimum height is rowHeight's current int value passed through the local
            // density's toDp, read again on every composition.
            val firstRowModifier = decoratedRow.heightIn(min = Dp((composerImpl.consume(localDensity) as ScreenDensity).toDp(rowHeight.intValue())))
            composerImpl.startReplaceGroup(5004770)
            // The callback is created once around rowHeight and stored in its own replace group,
            // so onSizeChanged gets the same instance on every pass.
            var firstSizeCallback = composerImpl.rememberedValue()
            if (firstSizeCallback === empty) {
                firstSizeCallback = SizeChangedLambda(rowHeight, 7)
                composerImpl.updateRememberedValue(firstSizeCallback)
            }
            val onFirstRowSized = firstSizeCallback as Function1<*, *>
            composerImpl.endReplaceGroup()
            val firstRowMeasured = ExecutionContext.onSizeChanged(firstRowModifier, onFirstRowSized)
            val rowArrangement = Arrangement.Start
            val firstRowPolicy = composerImpl.callValue { rowMeasurePolicy(rowArrangement, rowAlignment) }
            val firstRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val firstRowLocals = composerImpl.currentCompositionLocalMap
            val firstRowMaterialized = composerImpl.materialize(firstRowMeasured)
            // This row node is nested inside the column. Its children are the image, a spacer and
            // the message text, closed by the endNode after the message.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(firstRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(firstRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composerImpl).set(firstRowKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(keyHashUpdate)
            Updater<ComposeUiNode>(composerImpl).set(firstRowMaterialized, setModifier)
            val image = data.urlProvider
            val imageModifier = emptyModifier.size(Dp(AppTheme.sizes(composerImpl).icon))
            // The tint color is read inside a replace group and wrapped in a TintFilter that the
            // remote image uses.
            composerImpl.startReplaceGroup(932227367)
            val imageTint = AppTheme.colors(composerImpl).iconColor()
            val tintFilter = TintFilter(imageTint, 5)
            composerImpl.endReplaceGroup()
            RemoteImage(image, imageModifier, null, null, null, null, null, 0.0f, tintFilter, composerImpl, 0, 764)
            composerImpl.call { Spacer(emptyModifier.width(Dp(AppTheme.spacing(composerImpl).small))) }
            val messageStyle = AppTheme.typography(composerImpl).labelStyle
            composerImpl.call { Text(data.messageProvider.resolve(composerImpl), textAlign = TextAlign.Start, style = messageStyle) }
            // This closes the first row; the following spacer and details HTML go back into the
            // column.
            composerImpl.endNode()

            composerImpl.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(composerImpl).medium))) }
            val details = data.details.resolve(composerImpl)
            val detailsColor = AppTheme.colors(composerImpl).textColor()
            HtmlViews.HtmlContent(
                details, null, ColorValue(detailsColor), null, null, textAppearance, null, null, false,
                composerImpl, 0, 474
            )
            composerImpl.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(composerImpl).small))) }

            // Second row: subtitle and checkmark
            val secondRowModifier = ModifierUtils.decorate(emptyModifier, decoration, decorationMode).heightIn(min = Dp((composerImpl.consume(localDensity) as ScreenDensity).toDp(rowHeight.intValue())))
            // The second callback uses its own replace group with the same key as the first; the
            // two groups sit at different positions in the composition.
            composerImpl.startReplaceGroup(5004770)
            var secondSizeCallback = composerImpl.rememberedValue()
            if (secondSizeCallback === empty) {
                // This is built around the same rowHeight as the first callback and differs only
                // in the integer 8 instead of 7.
                secondSizeCallback = SizeChangedLambda(rowHeight, 8)
                composerImpl.updateRememberedValue(secondSizeCallback)
            }
            val onSecondRowSized = secondSizeCallback as Function1<*, *>
            composerImpl.endReplaceGroup()
            val secondRowMeasured = ExecutionContext.onSizeChanged(secondRowModifier, onSecondRowSized)
            val secondRowPolicy = composerImpl.callValue { rowMeasurePolicy(rowArrangement, rowAlignment) }
            val secondRowKeyHash = composerImpl.compoundKeyHash.hashCode()
            val secondRowLocals = composerImpl.currentCompositionLocalMap
            val secondRowMaterialized = composerImpl.materialize(secondRowMeasured)
            // This opens the second row node under the column, closed by the endNode after the
            // checkmark.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(secondRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(secondRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composerImpl).set(secondRowKeyHash, setKeyHash); Updater<ComposeUiNode>(composerImpl).reconcile(keyHashUpdate)
            Updater<ComposeUiNode>(composerImpl).set(secondRowMaterialized, setModifier)
            val subtitleStyle = AppTheme.typography(composerImpl).labelStyle
            composerImpl.call { Text(data.subtitleProvider.resolve(composerImpl), textAlign = TextAlign.Start, style = subtitleStyle) }
            composerImpl.call { Spacer(emptyModifier.width(Dp(AppTheme.spacing(composerImpl).extraSmall))) }
            val checkmark = Icon.CHECKMARK
            val checkmarkTint = AppTheme.colors(composerImpl).iconColor()
            IconImage(
                checkmark,
                emptyModifier.size(Dp(AppTheme.sizes(composerImpl).icon)),
                null,
                checkmarkTint,
                0.0f,
                composerImpl,
                6,
                20
            )
            composerImpl.endNode()

            composerImpl.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(composerImpl).extraLarge))) }
            // onConfirmBtnClick's slot (bits 4-6) shifts right 3 into slot 0, so the button sees
            // whether its click callback changed.
            Buttons.button(
                onConfirmBtnClick, data.positiveButtonText.resolve(composerImpl), null, null, null, false, false, 0,
                null, null, false, null, composerImpl, (dirty shr 3) and 0xe, 0, 4092
            )
            composerImpl.call { Spacer(emptyModifier.height(Dp(AppTheme.spacing(composerImpl).small))) }
            // onDeclineBtnClick's slot (bits 7-9) shifts right 6 into slot 0. The label comes from
            // a string resource, not from the prompt data.
            TextButtons.TextActionButton(
                onDeclineBtnClick,
                composerImpl.callValue { stringResource(R.string.velvizo_native_dialog_no_thanks_button) },
                null, null, null, null, null, null, false, false, false, false,
                composerImpl, (dirty shr 6) and 0xe, 0, 4092
            )
            // This closes the column node opened at the start of this branch.
            composerImpl.endNode()
        }
        val recomposeScope = composerImpl.endRestartGroup()
        if (recomposeScope != null) {
            // Restarts with the original changed.
            recomposeScope.updateScope { c, _ -> showDialogContent(data, onConfirmBtnClick, onDeclineBtnClick, modifier, c, updateChangedFlags(changed or 1)) }
        }
    }
}
