/*
 * Draws the pay-now outcome as a column holding a message, a spacer, an error snackbar with a
 * warning icon, another spacer and a tagged text button. The isFailure flag chooses between the
 * close label with the generic failure message and the book-again label with the rejected message.
 * A restart group wraps everything, so the block can be skipped or re-run through the scope
 * registered at the end.
 */
@file:JvmName("PayNowFailureButton")

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.material3.Text
import androidx.compose.runtime.updateChangedFlags

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy

fun paymentFailedContent(
    changedFlags: Int,
    composer: Composer?,
    modifier: Modifier?,
    onButtonClicked: Function0<*>,
    isFailure: Boolean
) {
    // The cast assumes a non-null composer, so a null argument fails here before any group is
    // opened.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2003333925)
    // The isFailure check adds 32 when the flag changed and 16 when it did not; the callback check
    // adds 256 or 128 the same way. These bits feed both the skip check and the remember check
    // below.
    val dirty = changedFlags or 6 or
        (if (composerImpl.changed(isFailure)) 32 else 16) or
        (if (composerImpl.changedInstance(onButtonClicked)) 256 else 128)
    // Both branches set this, so the restart gets the incoming modifier after a skip and the bare
    // Modifier after a full draw.
    val restartModifier: Modifier?
    if ((dirty and 0x93) == 146 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
        restartModifier = modifier
    } else {
        val buttonGroupKey: Int
        val buttonTextRes: Int
        if (isFailure) {
            buttonGroupKey = -1544419007
            buttonTextRes = R.string.velvizo_native_close
        } else {
            buttonGroupKey = -1544353628
            buttonTextRes = R.string.orion_book_again
        }
        val buttonText = ResourceGroups.stringInGroup(composerImpl, buttonGroupKey, buttonTextRes, composerImpl, false)
        val messageGroupKey: Int
        val messageTextRes: Int
        if (isFailure) {
            messageGroupKey = -1544258861
            messageTextRes = R.string.velvizo_native_bookings_pay_now_payment_failed_generic_placeholder
        } else {
            messageGroupKey = -1544147943
            messageTextRes = R.string.velvizo_native_bookings_pay_now_payment_rejected_placeholder
        }
        val messageText = ResourceGroups.stringInGroup(composerImpl, messageGroupKey, messageTextRes, composerImpl, false)
        val policy = composerImpl.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val hash = composerImpl.compoundKeyHash.hashCode()
        val localMap = composerImpl.currentCompositionLocalMap
        val base = Modifier
        val materialized = composerImpl.materialize(base)
        val factory = ComposeUiNode.Constructor
        // The node is created on the first insertion and reused on later passes; the updaters then
        // set its policy, locals, key hash and modifier before any children are emitted.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(factory)
        } else {
            composerImpl.useNode()
        }
        Updater<ComposeUiNode>(composerImpl).set(policy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composerImpl).set(hash, ComposeUiNode.SetCompositeKeyHash)
        Updater<ComposeUiNode>(composerImpl).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
        Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
        // The message uses the theme's body style, recolored with the theme's text color.
        composerImpl.call { Text(messageText, style = TextStyles.copyStyle(
                (composerImpl.consume(ThemeLocals.typography) as AppTypography).bodyStyle,
                (composerImpl.consume(ThemeLocals.colors) as AppColors).textColor(),
                0L, null, null, 0L, 0L, null, null, 0, 0L, null, null, 16777214
            )) }
        val dimensLocal = ThemeLocals.dimens
        composerImpl.call { Spacer(ModifierSizes.sized(base, (composerImpl.consume(dimensLocal) as AppDimens).spacing.afterMessage)) }
        val icon = Icon.WARNING
        val toastText = UiSupport.string(composerImpl, R.string.velvizo_native_bookings_pay_now_payment_rejected_toast)
        // The snackbar shows the rejected-toast text whichever way isFailure goes.
        Snackbars.show(
            SnackbarData.Error(toastText, null, icon, automationId = "paynow_view_payment_failed"),
            null, composerImpl, 8, 2
        )
        composerImpl.call { Spacer(ModifierSizes.sized(base, (composerImpl.consume(dimensLocal) as AppDimens).spacing.afterSnackbar)) }
        val alignment = Alignments.buttonAlignment
        val buttonModifier = Tagging.withTestTag(AlignElement(alignment), "paynow_btn_secondary_action")
        composerImpl.startReplaceGroup(5004770)
        // The click action is remembered and only rebuilt when the callback changes
        val callbackChanged = (dirty and 0x380) == 256
        // For example, a new callback instance adds 256, so callbackChanged is true and a fresh
        // ClickAction wraps it. An unchanged callback adds 128, and the stored action is kept
        // unless nothing has been stored yet.
        var action = composerImpl.rememberedValue()
        if (callbackChanged || action === RememberMarkers.EMPTY) {
            action = ClickAction(5, onButtonClicked)
            composerImpl.updateRememberedValue(action)
        }
        val onClick = action as () -> Unit
        composerImpl.endReplaceGroup()
        ScreenHelpers.TextButton(
            onClick, buttonText, buttonModifier, null, null, null, null, null, false, false, false, false,
            composerImpl, 0, 0, 4088
        )
        // Closing the node ends the column, so every child emitted above belongs to it.
        composerImpl.endNode()
        restartModifier = base
    }
    // A null scope means no restart is registered.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart calls this function again with the same callback and flag, passing the flags
        // through updateChangedFlags.
        scope.updateScope { c, _ -> paymentFailedContent(updateChangedFlags(changedFlags or 1), c, restartModifier, onButtonClicked, isFailure) }
    }
}
