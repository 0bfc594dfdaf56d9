/*
 * Shows attachments as a full-screen, swipeable preview. AttachmentRoute reads attachmentId from
 * the back-stack arguments, builds an AttachmentsViewModel through ViewModelFactory6 with the
 * shared view model, and collects its count and attachment list in a lifecycle-aware way. Only a
 * non-empty list is handed on to AttachmentPreviewList, which starts the pager at the count value
 * and wraps a ChatAttachmentSheet in a ModalContainer with an accessibility label. Both the back
 * action and the sheet's hideControls call navigateToChatFeed with null. ChatAttachmentSheet owns
 * a visibility flag that both gates swiping and is passed to every page's content.
 */
@file:JvmName("AttachmentScreens")
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavBackStackEntry
import com.velvizo.mobile.android.R

@Composable
fun AttachmentRoute(
    navigateToChatFeed: (Any?) -> Unit,
    backStackEntry: NavBackStackEntry,
    sharedViewModel: SharedViewModel,
    attachmentId: String? = backStackEntry.arguments?.getString("attachmentId"),
    attachmentsViewModel : AttachmentsViewModel = viewModel(factory = ViewModelFactory6(attachmentId, sharedViewModel))
) {
    val countState =  attachmentsViewModel.countState.collectAsStateWithLifecycle()
    val attachments = attachmentsViewModel.attachmentsState.collectAsStateWithLifecycle()
    // takeIf turns an empty list into null, so nothing at all is drawn until at least one
    // attachment has arrived.
    val attachmentList = attachments.value.takeIf { it.isNotEmpty() }

    if (attachmentList != null) {
        AttachmentPreviewList(
            startPage = countState.value,
            attachmentList = attachmentList,
            navigateToChatFeed = navigateToChatFeed
        )
    }
}


@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AttachmentPreviewList(
    startPage: Int,
    attachmentList: List<Any?>,
    navigateToChatFeed: (Any?) -> Unit,
) {
    // startPage sets the first page shown. The page count comes from the lambda, so a startPage of
    // 2 with three attachments opens on the last page.
    val pagerState = rememberPagerState(startPage) { attachmentList.size }


    // Describes the preview for accessibility services
    val labelOnSendText = stringResource(id = R.string.smi_image_preview_accessibility)
    val labelModifier = Modifier.semantics { contentDescription = labelOnSendText }

    ModalContainer(
        modifier = labelModifier,
        onBack = { navigateToChatFeed(null) },
        attachmentContent = { modifier ->
           ChatAttachmentSheet(
                pagerState = pagerState,
                attachmentList = attachmentList,
                hideControls = { navigateToChatFeed(null) }
            )
        }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ChatAttachmentSheet(
    pagerState: PagerState,
    attachmentList: List<Any?>,
    hideControls: () -> Unit
) {
    // Starts as true. userScrollEnabled follows it, so while it is false the user cannot swipe
    // between pages.
    val visibility = remember { mutableStateOf(true) }

    // reverseLayout places the pages in the opposite direction to the default, so swiping the
    // usual way moves back through the list.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxFraction(1f).applyScopeStyle(),
        userScrollEnabled = visibility.value,
        reverseLayout = true,
        pageContent = AttachmentContentLambda(attachmentList, hideControls, visibility)
    )

}
