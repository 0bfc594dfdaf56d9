/*
 * Shows a Compose support screen inside a fragment and forwards view-model events back to the
 * fragment. Content passes SupportContent a Hilt-provided CallUsViewModel, this fragment's nav
 * controller and the fragment-scoped confirm-change view model. onViewCreated subscribes to that
 * same view model's event flow.
 */
package com.velvizo.android.booking.ui.mmbconfirmchange

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.MmbConfirmChangeFragmentBase
import unnamed.CallUsViewModel
import unnamed.MmbConfirmChangeViewModel
import unnamed.SupportContent
import unnamed.applyScreenInsets
import unnamed.applyScreenStyle
import unnamed.fillFraction
import androidx.navigation.fragment.findNavController
import unnamed.handleViewEvent
import unnamed.observe

class MmbConfirmChangeFragment : MmbConfirmChangeFragmentBase() {

    /**
     * Created lazily through viewModels(), so the first access from either Content or
     * onViewCreated creates the instance and both then share it.
     */
    private val viewModel: MmbConfirmChangeViewModel by viewModels()

    @Composable
    override fun Content() {
        val callUsViewModel = hiltViewModel<CallUsViewModel>()
        val navController = findNavController()
        SupportContent(
            callUsViewModel,
            Modifier.fillFraction(1f).applyScreenInsets().applyScreenStyle(),
            navController,
            viewModel,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so the view exists; passing this makes the fragment the observer
        // owner, and each emitted event is handed to handleViewEvent.
        viewModel.eventResponseFlow.observe(this) { handleViewEvent(it) }
    }
}
