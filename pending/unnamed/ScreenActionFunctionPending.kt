// Focus invalidation walks Compose UI's internal node tree.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.SharedPreferences
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import com.salesforce.android.smi.ui.MessagingInappActivity
import com.velvizo.android.debugpanel.cookies.ui.CookiesActivity
import com.velvizo.android.debugpanel.featureflags.FeatureFlagsActivity
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import kotlin.jvm.internal.FunctionReferenceImpl
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

// ScreenActionFunction's cases and constructors that wait on names no file holds (ThreadCheckerHolder, WebViewCookies,
// TextContextMenuSource, FocusModifierState, PagingFlowHolder, ...): moved unchanged so that the debug experiments and
// feature flags actions (cases 6 to 10) can come in. Move a case back into invoke() when its names exist.
internal object ScreenActionFunctionPending {
    /**
     * Dispatches on caseId the way invoke does, casting the inherited bound receiver to the type
     * each branch expects; a receiver of another type throws ClassCastException. Branches 2 to 4
     * and 12 return a Boolean, branch 5 returns the receiver's data, and every other branch
     * returns Unit.
     */
    fun ScreenActionFunction.invokePending(): Any? {
        return when (caseId) {
            0 -> {
                val viewModel = receiver as WebCookieViewModel
                // When no cookie manager is returned, removal is skipped, but the state below is
                // still reset.
                val cookieManager = WebViewCookies.cookieManagerOrNull()
                if (cookieManager != null) {
                    cookieManager.removeAllCookies(CookieCallback(0))
                }
                val cookies = emptyList<Any?>()
                val uiState = viewModel.uiState
                val newState = CookiesUiState(cookies)
                // The empty CookiesUiState is published right after the removal call is issued,
                // without waiting for CookieCallback.
                uiState.value = newState
                Unit
            }
            1 -> {
                (receiver as CookiesActivity).finish()
                Unit
            }
            // Branches 2 to 4 are the thread predicates that threadCheck names. Branches 2 and 3
            // test only the thread's name prefix, so any thread given a matching name passes.
            2 -> Thread.currentThread().name.startsWith("Firebase Background Thread #")
            3 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #")
            4 -> !Looper.getMainLooper().isCurrentThread
            5 -> (receiver as TextContextMenuSource).data()
            11 -> {
                // Runs a scheduled focus invalidation. With no active target, every queued event
                // node is set Inactive. With an attached target, the event nodes among its
                // ancestors are notified and removed from the set, and whatever remains is set
                // Inactive. Finally both sets are cleared and the scheduled flag is reset.
                val invalidation = receiver as FocusModifierState
                val focusTargets = invalidation.focusTargets
                val focusEventNodes = invalidation.focusEventNodes
                val focusOwner = invalidation.focusOwner
                val activeTarget = focusOwner.getActiveFocusTarget()
                if (activeTarget == null) {
                    // No focused target: every pending focus event node becomes inactive.
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    // lastIndex is metadata.size minus 2, so a metadata array of size 1 gives -1
                    // and the sweep is skipped.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // A metadata word is skipped only when all eight of its bytes have the
                            // high bit set and the low bit clear; any other word is scanned slot
                            // by slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                // count is 8 for every group before lastIndex and 7 at lastIndex,
                                // because the complement of a negative difference shifts to 0 and
                                // that of 0 shifts to 1. For example, metadata of size 3 gives
                                // lastIndex 1: group 0 reads 8 slots and group 1 reads 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A byte with its high bit clear selects element group × 8 +
                                    // slot, which is cast to FocusEventListenerNode.
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListenerNode)
                                            .onFocusEvent(FocusStatus.Inactive)
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position for the next test.
                                    word = word shr 8
                                }
                                // Only the last group has a count of 7, so this break ends the
                                // sweep right after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.isAttached()) {
                    // invalidateFocus runs only when the active target is itself queued in
                    // focusTargets.
                    if (focusTargets.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val focusState = activeTarget.getFocusState()
                    if (!activeTarget.node.isAttached) {
                        // The ancestor walk below requires the target's node to be attached;
                        // otherwise an illegal-state error is raised.
                        InternalErrors.illegalState("visitAncestors called on an unattached node")
                    }
                    var node: Modifier.Node? = activeTarget.node
                    // The walk starts at the target's own node inside its layout node and then
                    // climbs node.parent links. After that it moves to each parent layout node,
                    // starting from the tail of its node chain.
                    var layoutNode: LayoutNode? = NodeUtils.requireLayoutNode(activeTarget)
                    var focusTargetCount = 0
                    while (layoutNode != null) {
                        // The aggregate kind set lets the walk skip a whole layout node when none
                        // of its nodes carry the 0x1400 bits.
                        if ((NodeKinds.aggregateKindSet(layoutNode) and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x1400) != 0) {
                                    if ((node.kindSet and 0x400) != 0) {
                                        // focusTargetCount counts the 0x400 nodes passed so far,
                                        // the target itself included. Event nodes reached while
                                        // the count is at most 1 receive the target's own state;
                                        // those above a second such node receive ActiveParent.
                                        focusTargetCount++
                                    }
                                    if (node is FocusEventListenerNode && focusEventNodes.contains(node)) {
                                        if (focusTargetCount <= 1) {
                                            node.onFocusEvent(focusState)
                                        } else {
                                            node.onFocusEvent(FocusStatus.ActiveParent)
                                        }
                                        // Removal keeps this node out of the Inactive sweep that
                                        // follows.
                                        focusEventNodes.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layoutNode = layoutNode.parent
                        if (layoutNode != null) {
                            val chain = layoutNode.nodes
                            if (chain != null) {
                                // Continues from the parent's chain tail. When the parent has no
                                // chain, node becomes null, and the outer loop only climbs further
                                // layout nodes.
                                node = chain.tail
                                continue
                            }
                        }
                        node = null
                    }
                    // Nodes not reached from the focused target become inactive.
                    val elements = focusEventNodes.elements
                    val metadata = focusEventNodes.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // This is the same sweep as in the no-target case, now covering only
                            // the event nodes the ancestor walk did not remove.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((word and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusEventListenerNode)
                                            .onFocusEvent(FocusStatus.Inactive)
                                    }
                                    word = word shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The active target is read again after notification. Platform focus is cleared
                // when there is no target or when the root target is Inactive.
                if (focusOwner.getActiveFocusTarget() == null ||
                    focusOwner.rootFocusTarget.getFocusState() == FocusStatus.Inactive
                ) {
                    focusOwner.platformFocusOwner.clearOwnerFocus()
                }
                focusTargets.clear()
                focusEventNodes.clear()
                // The flag is reset only after both sets are emptied, so the next scheduled run
                // starts with empty sets.
                invalidation.isInvalidationScheduled = false
                Unit
            }
            // Returns isFlagSet applied to the holder's response.
            12 -> AppGroupInstallStatus2.isFlagSet((receiver as FlagStateHolder).response)
            13 -> {
                (receiver as MessagingInappActivity).finish()
                Unit
            }
            14 -> {
                (receiver as BackNavigationHandler).navigateBack()
                Unit
            }
            // Branches 15 and 18 both navigate to OptionsDestination, and branches 14 and 16 both
            // navigate back; each keeps its own id to match bound.
            15 -> {
                val navigator = (receiver as BackNavigationHandler).navigator
                navigator.navigate(OptionsDestination, null)
                Unit
            }
            16 -> {
                (receiver as BackNavigationHandler).navigateBack()
                Unit
            }
            17 -> {
                val navigator = (receiver as BackNavigationHandler).navigator
                navigator.navigate(TranscriptViewerDestination.INSTANCE, null)
                Unit
            }
            18 -> {
                val navigator = (receiver as BackNavigationHandler).navigator
                navigator.navigate(OptionsDestination, null)
                Unit
            }
            19 -> {
                (receiver as PagingFlowHolder).refreshState.setValue(true)
                Unit
            }
            20 -> {
                (receiver as PagingFlowHolder).refreshState.setValue(false)
                Unit
            }
            21 -> {
                (receiver as PagingFlowHolder).refreshState.setValue(false)
                Unit
            }
            22 -> {
                val viewModel = receiver as PayNowViewModel
                // The launch returns at once, so the CTA tap is tracked without waiting for the
                // coroutine.
                viewModel.viewModelScope.launch(block = PayNowCoroutine(viewModel, null, 3) as suspend CoroutineScope.() -> Unit)
                viewModel.trackingUseCase.track(
                    AnalyticsCtaTapEvent(AnalyticsCta.RNPL_PAY_NOW, 0, AnalyticsContext.PAY_NOW, null, null, null, null)
                )
                Unit
            }
            23 -> {
                val viewModel = receiver as PdpViewModel
                // The content view is logged before the coroutine is launched.
                viewModel.logContentView(LogContent.TravelerPickerView)
                viewModel.viewModelScope.launch(block = PdpLaunchCoroutine(viewModel, null, 3) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            24 -> {
                val viewModel = receiver as PdpViewModel
                // Nothing opens when the PDP data or its fees are null. Fees are joined with blank
                // lines, so ["A", "B"] shows as "A", a blank line, then "B".
                val pdpData = viewModel.getPdpData()
                if (pdpData != null) {
                    val fees = pdpData.productSummary.inDestinationFees
                    if (fees != null) {
                        viewModel.openDrawer(
                            PdpDrawerData.InfoDrawerData(
                                UiText.StringResource(R.string.velvizo_pdp_in_destination_fees),
                                UiText.DynamicString(fees.joinToString("\n\n"))
                            )
                        )
                    }
                }
                Unit
            }
            25 -> {
                val viewModel = receiver as PdpViewModel
                // The availability tap is tracked even when there is no PDP data; the coroutine is
                // launched only when data exists.
                PdpViewModel.trackEvent(viewModel, AnalyticsEvent.PDP_CHECK_AVAILABILITY, viewModel.productCode, null, 0, 12)
                val pdpData = viewModel.getPdpData()
                if (pdpData != null) {
                    viewModel.viewModelScope.launch(block = PdpViewModel2(viewModel, pdpData, null, 4) as suspend CoroutineScope.() -> Unit)
                }
                Unit
            }
            26 -> {
                val viewModel = receiver as PdpViewModel
                // Only the first DetailsState in detailsGroup is used, and the map event is
                // tracked only when that entry has logistics map data.
                if (viewModel.featuresUseCase.isEnabled(FeatureFlag2.PdpLogisticsMap)) {
                    val pdpData = viewModel.getPdpData()
                    if (pdpData != null) {
                        val detailsItems = pdpData.detailsGroup as Iterable<*>?
                        if (detailsItems != null) {
                            val detailsState = detailsItems.filterIsInstance<DetailsState>().getOrNull(0)
                            if (detailsState != null) {
                                val logisticsMapData = detailsState.logisticsMapData
                                if (logisticsMapData != null) {
                                    PdpViewModel.trackEvent(
                                        viewModel, AnalyticsEvent.VIEW_INTERACTIVE_MAP, viewModel.productCode, null, 0, 12
                                    )
                                    viewModel.viewModelScope.launch(block = PdpViewModel2(viewModel, logisticsMapData, null, 1) as suspend CoroutineScope.() -> Unit)
                                }
                            }
                        }
                    }
                }
                Unit
            }
            27 -> {
                val viewModel = receiver as PdpViewModel
                // The profile view is logged before the data check; the drawer open is tracked and
                // performed only when operatorInfoDrawer exists.
                viewModel.logContentView(LogContent.OperatorProfileView)
                val pdpData = viewModel.getPdpData()
                if (pdpData != null) {
                    val operatorInfoDrawer = pdpData.operatorInfoDrawer
                    if (operatorInfoDrawer != null) {
                        viewModel.trackingUseCase.track(
                            AnalyticsDrawerOpen(AnalyticsContext.OPERATOR_PROFILE, null, null, viewModel.productCode)
                        )
                        viewModel.openDrawer(operatorInfoDrawer)
                    }
                }
                Unit
            }
            28 -> {
                (receiver as SnackbarController).hideSnackbar()
                Unit
            }
            else -> {
                // Every id without its own branch reaches this one and casts the receiver to
                // PdpViewModel.
                val viewModel = receiver as PdpViewModel
                viewModel.viewModelScope.launch(block = PdpLaunchCoroutine(viewModel, null, 2) as suspend CoroutineScope.() -> Unit)
                Unit
            }
        }
    }

    /**
     * Builds an arity-0 reference bound to ThreadCheckerHolder.threadChecker. Ids 3 and 4 select
     * their own name and signature, and any other id selects isBackgroundThread. The same id picks
     * branch 2, 3 or 4 in invokePending.
     */
    fun threadCheck(caseId: Int) = ScreenActionFunction(
        0,
        ThreadCheckerHolder.threadChecker,
        ThreadChecker::class.java,
        when (caseId) {
            3 -> "isBlockingThread"
            4 -> "isNotMainThread"
            else -> "isBackgroundThread"
        },
        when (caseId) {
            3 -> "isBlockingThread()Z"
            4 -> "isNotMainThread()Z"
            else -> "isBackgroundThread()Z"
        },
        0,
        caseId
    )

    /**
     * Owner, name and signature are picked per id as reflection metadata, while behaviour still
     * comes from the caseId branch. Any id not listed falls back to CookiesActivity.finish, which
     * matches branch 1.
     */
    fun bound(boundReceiver: Any?, caseId: Int) = ScreenActionFunction(
        0,
        boundReceiver,
        when (caseId) {
            5 -> TextContextMenuSource::class.java
            8 -> FeatureFlagsActivity::class.java
            13 -> MessagingInappActivity::class.java
            14 -> BackNavigationHandler::class.java
            15 -> BackNavigationHandler::class.java
            16 -> BackNavigationHandler::class.java
            17 -> BackNavigationHandler::class.java
            18 -> BackNavigationHandler::class.java
            19 -> PagingFlowHolder::class.java
            22 -> PayNowViewModel::class.java
            28 -> SnackbarController::class.java
            29 -> PdpViewModel::class.java
            else -> CookiesActivity::class.java
        },
        when (caseId) {
            5 -> "data"
            8 -> "finish"
            13 -> "finish"
            14 -> "navigateBack"
            15 -> "navigateToOptions"
            16 -> "navigateBack"
            17 -> "navigateToTranscriptViewer"
            18 -> "navigateToOptions"
            19 -> "refresh"
            22 -> "onPayNowClicked"
            28 -> "hideSnackbar"
            29 -> "onGoogleTooltipClicked"
            else -> "finish"
        },
        when (caseId) {
            5 -> "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;"
            8 -> "finish()V"
            13 -> "finish()V"
            14 -> "navigateBack()V"
            15 -> "navigateToOptions()V"
            16 -> "navigateBack()V"
            17 -> "navigateToTranscriptViewer()V"
            18 -> "navigateToOptions()V"
            19 -> "refresh()V"
            22 -> "onPayNowClicked()V"
            28 -> "hideSnackbar()V"
            29 -> "onGoogleTooltipClicked()V"
            else -> "finish()V"
        },
        0,
        caseId
    )
}
