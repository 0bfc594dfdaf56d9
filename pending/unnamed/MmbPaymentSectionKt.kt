package unnamed

import com.velvizo.android.icons.Icon
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.mobile.android.R

// Payment section of the manage-booking hub: a title, the payment method row and,
// below it, either the issued credits row or a loading snackbar.
// Written in compiled composable form, so the composer and the changed flags are passed explicitly.
fun MmbPaymentSection(
    data: MmbHubPaymentViewData,
    modifier: q5c,
    onPaymentMethodClick: (() -> Unit)?,
    composer: lk4,
    changed: Int,
) {
    val sk = composer as sk4
    sk.b0(1237558588)
    // Each parameter adds a changed or unchanged bit, e.g. data equal, modifier equal, callback
    // equal gives 2 or 16 or 128 = 146.
    val dirty = changed or (if (sk.g(data)) 4 else 2) or (if (sk.g(modifier)) 32 else 16) or
        (if (sk.i(onPaymentMethodClick)) 256 else 128)
    // 0x93 is 147; the result is 146 only when all three unchanged bits are set and bit 0 is
    // clear, and only then with sk.C() true is the body not run.
    if ((dirty and 0x93) == 146 && sk.C()) {
        sk.T()
    } else {
        val dimensions = AppThemeLocals.LocalDimensions
        val paddedModifier = up4.N(
            nuh.e(modifier, 1.0f),
            0.0f,
            sk.k(dimensions).spacing.medium,
            0.0f,
            sk.k(dimensions).spacing.large,
            5,
        )
        val measurePolicy = e84.a(nn0.c, w8k.p, sk, 0)
        val compositeKeyHash = sk.T.hashCode()
        val localMap = sk.m()
        val materializedModifier = n8k.v(sk, paddedModifier)
        val factory = sj4.b
        // Column layout node
        sk.d0()
        if (sk.S) {
            sk.l(factory)
        } else {
            sk.n0()
        }
        tse.N(sk, measurePolicy, sj4.f)
        tse.N(sk, localMap, sj4.e)
        tse.E(sk, compositeKeyHash, sj4.g)
        tse.K(sk, sj4.h)
        tse.N(sk, materializedModifier, sj4.d)
        val title = tse.P(sk, R.string.velvizo_native_mmb_payment_title)
        val titleStyle = sk.k(AppThemeLocals.LocalTypography).sectionTitle
        val modifierCompanion = o5c.b
        tse.A(title, t5c.e(modifierCompanion), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, sk, 0, 0, 65532)
        val rowModifier = t5c.l(nuh.e(modifierCompanion, 1.0f), "mmb_hub_activity_btn_product")
        val icon = Icon.CREDIT_CARD
        val paymentMethodRes = data.paymentMethodRes
        val creditsViewData = data.creditsViewData
        val paymentMethodText = tse.P(sk, paymentMethodRes)
        sk.Z(-427104307)
        val empty = kk4.a
        val paymentMethodInfoRowAction: InfoRowAction?
        if (onPaymentMethodClick == null) {
            paymentMethodInfoRowAction = null
        } else {
            sk.Z(5004770)
            val clickChanged = sk.g(onPaymentMethodClick)
            var onClick = sk.N()
            // The click wrapper is rebuilt only when the callback changed or sk.N() returns kk4.a;
            // otherwise the value from sk.N() is reused.
            if (clickChanged || onClick === empty) {
                onClick = w3c(0, onPaymentMethodClick)
                sk.k0(onClick)
            }
            sk.q(false)
            paymentMethodInfoRowAction = InfoRowAction(
                onClick = onClick as () -> Unit,
                testTag = "mmb_hub_payment_btn_payment_method",
                iconTooltip = data.iconTooltip,
            )
        }
        // This pairs with sk.Z(-427104307), and every later branch also closes its own sk.Z with
        // sk.q(false).
        sk.q(false)
        InformationRowKt.InformationRowWithTitleAndSubtitle(
            InfoRowData(icon = icon, title = paymentMethodText, action = paymentMethodInfoRowAction),
            rowModifier,
            true,
            sk,
            384,
            0,
        )
        // Credit info takes priority over loading; with neither, nothing appears below the payment
        // row.
        val bookedCreditInfo = creditsViewData.bookedCreditInfo
        if (bookedCreditInfo != null) {
            sk.Z(-427092079)
            tse.v(sk, nuh.o(modifierCompanion, sk.k(dimensions).spacing.small))
            val issuedCreditInfo = bookedCreditInfo.issuedCreditInfo
            // If bookedCreditInfo exists but has no issued credits, only the spacer is shown.
            if (issuedCreditInfo != null) {
                val creditsModifier = t5c.l(t5c.e(modifierCompanion), "booking_txt_show_credits")
                val expiryDateUTC = issuedCreditInfo.expiryDateUTC
                val amount = issuedCreditInfo.amount
                sk.Z(5004770)
                // Bits 1 to 3 equal to 4 mean data changed, so the details callback, which
                // captures data, must be rebuilt.
                val dataChanged = (dirty and 0xe) == 4
                var onDetailsClick = sk.N()
                if (dataChanged || onDetailsClick === empty) {
                    onDetailsClick = hqa(data, 15)
                    sk.k0(onDetailsClick)
                }
                sk.q(false)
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
            sk.q(false)
        } else if (creditsViewData.isLoading) {
            sk.Z(-354106941)
            tse.v(sk, nuh.o(modifierCompanion, sk.k(dimensions).spacing.small))
            AppSnackbarKt.AppSnackbar(SnackbarData.Loading, null, sk, SnackbarData.Loading.stability, 2)
            sk.q(false)
        } else {
            // The empty branch still opens and closes its own keyed pair, like the other two.
            sk.Z(-353940688)
            sk.q(false)
        }
        sk.q(true)
    }
    // The captured value is changed, not dirty.
    val scope = sk.s()
    if (scope != null) {
        scope.d = gxb(data, modifier, onPaymentMethodClick, changed, 3)
    }
}
