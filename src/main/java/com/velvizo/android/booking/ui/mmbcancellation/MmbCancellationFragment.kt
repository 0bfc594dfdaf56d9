/*
 * Builds this fragment's Compose content by getting a Hilt-provided MmbCancellationViewModel and
 * handing it, with the fragment's navigation controller and a full-size modifier chained with
 * screenModifier, to UiHelpers.ViewModelScreen.
 */
package com.velvizo.android.booking.ui.mmbcancellation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.fragment.findNavController
import unnamed.ComposeFragment
import unnamed.MmbCancellationFragmentBase
import unnamed.MmbCancellationViewModel
import unnamed.UiHelpers
import unnamed.ViewModelScreen
import unnamed.screenModifier

class MmbCancellationFragment : MmbCancellationFragmentBase() {

    @Composable
    override fun Content() {
        // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so
        // recompositions reuse the same view model.
        val viewModel = hiltViewModel<MmbCancellationViewModel>()
        // findNavController throws if the fragment is not hosted in a NavHost, so this content
        // relies on navigation-based hosting.
        UiHelpers.ViewModelScreen(
            viewModel = viewModel,
            navController = findNavController(),
            modifier = Modifier.fillMaxSize().screenModifier(),
            composer = currentComposer,
            changed = 0,
        )
    }
}
