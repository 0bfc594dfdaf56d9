/*
 * Shows one conversation as Compose content and routes its UI callbacks to the view model or to
 * fragment navigation, dialing and a directions sheet. The view model's uiState drives the
 * content, and its events feed snackbar handling that shares the same list state. The phone and
 * maps buttons search all loaded messages for the latest link of the matching type. The maps path
 * asks the view model to show directions. The sheet appears while the state marks it visible, and
 * dismissing it calls hideDirections.
 */
package com.velvizo.android.messaging.ui.conversation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toPersistentList
import unnamed.ConversationCallbacks
import unnamed.ConversationContent
import unnamed.ConversationViewModel2 as ConversationViewModel
import unnamed.DirectionsController
import unnamed.DirectionsSheet
import unnamed.DirectionsType
import unnamed.HiltFragmentBase2
import unnamed.Navigator
import unnamed.observeSnackbarEvents
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import unnamed.ContactType
import unnamed.directionsBottomSheetState
import unnamed.events
import unnamed.hideDirections
import unnamed.isVisible
import unnamed.onAttachmentClick
import unnamed.onCancelDownload
import unnamed.onConfirmDownloadClick
import unnamed.onLinkClicked
import unnamed.onSendMessageClick
import unnamed.showDirections

@AndroidEntryPoint
class ConversationFragment : HiltFragmentBase2() {

    @Inject
    lateinit var navigator: Navigator

    private val viewModel: ConversationViewModel by viewModels()

    private val mapOptionsSharedVM: DirectionsController by viewModels()

    @Composable
    override fun Content(modifier: Modifier) {
        // Collection pauses while the fragment's lifecycle is below STARTED, so the screen picks
        // up only the latest state once it is visible again.
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        // The content and the snackbar observer below share one list state, so both act on the
        // same scroll position.
        val listState = rememberLazyListState()

        ConversationContent(
            state = state,
            callbacks = ConversationCallbacks(
                onResume = viewModel::onResume,
                onLessButtonClick = { onBackBtnClick() },
                onPhoneButtonClick = { onPhoneBtnClick() },
                onMapsButtonClick = { onMapsBtnClick() },
                onRetryClick = viewModel::loadData,
                onLinkClicked = viewModel::onLinkClicked,
                onMessageSend = viewModel::onSendMessageClick,
                onAttachmentClick = viewModel::onAttachmentClick,
                onDownloadConfirm = viewModel::onConfirmDownloadClick,
                onDownloadDismiss = viewModel::onCancelDownload,
            ),
            modifier = modifier.fillMaxSize(),
            listState = listState,
        )
        observeSnackbarEvents(viewModel.events, navigator, findNavController(), listState)

        // The sheet is in the composition only while the view model marks it visible, so hiding it
        // there removes it on the next recomposition.
        if (state.directionsBottomSheetState.isVisible) {
            // Only two options are offered: copying the address and opening the maps app. The
            // dismiss lambda is remembered with the fragment as key, so recompositions pass the
            // same instance.
            DirectionsSheet(
                coroutineScope = rememberCoroutineScope(),
                pointDirections = state.directionsBottomSheetState.pointDirections,
                mapOptionsViewModel = mapOptionsSharedVM,
                directionOptions = listOf(DirectionsType.COPY_ADDRESS, DirectionsType.OPEN_GOOGLE_MAPS).toPersistentList(),
                onSheetDismiss = remember(this) { { dismiss() } },
            )
        }
    }

    private fun onBackBtnClick() {
        findNavController().popBackStack()
    }

    /**
     * The header's phone button: the dialer, with the conversation's latest phone number when a
     * message holds one (chosen: not shown in the code).
     */
    private fun onPhoneBtnClick() {
        // A null result still opens the dialer, because ACTION_DIAL with no data shows an empty
        // number.
        val phone = latestLink(ContactType.PHONE)
        try {
            // Any existing scheme is stripped and then added back, so "tel:555" and "555" both
            // become "tel:555" and never get a doubled prefix.
            startActivity(Intent(Intent.ACTION_DIAL, phone?.let { Uri.parse("tel:" + it.removePrefix("tel:")) }))
        } catch (e: ActivityNotFoundException) {
            // No dialer (a tablet): nothing opens.
        }
    }

    /**
     * The header's maps button: the directions sheet for the conversation's latest address, when a
     * message holds one (chosen: not shown in the code).
     */
    private fun onMapsBtnClick() {
        // With no address link in any message, the click does nothing.
        latestLink(ContactType.ADDRESS)?.let { viewModel.showDirections(it) }
    }

    /** The directions sheet closes. */
    private fun dismiss() {
        viewModel.hideDirections()
    }

    /**
     * Reads uiState.value at click time, not the state collected in Content. Groups are sorted by
     * key and flattened into messages and then links, and the last link of the type wins. For
     * example, with phone links under keys 1 and 2, key 2's link is returned.
     */
    private fun latestLink(type: ContactType): String? =
        viewModel.uiState.value.messageData.entries.sortedBy { it.key }.flatMap { it.value }.flatMap { it.links }.lastOrNull { it.type == type }?.text
}
