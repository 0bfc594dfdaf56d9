/*
 * Hosts the booking details screen in Compose and connects its callbacks and one-off effects to
 * several fragment-scoped view models. Content collects the details view model's uiState to draw
 * the screen. It hands the view model's events to BookingDetailsEffects, along with the navigator,
 * the nav controller and the list state. Two saveable values link effects to overlays: a pay-now
 * effect fills the payment view model and sets payNowOpen, and a change-card effect stores a
 * booking identifier that keeps ChangeCardDialog shown. navigator is lateinit, so it must be
 * assigned before Content first composes, or reading it throws.
 */
package com.velvizo.android.booking.ui.details

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp
import com.velvizo.mobile.android.R
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ActionFlowViewModel
import unnamed.AppNavigator
import unnamed.BookingBaseFragment
import unnamed.BookingDetailsFragmentBase
import unnamed.BookingDetailsEffectCallbacks
import unnamed.BookingDetailsEffects
import unnamed.BookingDetailsScreen
import unnamed.BookingDetailsScreenCallbacks
import unnamed.ChangeCardCancelViewModel
import unnamed.ChangeCardDialog
import unnamed.ComposeBookingDetailsViewModel as BookingDetailsViewModel
import unnamed.LifecycleObserverEffect
import unnamed.NavigationResultEffect
import unnamed.NavigateToPdp
import unnamed.PayNowSheet
import unnamed.PayNowViewModel
import unnamed.PdpArgs
import unnamed.navigateSafely
import unnamed.setPaymentData
import unnamed.PaymentViewModel
import unnamed.screenPadding

class BookingDetailsFragment : BookingDetailsFragmentBase() {

  var needsRefresh = false
  lateinit var navigator: AppNavigator

  /**
   * Public, unlike the other view models. viewModels scopes it to this fragment, so it outlives
   * configuration changes.
   */
  val detailsViewModel by viewModels<BookingDetailsViewModel>()
  private val paymentViewModel by viewModels<PaymentViewModel>()
  private val reservationViewModel by viewModels<PayNowViewModel>()
  private val sharingViewModel by viewModels<ActionFlowViewModel>()
  private val changeCardViewModel by viewModels<ChangeCardCancelViewModel>()
  /**
   * Registered in a property initializer because the Activity Result API needs registration before
   * the fragment is created. Its result callback does nothing, and the shown code uses it only by
   * passing it to BookingDetailsEffects.
   */
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

  override fun onResume() {
    super.onResume()
    needsRefresh = false
  }

  @Composable
  override fun Content(modifier: Modifier) {
    val state by detailsViewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    LifecycleObserverEffect(onResume = {})
    // The pay now sheet (a reserved booking's Pay now) over the screen's foot, open from its PayNowAction until closed.
    var payNowOpen by rememberSaveable { mutableStateOf(false) }
    // The change card dialog (a failed payment's Update payment info) of the booking, open until it closes itself.
    var changeCardFor by rememberSaveable { mutableStateOf<String?>(null) }
    // The dialog-dismiss callback calls dismissBooking(false) before dismissDialog, in that order;
    // the callbacks written as {} do nothing.
    BookingDetailsScreen(
      state = state,
      callbacks = BookingDetailsScreenCallbacks({}, {}, detailsViewModel::onDialogActionClick, { detailsViewModel.dismissBooking(false); detailsViewModel.dismissDialog() }, {}, {}),
      modifier = Modifier.fillMaxSize().screenPadding(),
      listState = listState,
    )
    // The pay-now callback stores the effect's payNowBookingData in the payment view model before
    // setting payNowOpen, so the sheet already has its data when it composes. The last callback
    // keeps the booking identifier that opens the change card dialog.
    BookingDetailsEffects(
      BookingDetailsEffectCallbacks(
        { paymentViewModel.setPaymentData(it.payNowBookingData, false); payNowOpen = true },
        {},
        {},
        {},
        detailsViewModel::addToCalendar,
        detailsViewModel::onReservationSharingTakeoverShown,
        { changeCardFor = it },
      ),
      detailsViewModel.events,
      resultLauncher,
      navigator,
      findNavController(),
      listState,
    )
    NavigationResultEffect {}
    // The dialog is composed only while changeCardFor is non-null, and finishEditMode clears it.
    // Because the value is saveable, an open dialog comes back after activity recreation.
    changeCardFor?.let { ChangeCardDialog(it, changeCardViewModel, finishEditMode = { changeCardFor = null }) }
    if (payNowOpen) {
      // Shared by success and dismiss, so both paths only clear payNowOpen and remove the sheet.
      val close = { payNowOpen = false }
      // Composed after the screen, so it draws on top; the full-size Box is what lets the Surface
      // sit at the bottom edge.
      Box(Modifier.fillMaxSize()) {
        Surface(Modifier.align(Alignment.BottomCenter).fillMaxWidth(), tonalElevation = 6.dp, shadowElevation = 6.dp) {
          // onAction posts NavigateToPdp with the current payment data's product code, and does
          // nothing while paymentData is null.
          PayNowSheet(
            paymentViewModel,
            rememberCoroutineScope(),
            // The product page, to book again (a declined payment).
            onNavigateToPdp = { findNavController().navigateSafely(R.id.to_pdp, PdpArgs(it).toBundle()) },
            onAction = { paymentViewModel.paymentData?.let { paymentViewModel.postEvent(NavigateToPdp(it.productCode)) } },
            // Paid: the sheet closes and the details load the booking again, now paid.
            onPaySuccess = { close(); detailsViewModel.retryLoad(false) },
            onDismiss = close,
          )
        }
      }
    }
  }
}
