/*
 * Shows an update prompt with install, not-now and skip-version buttons, each reported to the view
 * model, and passes every value from its state flow together with the current Context to the
 * injected update handler. Install is the only action that also calls the handler directly,
 * calling openPlayStore after recording the click.
 */
package com.velvizo.android.update.ui.softupdate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.BottomCtaBar
import unnamed.LifecycleEffect as CollectInLaunchedEffect
import unnamed.OnboardingViewModel2 as OnboardingViewModel
import unnamed.SoftUpdateFragmentBase
import unnamed.UpdateHandler
import unnamed.fillFraction
import unnamed.insetsPadding
import unnamed.screenStyle

@AndroidEntryPoint
class SoftUpdateFragment : SoftUpdateFragmentBase() {
    /**
     * Set by Hilt when the fragment attaches; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var updateHandler: UpdateHandler

    private val viewModel: OnboardingViewModel by viewModels()

    @Composable
    override fun Content() {
        val context = LocalContext.current

        BottomCtaBar(
            modifier = Modifier.fillFraction(1f).insetsPadding().screenStyle(),
            onInstallUpdateClick = ::onInstallUpdateClicked,
            onNotNowClick = ::onNotNowClicked,
            onSkipVersionClick = ::onSkipVersionClicked
        )

        viewModel.state.CollectInLaunchedEffect { event -> updateHandler.handle(context, event) }
    }

    private fun onInstallUpdateClicked() {
        viewModel.onClickUpdateMade()
        updateHandler.openPlayStore()
    }

    private fun onNotNowClicked() = viewModel.onClickUpdateMaybeLater()

    private fun onSkipVersionClicked() = viewModel.onClickNeverUpdate()
}
