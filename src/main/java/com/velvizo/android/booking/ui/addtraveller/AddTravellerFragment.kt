/*
 * Hosts the add-traveller Compose screen in a Hilt-injected fragment, passing it a fragment-scoped
 * TravellerViewModel, a full-size modifier chain and the fragment's NavController.
 */
package com.velvizo.android.booking.ui.addtraveller

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import unnamed.InjectedFragmentBase
import unnamed.TravellerScreen
import unnamed.TravellerViewModel
import unnamed.screenDecoration
import unnamed.screenLayout

@AndroidEntryPoint
class AddTravellerFragment : InjectedFragmentBase() {
    /**
     * The viewModels() delegate is lazy and tied to this fragment, so the same instance survives
     * recomposition and configuration changes.
     */
    private val viewModel: TravellerViewModel by viewModels()

    @Composable
    override fun Content() {
        TravellerScreen(
            viewModel,
            Modifier.fillMaxSize(1f).screenLayout().screenDecoration(),
            navController = findNavController()
        )
    }
}
