/*
 * Turns a ReservationSharingInitializer into a value by switching on its kind code and casting
 * receiver to the type that kind expects. Most listed kinds just hand back the receiver as a
 * fragment. The others do work: invoke a provider, run a traced positioned dispatch, build a
 * remote-config message, flag subcomposition slots and request a remeasure, or open an input
 * connection. Callers must pair each kind with a receiver of the matching type, and unlisted kinds
 * raise an error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import com.amplitude.android.sessionreplay.config.ConfigManager
import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionFragment
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment
import com.velvizo.android.credits.ui.views.takeover.RewardsTakeoverFragment
import com.velvizo.android.login.ui.resetpasswordsuccess.ResetPasswordSuccessFragment
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.profile.ui.profilemain.ProfileFragment
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import com.velvizo.android.reviews.ui.report.ReportReviewFragment
import com.velvizo.android.search.ui.SearchFragment
import com.velvizo.android.search.ui.SearchUnifiedFragment
import com.velvizo.android.update.ui.softupdate.SoftUpdateFragment
import androidx.lifecycle.ViewModelStoreOwner

// ReservationSharingInitializer's kinds that the reset-password screen (8, 9) does not build, moved unchanged so that
// the class can come in with that screen: the owners of other fragments (1, 4, 6, 10, 12, 15, 17, 19, 21, 23, 28, each
// built by its own fragment), 0 (FragmentProvider), 3 (PositionedDispatcher), 14 (SuspendTaskLambda2's remote-config
// message), 26 (SubcompositionHolder) and 27 (ComposeTextInputService).
internal object ReservationSharingInitializerPending {
    /**
     * No branch checks before casting, so a receiver of the wrong type throws ClassCastException;
     * kinds 3 and 26 return Unit.
     */
    fun ReservationSharingInitializer.invokePending(): Any? = when (kind) {
        0 -> {
            (receiver as FragmentProvider<*>).invoke() as ViewModelStoreOwner
        }
        // Kinds 1, 4, 6, 10, 12, 15, 17, 19, 21, 23 and 28 return the receiver itself once the
        // cast passes.
        1 -> { receiver as ProfileFragment }
        3 -> {
            receiver as PositionedDispatcher; val dispatcher = receiver
            // Clearing pendingDispatch before dispatch() keeps a dispatch scheduled during this
            // run from being wiped afterwards; the finally keeps trace sections paired if dispatch
            // throws.
            dispatcher.pendingDispatch = null
            Trace.beginSection("OnPositionedDispatch")
            try { dispatcher.dispatch() } finally { Trace.endSection() }; Unit
        }
        4 -> { receiver as ReportReviewFragment }
        6 -> { receiver as ReservationSharingTakeoverFragment }
        10 -> { receiver as ResetPasswordSuccessFragment }
        12 -> { receiver as RewardsTakeoverFragment }
        14 -> {
            "Missing remote config, using ${(receiver as ConfigManager).configSource} config"
        }
        15 -> { receiver as SearchFragment }
        17 -> { receiver as SearchUnifiedFragment }
        19 -> { receiver as SetCurrencyFragment }
        21 -> { receiver as SignupFragment }
        23 -> { receiver as SoftUpdateFragment }
        26 -> {
            val node = (receiver as SubcompositionHolder).subcompositionsState()
            val root = node.root
            val size = root.foldedChildren.size
            // Work is done only when currentIndex differs from the root's folded child count, e.g.
            // 3 children with currentIndex 2.
            if (node.currentIndex != size) {
                val nodeStates = node.nodeStates
                val states = nodeStates.values
                val metadata = nodeStates.metadata
                // Words 0 through size-2 are scanned; with a single word, max is -1 and the scan
                // is skipped.
                val max = metadata.size - 2
                // Flag every occupied slot of the map for recomposition
                if (max >= 0) {
                    var i = 0
                    while (true) {
                        var activeBits = metadata[i]
                        if (((activeBits.inv() shl 7) and activeBits and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 before max and 7 at max: for i=1, max=3, (i-max).inv() is
                            // 1 and shifts to 0; for i=3 it is -1 and shifts to 1.
                            val count = 8 - ((i - max).inv() ushr 31)
                            var j = 0
                            while (j < count) {
                                // A low byte under 128 marks a slot whose state is at i*8+j, so
                                // word 2, byte 5 is states[21].
                                if ((activeBits and 255L) < 128L) {
                                    (states[(i shl 3) + j] as ContentSlotState).forceRecompose = true
                                }
                                activeBits = activeBits shr 8; j += 1
                            }
                            if (count != 8) { break }
                        }
                        if (i == max) { break }; i += 1
                    }
                }
                // A lookahead root gets only a lookahead remeasure, otherwise a plain one; neither
                // is requested if already pending.
                if (root.lookaheadRoot != null) {
                    if (!root.lookaheadMeasurePending) { node.root.requestLookaheadRemeasure() }
                } else if (!root.measurePending) { node.root.requestRemeasure() }
            }; Unit
        }
        27 -> BaseInputConnection((receiver as ComposeTextInputService).view, false)
        28 -> { receiver as TravellerSelectionFragment }
        else -> error("ReservationSharingInitializer kind $kind is in ReservationSharingInitializer")
    }
}
