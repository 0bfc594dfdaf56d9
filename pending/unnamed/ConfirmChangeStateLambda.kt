/*
 * Builds the loaded screen state for confirming a booking change from the view model's stored
 * change data, a pair of travellers and options quotation responses, the customer-support response
 * and the user. It picks the quotation that matches the change type and derives from it the
 * transaction type, the footer action, the traveller count and the formatted text, then wraps them
 * in MmbConfirmChangeState.Loaded. When no change data is stored, it returns the view model's
 * error screen. When the change type is not ChangedTravellers and no quotation exists, it passes
 * the loaded state through reduceErrorState; otherwise it resets the view model's error count.
 */
package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeType
import com.velvizo.android.viatorql.dtos.booking.AmendBookingOptionsQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationResponse
import com.velvizo.android.viatorql.dtos.booking.TransactionType
import com.velvizo.android.viatorql.dtos.contactcs.ContactCsResponse
import com.velvizo.android.viatorql.dtos.shared.User
import java.time.OffsetDateTime
import java.time.ZoneId

class ConfirmChangeStateLambda(
  private val viewModel: MmbConfirmChangeViewModel,
  private val retryEnabled: Boolean,
) {
  suspend operator fun invoke(
    canConfirm: Boolean,
    dto: Pair<AmendBookingTravellersQuotationResponse?, AmendBookingOptionsQuotationResponse?>,
    result: ContactCsResponse,
    u: User?,
  ): MmbConfirmChangeState {
    val data = viewModel.confirmChangeData
    // Nothing below can be built without the stored change data, so the error screen is returned
    // and retryEnabled is passed through with it.
    if (data == null) {
      return viewModel.showErrorScreen(
        IllegalStateException("Data received is null"),
        retryEnabled,
      )
    }
    // ActivityChange reads the options quotation, the pair's second value; every other change type
    // reads the travellers quotation, the pair's first value.
    val quotation =
      if (data.mmbConfirmChangeType is MmbConfirmChangeType.ActivityChange) {
        dto.second?.quotation
      } else {
        dto.first?.quotation
      }
    val customerSupportNumbers = result.customerSupportNumbers
    val onConfirmAndPayClicked = viewModel::onConfirmAndPayClicked
    val onConfirmClicked = viewModel::onConfirmClicked
    val onRetryClicked = viewModel::retry
    // A missing quotation counts as free charge, so the footer then shows plain Confirm.
    val isFreeCharge =
      quotation == null || quotation.transactionType == TransactionType.FREE_CHARGE
    val isRefund =
      quotation != null && quotation.transactionType == TransactionType.REFUND
    // A null quotation maps to FREE_CHARGE, to agree with isFreeCharge; a quotation whose type is
    // null or unrecognised maps to null.
    val transactionType = when {
      quotation == null -> MmbTransactionType.FREE_CHARGE
      quotation.transactionType == null -> null
      else -> when (quotation.transactionType) {
        TransactionType.PAYMENT -> MmbTransactionType.PAYMENT
        TransactionType.REFUND -> MmbTransactionType.REFUND
        TransactionType.FREE_CHARGE -> MmbTransactionType.FREE_CHARGE
        else -> null
      }
    }
    // Free-charge and refund changes take no payment, so they use Confirm and only PAYMENT gets
    // ConfirmAndPay; for example, REFUND gives Confirm.
    val footerType =
      if (isFreeCharge || isRefund) {
        Confirm(onConfirmClicked)
      } else {
        ConfirmAndPay(onConfirmAndPayClicked)
      }
    val bookingSummary = data.bookingSummary
    val mmbConfirmChangeType = data.mmbConfirmChangeType
    // OffsetDateTime.parse and ZoneId.of throw if the summary's ISO time or zone id is malformed.
    val travelDateTime = OffsetDateTime.parse(bookingSummary.travelDateTimeIso)
    val timeZone = ZoneId.of(bookingSummary.timeZoneId)
    // Added travellers are checked first: 2 added to a booking of 3 gives 5, 1 removed from 3
    // gives 2, and with neither the count stays 3.
    val number =
      when {
        mmbConfirmChangeType.addedTravellers.any() ->
          mmbConfirmChangeType.addedTravellers.size + bookingSummary.travellerCount
        mmbConfirmChangeType.removedTravellers.any() ->
          bookingSummary.travellerCount - mmbConfirmChangeType.removedTravellers.size
        else -> bookingSummary.travellerCount
      }
    val bookingId = bookingSummary.bookingId
    val productPhotoUrl = bookingSummary.productPhotoUrl
    val productName = bookingSummary.productName
    val productCode = bookingSummary.productCode
    val bookingStatusAnalyticsName = bookingSummary.bookingStatusAnalyticsName
    val formatBestPatternInZone =
      DateFormatter.formatBestPatternInZone(
        travelDateTime,
        "EEE, MMM d, yyyy, hh:mma",
        timeZone,
      )
    // A missing payment reference or price becomes an empty string, while paymentMethod and
    // rnplAmendment stay nullable.
    val paymentReference = quotation?.paymentDetails?.paymentReference ?: ""
    val qutoPrice = quotation?.priceDifference?.formatMoneyAmount()
    val formatMoneyAmount = qutoPrice ?: ""
    val newPrice = quotation?.newPrice?.formatMoneyAmount()
    val qutoPaymentMethod = newPrice ?: ""
    val paymentMethod = quotation?.paymentDetails?.paymentMethod
    // The removal disclaimer shows only when removing travellers produces a refund.
    val disclaimerVisibility = isRefund && mmbConfirmChangeType is MmbConfirmChangeType.RemoveTravellers
    val mmbConfirmChangeType1 = mmbConfirmChangeType.addedTravellers
    val mmbConfirmChangeType2 = mmbConfirmChangeType.removedTravellers
    val rnplAmendment = quotation?.rnplAmendment
    val data1 =
      MmbConfirmChangeViewData(
        isOnline = canConfirm,
        bookingId = bookingId,
        imageSourceUrl = productPhotoUrl,
        productName = productName,
        productCode = productCode,
        bookingStatusAnalyticsName = bookingStatusAnalyticsName,
        customerSupportNumbers = customerSupportNumbers,
        bookingTime = formatBestPatternInZone,
        numOfTravellers = number,
        cardNumberFormatted = paymentReference,
        amountChangedFormatted = formatMoneyAmount,
        newPriceFormatted = qutoPaymentMethod,
        isFreeCharge = isFreeCharge,
        paymentMethod = paymentMethod,
        showRemoveDisclaimer = disclaimerVisibility,
        timezone = timeZone,
        mmbTransactionType = transactionType,
        mmbConfirmChangeType = mmbConfirmChangeType,
        footerType = footerType,
        newTravellers = mmbConfirmChangeType1,
        removeTravellers = mmbConfirmChangeType2,
        rnpl = rnplAmendment,
        onRetryClicked = onRetryClicked,
      )
    // The feature flag is read again on each call, so a change in the flag shows up on the next
    // build.
    val salesforceIntegrationBookings = viewModel.assignmentsUseCase.isEnabled(FeatureFlag.SalesforceIntegrationBookings.key)
    val data2 = MmbConfirmChangeState.Loaded(
      user = u,
      quotation = quotation,
      viewData = data1,
      isSalesforceEnabled = salesforceIntegrationBookings,
    )
    // On this path, reduceErrorState gets the travellers response's error type, or the options
    // response's when the first is null or has none.
    return if (data.mmbConfirmChangeType !is MmbConfirmChangeType.ChangedTravellers &&
      quotation == null
    ) {
      val mmbConfirmChangeType3 = dto.first?.errorType
      val amendType = mmbConfirmChangeType3 ?: dto.second?.errorType
      viewModel.reduceErrorState(amendType, data2)
    } else {
      // A successful build resets viewModel.errorCount to 0.
      viewModel.errorCount = 0
      data2
    }
  }
}
