/*
 * Implements one Function1 shared by several call sites: switchId picks the branch, and the three
 * captures carry that branch's inputs. Only kind 15 has a body. It takes a SupportCallBase action
 * and uses the Context, PdpViewModel and NavController from the captures to either navigate to a
 * web view or ask the view model to open a contact drawer. Any other switchId throws
 * NoWhenBranchMatchedException, so a caller must build this with 15 and with the captures in that
 * order.
 */
package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.foundation.interaction.MutableInteractionSource
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.fragment.app.Fragment
import com.velvizo.android.booking.ui.mmbhub.data.MmbHubCreditsViewData
import com.velvizo.android.calendar.DateSelection
import com.velvizo.android.calendar.compose.fullscreen.CalendarData
import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.maps.ui.getdirections.ShowGetDirectionsBottomSheetState
import com.velvizo.android.pdp.ui.data.PdpDrawerData
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.mobile.android.R
import java.time.ZoneId
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.text.input.EditingBuffer
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.lazy.LazyListScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.SpanStyle

// Shared lambda body: switchId selects which behaviour runs on the three captured values.
class TripleCaptureSwitchLambda(val capture0: Any?, val capture1: Any?, val capture2: Any?, val switchId: Int): Function1<Any?, Any?> {
    override fun invoke(it: Any?): Any? {
        // switchId is a val fixed at construction, so each instance always takes the same branch
        // on every call.
        return when (this.switchId) {
            15 -> {
                // The order matters: capture0 must be the Context, capture1 the view model and
                // capture2 the NavController. Each as cast throws ClassCastException on a
                // mismatched type, and so does the cast of the argument to SupportCallBase.
                val context = this.capture0 as Context
                val viewModel = this.capture1 as PdpViewModel
                val navController = this.capture2 as NavController
                val action = it as SupportCallBase
                when {
                    // SupportCallBase holds two kinds: the help centre opens its page in the web view, a
                    // call opens the numbers' drawer (a picked number is dialled, LambdaDispatcher2 kind 7).
                    action is HelpCentre -> {
                        val url = action.helpCentreUrl
                        // The URL is wrapped with an empty second value and turned into the Bundle
                        // passed as navigation arguments below.
                        val webViewFragmentArgs = WebViewFragmentArgs(url, "")
                        navController.navigateSafely(R.id.pdp_to_webview, webViewFragmentArgs.toBundle())
                    }
                    action is SupportCallAction -> {
                        val numbers = action.customerSupportNumbers
                        // The number callback is given this action and the Context, so a tap on a
                        // number can reach both without this lambda.
                        val onNumberClick = LambdaDispatcher2(7, action, context)
                        // The cast to a two-String callback is unchecked because of generic
                        // erasure, so it cannot fail here. The suppression only hides that
                        // warning.
                        @Suppress("UNCHECKED_CAST")
                        val data = PdpDrawerData.ContactCsDrawerData(UiText.StringResource(R.string.velvizo_native_contact_cs_call_velvizo_support), numbers, onNumberClick as (String, String) -> Unit, null, null, null)
                        // The drawer gets the support-call title, the numbers and the callback.
                        // Its three trailing parameters are left null.
                        viewModel.openDrawer(data)
                    }
                    else -> {
                        // This is reached only by a SupportCallBase of some other kind, which
                        // keeps the when exhaustive at run time.
                        throw NoWhenBranchMatchedException()
                    }
                }
                // Kind 15 returns Unit whichever branch ran.
                Unit
            }
            // The other kinds stand in TripleCaptureSwitchLambdaPending.kt (invokePending): they need classes and
            // members no file holds yet. Until they come in, a kind that no branch here holds matches none.
            else -> throw NoWhenBranchMatchedException()
        }
    }

}
