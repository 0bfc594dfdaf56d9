/*
 * Hosts the travellers list. It gives TravellersScreen a fragment-scoped TravellersViewModel, so
 * the list state survives configuration changes. Back pops the nav back stack, and tapping a
 * traveller goes to editTraveller.
 */
package com.velvizo.android.booking.ui.edittravellers

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.EditTravellersBaseFragment
import unnamed.TravellersScreen
import unnamed.TravellersViewModel
import unnamed.keyboardPadding
import unnamed.screenPadding

class EditTravellersFragment : EditTravellersBaseFragment() {

  /**
   * Internal, so other code in this module can reach the same instance.
   */
  internal val travellersViewModel by viewModels<TravellersViewModel>()

  @Composable
  override fun Content(modifier: Modifier) {
    // The click handler ignores its second argument, and the done callback does nothing.
    TravellersScreen(
      viewModel = travellersViewModel,
      onBackClick = {
        findNavController().popBackStack()
      },
      onDoneClick = {

      },
      clickHandler = { traveller, _ ->
        travellersViewModel.editTraveller(traveller)
      },
      navController = findNavController(),
      modifier = modifier.fillMaxSize().screenPadding().keyboardPadding(),
    )
  }
}
