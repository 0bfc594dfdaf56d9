package com.velvizo.android.booking.ui.details

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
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
import unnamed.ComposeBookingDetailsViewModel as BookingDetailsViewModel
import unnamed.LifecycleObserverEffect
import unnamed.NavigationResultEffect
import unnamed.PayNowViewModel
import unnamed.PaymentViewModel
import unnamed.screenPadding

class BookingDetailsFragment : BookingDetailsFragmentBase() {

  var needsRefresh = false
  /**
   * Must be assigned before Content first composes; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var navigator: AppNavigator

  val detailsViewModel by viewModels<BookingDetailsViewModel>()
  private val paymentViewModel by viewModels<PaymentViewModel>()
  private val reservationViewModel by viewModels<PayNowViewModel>()
  private val sharingViewModel by viewModels<ActionFlowViewModel>()
  /**
   * registerForActivityResult must run before the fragment reaches CREATED, so the launcher is
   * registered in the property initializer rather than on first use.
   */
  private val resultLauncher: ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

  override fun onResume() {
    super.onResume()
    // Cleared on every resume.
    needsRefresh = false
  }

  @Composable
  override fun Content(modifier: Modifier) {
    // Recomposes on every new uiState value.
    val state by detailsViewModel.uiState.collectAsState()
    // The screen and the effects get this same remembered instance, so both act on one list's
    // scroll position.
    val listState = rememberLazyListState()
    LifecycleObserverEffect(onResume = {})
    BookingDetailsScreen(
      state = state,
      callbacks = BookingDetailsScreenCallbacks({}, {}, detailsViewModel::onDialogActionClick, { detailsViewModel.dismissBooking(false); detailsViewModel.dismissDialog() }, {}, {}),
      modifier = Modifier.fillMaxSize().screenPadding(),
      listState = listState,
    )
    // findNavController() throws IllegalStateException unless this fragment is hosted in a
    // navigation graph.
    BookingDetailsEffects(
      BookingDetailsEffectCallbacks(
        {},
        {},
        {},
        {},
        detailsViewModel::addToCalendar,
        detailsViewModel::onReservationSharingTakeoverShown,
      ),
      detailsViewModel.events,
      resultLauncher,
      navigator,
      findNavController(),
      listState,
    )
    NavigationResultEffect {}
  }
}
