/*
 * Renders the credits screen in Compose by passing a full-size screen-root modifier, the
 * fragment-scoped CreditsViewModel and two callbacks bound to this fragment into ReflectionHelper.
 */
package com.velvizo.android.credits.ui.main

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import javax.inject.Inject
import unnamed.BaseComposeFragment
import unnamed.CreditsFragmentBase
import unnamed.CreditsViewModel
import unnamed.DeferredAction3
import unnamed.DownloadStatusProvider
import unnamed.Navigator2
import unnamed.ReflectionHelper
import unnamed.screenRoot

class CreditsFragment : CreditsFragmentBase() {

    @Inject
    lateinit var viewModelFactory: Navigator2

    /**
     * viewModels() scopes the instance to this fragment, so it outlives configuration changes and
     * is created on first access.
     */
    private val viewModel: CreditsViewModel by viewModels()

    @Composable
    override fun Content() {
        ReflectionHelper(
            modifier = Modifier
                .fillMaxSize()
                .screenRoot(),
            viewModel = viewModel,
            onUiEvent = remember(this) { DeferredAction3(this, 24) },
            navigateToDeepLink = remember(this) { DownloadStatusProvider(this, 20) },
        )
    }
}
