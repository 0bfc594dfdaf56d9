/*
 * Shows the YouTube player controls for the video whose id comes in the fragment's arguments, and
 * forwards close, resume, pause, play and seek events to the view model. The view model's
 * navigation events are observed while the content is composed.
 */
package com.velvizo.android.photoviewer.ui.youtubeplayer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import unnamed.ComposeFragment
import unnamed.ObserveEvents
import unnamed.YoutubePlayerControls
import unnamed.YoutubePlayerFragmentArgs
import unnamed.YoutubePlayerViewModel

class YoutubePlayerFragment : ComposeFragment() {

    val viewModel by viewModels<YoutubePlayerViewModel>()

    /**
     * Parsed from the argument bundle on each access; requireArguments throws if the fragment has
     * no arguments.
     */
    val videoId: String
        get() = YoutubePlayerFragmentArgs.fromBundle(requireArguments()).videoId

    @Composable
    override fun Content(modifier: Modifier) {
        YoutubePlayerControls(
            videoId = videoId,
            onCloseClicked = remember(viewModel) { viewModel::onCloseClicked },
            onResume = remember(viewModel) { viewModel::onResume },
            onPauseClicked = remember(viewModel) { viewModel::onPauseClicked },
            onPlayClicked = remember(viewModel) { viewModel::onPlayClicked },
            onSeekTo = { viewModel.onSeekTo(it) },
        )

        viewModel.navigationEvents.ObserveEvents {}
    }
}
