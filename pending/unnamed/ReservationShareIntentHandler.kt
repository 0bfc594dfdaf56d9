/*
 * Routes one intent callback for the reservation-sharing fragment either to a launch through its
 * primary launcher or to analytics plus a share confirmation in the view model's scope.
 */
package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment
import kotlinx.coroutines.launch

/**
 * Mode 0 launches the given intent through the fragment's launcher; any other mode handles
 * the broadcast that reports which share method was picked.
 */
internal class ReservationShareIntentHandler(
  private val fragment: ReservationSharingTakeoverFragment,
  private val mode: Int,
) : (Intent?) -> Unit {

  override operator fun invoke(intent: Intent?) {
    when (mode) {
      // Mode 0 needs a non-null intent; a null one throws NullPointerException here.
      0 -> handleNativeShareResult(intent!!)
      else -> {
        // Null intents and other actions are ignored; a missing share_method extra is tracked as a
        // null share app.
        if (intent != null && intent.action == "com.velvizo.android.intentfilter.share") {
          val shareMethod = intent.getStringExtra("share_method")
          val viewModel = fragment.getViewModel()
          viewModel.analytics.track(ShareSelectedEvent(shareMethod?.toShareApp(), viewModel.getSharingCode()))
          viewModel.viewModelScope.launch { viewModel.confirmShare() }
          fragment.wasResumed = true
        }
      }
    }
  }

  private fun handleNativeShareResult(intent: Intent) {
    val launcher = fragment.primaryLauncher
    // Assigning flags replaces any the intent already had with only FLAG_ACTIVITY_SINGLE_TOP.
    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
    launcher.launch(intent)
  }
}
