/*
 * Hosts the Compose messages screen in a fragment: view model state flows into the screen, user
 * intents flow back to the view model, and back navigation pops the parent fragment manager's
 * stack.
 */
package com.velvizo.android.messaging.ui

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import messagelist.BaseComposeFragment
import messagelist.MessageListCallbacks
import messagelist.MessageListViewModel

import modifiers.applyScreenDefaults

import screens.MessagesScreen

class MessageListFragment : BaseComposeFragment() {

    /**
     * Scoped to the parent fragment when one exists, so fragments under the same parent share this
     * view model.
     */
    private val viewModel by viewModels<MessageListViewModel>(
        ownerProducer = { parentFragment ?: this }
    )

    @Composable
    override fun Content(modifier: Modifier) {
        // Collection pauses while the lifecycle is below STARTED.
        val state by viewModel.state.collectAsStateWithLifecycle()

        MessagesScreen(
            state,
            MessageListCallbacks(
                { intent -> viewModel.onIntent(intent) },
                { parentFragmentManager.popBackStack() }
            ),
            a_2.C(d_2.c(1.0f, modifier).applyScreenDefaults())
        )
    }
}
