/*
 * Shows the debug travellers screen from a Hilt fragment, passing it an MmbTravellersViewModel
 * obtained during composition, a full-height modifier chain and the fragment's NavController.
 */
package com.velvizo.android.booking.ui.alltravellers

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AllTravellersFragmentBase
import unnamed.DebugScreenContent
import unnamed.MmbTravellersViewModel
import unnamed.screenDecoration
import unnamed.screenLayout

@AndroidEntryPoint
class AllTravellersFragment : AllTravellersFragmentBase() {

    @Composable
    override fun Content() {
        // findNavController() throws IllegalStateException if this fragment is not hosted by a
        // NavHost, so Content must only run inside a navigation graph.
        DebugScreenContent(
            mmbTravellersViewModel = hiltViewModel<MmbTravellersViewModel>(),
            modifier = Modifier.fillMaxHeight(1f).screenLayout().screenDecoration(),
            findNavController()
        )
    }
}
