/*
 * Draws the payment section by driving the composer directly. It creates or reuses one column
 * layout node, then emits a title, a payment-method information row and, depending on the credits
 * data, a credits row, a loading snackbar or nothing. Two click callbacks are kept in remember
 * groups so they survive between compositions. The restart scope is given the original arguments
 * so the section can be recomposed on its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp

// Payment section of the manage-booking hub: a title, the payment method row and,
// below it, either the issued credits row or a loading snackbar.
// Written in compiled composable form, so the composer and the changed flags are passed explicitly.
fun MmbPaymentSection(
    data: MmbHubPaymentViewData,
    modifier: Modifier,
    onPaymentMethodClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
) {
    val sk = composer as Composer
    sk.startRestartGroup(1237558588)
    // Each parameter has its own three-bit slot in dirty: 4 (changed) or 2 (same) for data, 32 or
    // 16 for modifier, and 256 or 128 for the click callback. These are ORed onto the caller's
    // flags.
    val dirty = changed or (if (sk.changed(data)) 4 else 2) or (if (sk.changed(modifier)) 32 else 16) or
        (if (sk.changedInstance(onPaymentMethodClick)) 256 else 128)
    // Worked case: nothing changed and changed is 0, so dirty is 146; 146 and 0x93 gives 146, and
    // the body is skipped if the composer is skipping. If only data changed, dirty is 148, which
    // masks to 144, so the body runs.
    if ((dirty and 0x93) == 146 && sk.skipping) {
        sk.skipToGroupEnd()
    } else {
        val dimensions = AppThemeLocals.LocalDimensions
        val paddedModifier = modifier.fillMaxWidth(1.0f).padding(top = Dp(sk.consume(dimensions).spacing.medium), bottom = Dp(sk.consume(dimensions).spacing.large))
        val measurePolicy = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
        val compositeKeyHash = sk.compoundKeyHash
        val localMap = sk.currentCompositionLocalMap
        val materializedModifier = sk.materialize(paddedModifier)
        val factory = ComposeUiNode.Constructor
        // Column layout node
        sk.startReusableNode()
        if (sk.inserting) {
            sk.createNode(factory)
        } else {
            sk.useNode()
        }
        // Updater.set writes a value only when the node is new or the value differs from the one
        // stored last time, so recomposition with the same values does no node work.
        Updater<ComposeUiNode>(sk).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(sk).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)

        Updater<ComposeUiNode>(sk).set(materializedModifier, ComposeUiNode.SetModifier)
        val title = sk.callValue { stringResource(R.string.velvizo_native_mmb_payment_title) }
        val titleStyle = sk.consume(AppThemeLocals.LocalTypography).sectionTitle
        val modifierCompanion = Modifier
        sk.call { Text(title, modifier = t5c.e(modifierCompanion), style = titleStyle) }
        val rowModifier = modifierCompanion.fillMaxWidth(1.0f).testTag("mmb_hub_activity_btn_product")
        val icon = Icon.CREDIT_CARD
        val paymentMethodRes = data.paymentMethodRes
        val creditsViewData = data.creditsViewData
        val paymentMethodText = sk.callValue { stringResource(paymentMethodRes) }
        sk.startReplaceGroup(-427104307)
        val empty = Composer.Empty
        val paymentMethodInfoRowAction: InfoRowAction?
        if (onPaymentMethodClick == null) {
            paymentMethodInfoRowAction = null
        } else {
            sk.startReplaceGroup(5004770)
            val clickChanged = sk.changed(onPaymentMethodClick)
            var onClick = sk.rememberedValue()
            // The click wrapper is rebuilt only when the callback changed or sk.N() returns Composer.Empty;
            // otherwise the value from sk.N() is reused.
            if (clickChanged || onClick === empty) {
                onClick = w3c(0, onPaymentMethodClick)
                sk.updateRememberedValue(onClick)
            }
            sk.endReplaceGroup()
            paymentMethodInfoRowAction = InfoRowAction(
                onClick = onClick as () -> Unit,
                testTag = "mmb_hub_payment_btn_payment_method",
                iconTooltip = data.iconTooltip,
            )
        }
        sk.endReplaceGroup()
        InformationRowKt.InformationRowWithTitleAndSubtitle(
            InfoRowData(icon = icon, title = paymentMethodText, action = paymentMethodInfoRowAction),
            rowModifier,
            true,
            sk,
            384,
            0,
        )
        // isLoading is read only when bookedCreditInfo is null. Each branch opens its own replace
        // group with a distinct key, and the empty third branch still opens and closes one, so
        // switching branches replaces the slots rather than misreading them.
        val bookedCreditInfo = creditsViewData.bookedCreditInfo
        if (bookedCreditInfo != null) {
            sk.startReplaceGroup(-427092079)
            sk.call { Spacer(modifierCompanion.size(Dp(sk.consume(dimensions).spacing.small))) }
            val issuedCreditInfo = bookedCreditInfo.issuedCreditInfo
            // If bookedCreditInfo is present but issuedCreditInfo is null, the spacer above is
            // still emitted but no credits row follows.
            if (issuedCreditInfo != null) {
                val creditsModifier = t5c.e(modifierCompanion).testTag("booking_txt_show_credits")
                val expiryDateUTC = issuedCreditInfo.expiryDateUTC
                val amount = issuedCreditInfo.amount
                sk.startReplaceGroup(5004770)
                // Only the data slot decides here: dirty and 0xe is 4 when data changed and 2 when
                // it did not.
                val dataChanged = (dirty and 0xe) == 4
                var onDetailsClick = sk.rememberedValue()
                // The details click is keyed on data rather than on a callback, so it is rebuilt
                // only when data changes or nothing has been remembered yet.
                if (dataChanged || onDetailsClick === empty) {
                    onDetailsClick = hqa(data, 15)
                    sk.updateRememberedValue(onDetailsClick)
                }
                sk.endReplaceGroup()
                CreditsRowKt.CreditsRow(
                    expiryDateUTC,
                    amount,
                    creditsModifier,
                    "booking_txt_credits_title",
                    "booking_txt_credits_description",
                    "booking_txt_credits_amount",
                    onDetailsClick as () -> Unit,
                    sk,
                    224256,
                )
            }
            sk.endReplaceGroup()
        } else if (creditsViewData.isLoading) {
            sk.startReplaceGroup(-354106941)
            sk.call { Spacer(modifierCompanion.size(Dp(sk.consume(dimensions).spacing.small))) }
            AppSnackbarKt.AppSnackbar(SnackbarData.Loading, null, sk, SnackbarData.Loading.stability, 2)
            sk.endReplaceGroup()
        } else {
            sk.startReplaceGroup(-353940688)
            sk.endReplaceGroup()
        }
        sk.endNode()
    }
    val scope = sk.endRestartGroup()
    // endRestartGroup returns a scope only when this group can be recomposed alone. The value
    // stored on that scope is built from the original changed flags, not from dirty.
    if (scope != null) {
        scope.d = gxb(data, modifier, onPaymentMethodClick, changed, 3)
    }
}
