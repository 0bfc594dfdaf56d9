/*
 * Hosts the hub screen as a Compose fragment. It gets two fragment-scoped view models and its
 * NavController, then passes them with an externally set listener to MmbHubScreen, using a
 * full-size, decorated modifier.
 */
package com.velvizo.android.booking.ui.mmbhub

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.ChangeCardCancelViewModel
import unnamed.MmbHubFragmentBase
import unnamed.MmbHubFragmentListener
import unnamed.MmbHubScreen
import unnamed.MmbHubViewModel
import androidx.navigation.fragment.findNavController
import unnamed.screenDecoration
import unnamed.screenLayout

class MmbHubFragment : MmbHubFragmentBase() {

    private val mainViewModel: MmbHubViewModel by viewModels()
    private val secondViewModel: ChangeCardCancelViewModel by viewModels()

    /**
     * Must be assigned before Content is composed; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: MmbHubFragmentListener

    @Composable
    override fun Content() {
        val delegate = mainViewModel
        val changeCardCancelViewModelDelegate = secondViewModel
        // Throws IllegalStateException if the fragment has no NavController.
        val navControllerDelegate = findNavController()

        MmbHubScreen(
            delegate,
            changeCardCancelViewModelDelegate,
            listener,
            navControllerDelegate,
            Modifier.fillMaxSize().screenLayout().screenDecoration(),
        )
    }
}
