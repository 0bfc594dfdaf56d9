/*
 * Shows a Compose currency picker backed by CurrencyPickerViewModel and closes the screen once a
 * pick is confirmed. Content renders uiState and forwards selection, search and close events to
 * the view model, while onViewCreated watches currencyFlow for CurrencySelected.
 */
package com.velvizo.android.profile.ui.setcurrency

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CurrencyPickerContent
import unnamed.CurrencyPickerViewModel
import unnamed.HiltFragmentBase3 as HiltFragmentBase
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.CurrencySelected

@AndroidEntryPoint
class SetCurrencyFragment : HiltFragmentBase() {

    /**
     * Scoped to this fragment, so its state survives configuration changes but not the fragment's
     * removal.
     */
    internal val viewModel: CurrencyPickerViewModel by viewModels()

    /**
     * Closes the screen once a currency is picked (CurrencySelected on the view model's currencyFlow;
     * DispatchingSuspendLambda7 kind 28 with MultiActionHandler2 kind 21, which wait in their hubs' Pending files).
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle so the collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currencyFlow.collect { if (it == CurrencySelected) findNavController().popBackStack() }
        }
    }

    @Composable
    override fun Content(modifier: Modifier) {
        // Collected only while the lifecycle is at least STARTED.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        // Keyed on the view model, so the load runs when Content enters composition, not on every
        // recomposition.
        LaunchedEffect(viewModel) {
            viewModel.loadCurrencies()
        }

        // Close goes through the back dispatcher so registered back callbacks run as for a system
        // back press.
        CurrencyPickerContent(
            uiState = uiState,
            onSelectCurrency = { currency -> viewModel.onCurrencySelected(currency) },
            onSearchQueryChanged = { viewModel.onSearchQueryChanged() },
            onCloseClick = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            modifier = modifier.fillMaxSize(1f).statusBarsPadding().navigationBarsPadding(),
        )
    }
}
