/*
 * Runs one action per kind, casting target to the type that kind expects, so a mismatched target
 * throws ClassCastException. Most kinds call a stored callback and return Unit. Others invalidate
 * or toggle a Compose node, read a flag, size or zoom, build a coroutine scope or view binding, or
 * measure a serialized payload's length.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import com.google.android.gms.maps.model.CameraPosition
import com.velvizo.android.app.VelvizoApplication
import com.velvizo.android.debugpanel.tracking.TrackingActivity
import com.velvizo.android.profile.ui.personalinfo.hometown.UpdateHometownFragment
import com.velvizo.android.uicomponents.elements.tabs.VtrTabView
import com.velvizo.android.uicomponents.primitives.text.VtrTextView
import java.util.concurrent.TimeUnit
import androidx.compose.foundation.selection.ToggleableNode

// DeferredAction's kinds that the build and the start construct none of (only kinds 5, SessionCacheManager's tracking
// session store, and 12, MultiRoleHolder's user activity store, are built there), moved here unchanged as an extension
// so that DeferredAction.kt and its callers compile; they wait on the names no file holds (ObservedModifierNode,
// LongValueHolder, TextLayoutNode, VisibilityTracking, MapCameraHolder, ResourceCleanup, ...).
fun DeferredAction.invokeOtherKinds(): Any? {
        return when (kind) {
            0 -> {
                val node: Modifier.Node = target as ObservedModifierNode
                // A detached node is never resolved and yields NodeResult.NONE.
                if (node.isAttached) NodeLookup.resolve(node) else NodeResult.NONE
            }
            1 -> {
                val value = (target as LongValueHolder).readValue()
                LongValue(value)
            }
            2 -> {
                val node = target as TextLayoutNode
                // The substitution is cleared first, so the semantics, measurement and draw
                // invalidations that follow all see the cleared value.
                node.textSubstitution = null
                NodeAccess.requireLayoutNode(node).invalidateSemantics()
                NodeAccess.requireLayoutNode(node).invalidateMeasurements()
                NodeUtils.invalidateDraw(node)
                true
            }
            3 -> {
                val toggle = target as ToggleableNode
                // Passes the inverse of the current checked value; this branch does not write the
                // node's checked field.
                toggle.onCheckedChange(!toggle.checked)
                Unit
            }
            4 -> {
                (target as TrackingActivity).finish()
                Unit
            }
            6 -> {
                (target as PendingCallback).invoke()
                Unit
            }
            7 -> (target as VisibilityTracking).featureFlags.isEnabled(FeatureFlag.AnalyticsScreenVisibilitySafety.key)
            8 -> {
                val selectable = target as SelectableItem
                selectable.onSelect.invoke(selectable.item)
                Unit
            }
            9 -> {
                FragmentNavigation.navController(target as UpdateHometownFragment).navigateBack()
                Unit
            }
            10 -> {
                (target as ClickHandler).onClick.invoke()
                Unit
            }
            11 -> {
                val payload = target as SerializedPayload
                // Measures the encoded size without keeping any bytes. Output goes through a
                // buffer into a counting sink whose writes are discarded.
                val discardingSink = DiscardingSink()
                val countingSink = CountingSink(discardingSink, 1)
                val bufferedSink = CommonUtils.buffer(countingSink)
                payload.writeTo(bufferedSink)
                // Without this flush, bytesWritten would miss whatever is still held in the
                // buffer.
                bufferedSink.flush()
                val byteCount = countingSink.bytesWritten
                // Any entry in the parts map is rejected
                val iterator = payload.parts.values.iterator()
                // The check runs only after the body is written, so the count is computed before
                // the parts map can reject it.
                if (iterator.hasNext()) {
                    throw Failures.fromIterator(iterator)
                }
                byteCount
            }
            13 -> {
                val application = target as VelvizoApplication
                // A new job is created on each call and combined with the background dispatcher,
                // so every created scope has its own parent job.
                val job = CommonUtils.newJob()
                val dispatcher = application.dispatchersProvider.background
                Scopes.create(job + dispatcher)
            }
            14 -> {
                (target as DialogCallbacks).onDismiss.invoke()
                Unit
            }
            15 -> {
                val config = target as ExpansionConfig
                // initiallyExpanded false with canCollapse true gives false; the other three
                // combinations give true.
                mutableStateOf(if (!config.initiallyExpanded && config.canCollapse) false else true)
            }
            16 -> {
                (target as SheetCallbacks).onClose.invoke()
                Unit
            }
            // Reads the camera state's current value, so the zoom is a snapshot taken at call
            // time.
            17 -> (((target as MapCameraHolder).cameraPositionState as ObservableValue<*>).value as CameraPosition).zoom
            18 -> {
                (target as BannerCallbacks).onAction.invoke()
                Unit
            }
            19 -> {
                (target as ScreenCallbacks).onBack.invoke()
                Unit
            }
            20 -> (target as ItemPage).items.size
            21 -> (target as EntryList).entries.size
            22 -> {
                (target as ItemCallbacks).onItemClick.invoke()
                Unit
            }
            23 -> {
                (target as FilterSheetCallbacks).onApply.invoke()
                Unit
            }
            24 -> {
                (target as ToolbarCallbacks).onNavigate.invoke()
                Unit
            }
            25 -> {
                val view: View = target as VtrTabView
                // A null lookup becomes a NullPointerException whose message carries the resource
                // name of the missing id.
                val textView = ViewLookup.findChild(android.R.id.text1, view) as VtrTextView?
                if (textView == null) {
                    val message = "Missing required view with ID: " +
                        view.resources.getResourceName(android.R.id.text1)
                    throw NullPointerException(message)
                }
                TabLabelBinding(textView)
            }
            26 -> {
                (target as MagicLinkLoginAnalytics).analytics.trackScreen(AnalyticsScreen.LoginMagicLinkOrTapToPassword)
                Unit
            }
            27 -> {
                (target as WebBookerLoginAnalytics).analytics.trackScreen(AnalyticsScreen.LoginWebBooker)
                Unit
            }
            28 -> (target as Array<ContentBlock>).size
            else -> {
                // Kinds 5 and 12, negative kinds and kinds above 28 all reach this branch, so
                // their target must be a CleanableResource.
                ResourceCleanup.cleanUp(target as CleanableResource)
                Unit
            }
        }
}
