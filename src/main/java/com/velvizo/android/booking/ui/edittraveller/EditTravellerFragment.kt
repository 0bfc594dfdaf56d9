/*
 * Hosts the traveller edit form. Content gets BookingTravellerFormViewModel from Hilt's
 * hiltViewModel, scoped to the nearest ViewModelStoreOwner. It passes that model and the
 * fragment's nav controller to TravellerEditScreen, padded for screen insets and the on-screen
 * keyboard.
 */
package com.velvizo.android.booking.ui.edittraveller

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import unnamed.BookingTravellerFormViewModel
import unnamed.EditTravellerBaseFragment
import unnamed.TravellerEditScreen
import unnamed.keyboardPadding
import unnamed.screenPadding

class EditTravellerFragment : EditTravellerBaseFragment() {

  @Composable
  override fun Content(modifier: Modifier) {
    val traveller: BookingTravellerFormViewModel = hiltViewModel()
    TravellerEditScreen(
      modifier = modifier.fillMaxSize().screenPadding().keyboardPadding(),
      viewModel = traveller,
      navController = findNavController(),
    )
  }
}
