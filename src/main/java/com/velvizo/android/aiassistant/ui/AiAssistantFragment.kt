/*
 * Renders the assistant chat screen from a Compose Content() override, backed by a ViewModel
 * scoped to this fragment. Content() collects the ViewModel state and passes it to
 * AiAssistantScreen along with the event flow and a callback bundle. Send and retry go straight to
 * the ViewModel, while close pops the navigation back stack.
 */
package com.velvizo.android.aiassistant.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import unnamed.AiAssistantCallbacks
import unnamed.AiAssistantScreen
import unnamed.AiAssistantViewModel
import unnamed.AiAssistantFragmentBase as BaseFragment

class AiAssistantFragment : BaseFragment() {
    /**
     * Uses this fragment's own store and default factory, so the ViewModel survives configuration
     * changes.
     */
    private val viewModelLazy = ViewModelLazy(
        viewModelClass = AiAssistantViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory },
        extrasProducer = { defaultViewModelCreationExtras }
    )
    private val viewModel by viewModelLazy

    @Composable
    override fun Content() {
        val viewModel = viewModel
        // Collects only while the lifecycle is at least STARTED.
        val state by viewModel.mutableState.collectAsStateWithLifecycle()

        AiAssistantScreen(
            uiCallbacks = AiAssistantCallbacks(
                onSendMessageClick = viewModel::onSendMessageClick,
                onCloseButtonClicked = { onCloseButtonClicked() },
                onRetryButtonClicked = viewModel::onRetryButtonClicked
            ),
            state = state,
            events = viewModel.eventFlow
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}

private fun Fragment.onCloseButtonClicked() {
    findNavController().popBackStack()
}
