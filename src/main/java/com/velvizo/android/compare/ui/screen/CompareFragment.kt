/*
 * Shows CompareScreen inside ThemedContent and hands it this fragment's CompareViewModel.
 */
package com.velvizo.android.compare.ui.screen

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels

import unnamed.BaseComposeFragment
import unnamed.CompareViewModel
import unnamed.ThemedContent

class CompareFragment : unnamed.ViewModelOnlyFragmentBase() {

    /**
     * Lazy: the view model is looked up on first access in Content, then reused.
     */
    private val viewModelDelegate: Lazy<CompareViewModel> = viewModels()

    @Composable
    override fun Content() {
        ThemedContent {
            CompareScreen(viewModelDelegate.value)
        }
    }
}
