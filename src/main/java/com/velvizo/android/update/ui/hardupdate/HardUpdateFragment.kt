/*
 * Shows a full-screen update prompt whose two buttons report the user's choice to the tracking
 * view model, and handles each event the view model emits using the current Context. Closing
 * records a later choice and then finishes the host flow as successful, while submitting only
 * records the choice.
 */
package com.velvizo.android.update.ui.hardupdate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import unnamed.LifecycleEffect as CollectInLaunchedEffect
import unnamed.CtaSection
import unnamed.HardUpdateFragmentBase
import unnamed.TrackingViewModel4 as TrackingViewModel
import unnamed.fillFraction
import unnamed.insetsPadding
import unnamed.screenStyle

@AndroidEntryPoint
class HardUpdateFragment : HardUpdateFragmentBase() {
    private val viewModel: TrackingViewModel by viewModels()

    @Composable
    override fun Content() {
        val context = LocalContext.current

        CtaSection(
            modifier = Modifier.fillFraction(1f).insetsPadding().screenStyle(),
            onSubmitClick = ::onSubmitClicked,
            onCloseClick = ::onCloseClicked
        )

        viewModel.events.CollectInLaunchedEffect(onEvent = { event -> event.handle(context) })
    }

    private fun onSubmitClicked() {
        viewModel.onClickUpdateMade()
    }

    private fun onCloseClicked() {
        viewModel.onClickUpdateMaybeLater()

        // activityViewModel may be null, in which case closing records the choice but finishes
        // nothing.
        activityViewModel?.onFinish(success = true)
    }
}
