/*
 * Hosts the manage activity screen, filling only its width. It hands the screen two
 * fragment-scoped view models, with the PayNowViewModel as the payment-due model. It also passes
 * two navigators: the fragment's NavController and an injected AppNavigator.
 */
package com.velvizo.android.booking.ui.manageactivity

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.ActivityViewModel
import unnamed.AppNavigator
import unnamed.ManageActivityBaseFragment
import unnamed.ManageActivityScreen
import unnamed.PayNowViewModel
import unnamed.keyboardPadding
import unnamed.screenPadding

class ManageActivityFragment : ManageActivityBaseFragment() {

  private val manageActivityViewModel : ActivityViewModel by viewModels()
  /**
   * Despite its name this is an AppNavigator, not a NavController. It goes to
   * paymentNavController, while findNavController() supplies navController. Being lateinit, it
   * must be assigned before Content composes.
   */
  lateinit var navController: AppNavigator
  private val reservationViewModel by viewModels<PayNowViewModel>()
  @Composable
  override fun Content(modifier: Modifier) {
    ManageActivityScreen(
      modifier = modifier.fillMaxWidth().screenPadding().keyboardPadding(),
      viewModel = manageActivityViewModel,
      paymentDueViewModel = reservationViewModel,
      navController = findNavController(),
      paymentNavController = navController
    )
  }
}
