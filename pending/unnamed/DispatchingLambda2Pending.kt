/*
 * Carries out a two-argument DispatchingLambda2 call. caseId selects a branch, which casts the
 * stored receiver and the arguments p1 and p2, then does that case's work. Most branches compose
 * one screen or widget by calling its content function with the Composer passed as p1. The others
 * feed changed sets into a host's pending changes, a channel or an atomic queue, check a flow
 * emission's coroutine context, rewrite search filters, start a drag job, toggle subscriber flags
 * or log a deeplink error. Case 9 returns a count, case 12 returns true, and every other path
 * returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import android.view.textclassifier.TextClassification
import com.velvizo.android.booking.ui.reservationsharing.ReservationSharingTakeoverFragment
import com.velvizo.android.credits.ui.views.takeover.RewardsTakeoverFragment
import com.velvizo.android.debugpanel.spoofdeviceid.SpoofDeviceIdActivity
import com.velvizo.android.debugpanel.spoofversionnumber.SpoofVersionNumberActivity
import com.velvizo.android.login.ui.signup.SignupFragment
import com.velvizo.android.profile.ui.setcurrency.SetCurrencyFragment
import com.velvizo.android.profile.ui.setpushnotifications.SetPushNotificationsFragment
import com.velvizo.android.report.ui.ReportDetailFragment
import com.velvizo.android.report.ui.ReportFragment
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.reviews.ui.filter.ReviewFilterSortActivity
import com.velvizo.android.reviews.ui.report.ReportReviewFragment
import com.velvizo.android.reviews.ui.reviews.ReviewListFragment
import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import com.velvizo.android.update.ui.softupdate.SoftUpdateFragment
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.updateChangedFlags

// DispatchingLambda2's cases moved out unchanged, so that the class (case 6, the review filter and sort screen's
// Apply, which ReviewFilterSortContent constructs; 27 and the last branch name only built classes) can come in. These
// cases name classes and members no built file holds (the Compose host and snapshot internals, the report, review list,
// takeover, settings, soft update and debug-panel fragments and activities, search and booking screen pieces, ...).
// invokePending holds them as invoke ran them.
@Suppress("UNCHECKED_CAST")
fun DispatchingLambda2.invokePending(p1: Any?, p2: Any?): Any? {
        // The first cast in each branch fixes what must be stored with that caseId. A receiver or
        // argument of another class throws ClassCastException before any work is done.
        when (caseId) {
            0 -> {
                val receiver_for_containingClass = receiver as ComposeViewHost
                val value_parameter_for_p1 = p1 as Set<*>
                var toRecompose: Any? = null

                // Changes are queued only while the host state is Idle or above in HostState's
                // ordering. Below that, the set is dropped and no continuation is taken, so
                // nothing is resumed.
                synchronized(receiver_for_containingClass.stateLock) {
                    if ((receiver_for_containingClass.stateFlow.value as HostState) >= HostState.Idle) {
                        val pendingChanges = receiver_for_containingClass.pendingChanges
                        // A ScatterSetView is walked through its backing arrays rather than its
                        // iterator. Both paths apply the same rule: a Scoped element is added only
                        // when tryAcquire(1) returns true, and any other element is always added.
                        if (value_parameter_for_p1 is ScatterSetView) {
                            val backing = value_parameter_for_p1.backing
                            val elements = backing.elements
                            val metadata = backing.metadata
                            // Each metadata Long covers a group of eight slots, one byte per slot,
                            // and element index is group * 8 + slot. A metadata array of size 1 or
                            // less gives a negative lastIndex and skips the walk.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slots = metadata[group]
                                    // Skip groups without any occupied slot (metadata byte below 0x80).
                                    if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // slotCount is 8 for every group before lastIndex and 7
                                        // for the last one. With group 2 and lastIndex 2,
                                        // (0).inv() is -1, and -1 ushr 31 is 1, giving 7. With
                                        // group 1, (-1).inv() is 0, giving 8.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            if ((slots and 0xFFL) < 0x80L) {
                                                val element = elements[(group shl 3) + slot]
                                                if (element !is Scoped || element.tryAcquire(1)) {
                                                    pendingChanges.add(element)
                                                }
                                            }
                                            // This moves the next slot's metadata byte into the
                                            // low eight bits tested above.
                                            slots = slots shr 8
                                        }
                                        // Only the last group has fewer than eight slots, so the
                                        // walk ends once that group is done.
                                        if (slotCount != 8) break
                                    }
                                    if (group == lastIndex) break
                                    group++
                                }
                            }
                        } else {
                            // Other Set types are iterated in order. A Scoped element whose
                            // tryAcquire(1) returns false is left out.
                            for (element in value_parameter_for_p1) {
                                if (element is Scoped && !element.tryAcquire(1)) continue
                                pendingChanges.add(element)
                            }
                        }
                        // The awaiting continuation is fetched under stateLock, together with the
                        // queued changes.
                        toRecompose = receiver_for_containingClass.takeAwaitingContinuationLocked()
                    }
                }

                // The continuation is resumed after the synchronized block has ended, so stateLock
                // is not held while resuming.
                if (toRecompose != null) {
                    (toRecompose as PendingContinuation<Unit>).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            // Cases 1 to 5, 7, 8, 16, 17, 19, 20 and 24 to 26 each pass the Composer in p1 to one
            // content function, with a fixed updateChangedFlags value, and never read p2.
            1 -> {val receiver_for_containingClass = receiver as ReportDetailFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            2 -> {val receiver_for_containingClass = receiver as ReportFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            3 -> {val receiver_for_containingClass = receiver as ReportReviewFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            4 -> {val receiver_for_containingClass = receiver as TakeoverModel
                val value_parameter_for_p1 = p1 as Composer

                TravelerComposables.ReservationSharingTakeover(receiver_for_containingClass, value_parameter_for_p1, updateChangedFlags(49))
                return Unit
            }
            5 -> {val receiver_for_containingClass = receiver as ReservationSharingTakeoverFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            7 -> {val receiver_for_containingClass = receiver as ReviewListFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            8 -> {val receiver_for_containingClass = receiver as RewardsTakeoverFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.renderContent(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            // This folds one context element into a running count: p1 is the count so far and p2
            // the element. A non-Job element identical to the collector's element for the same key
            // adds one. Any other non-Job element sets the result to Int.MIN_VALUE, and later
            // increments keep it far below zero. Example: from 2, a matching element gives 3, and
            // a differing one gives Int.MIN_VALUE.
            9 -> {val `this` = receiver as FlowCollectorGuard
                var previousIndex = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // collectElement is the collector's own context entry for this key, and it is
                // compared by identity below.
                val collectElement = `this`.collectContext.get(key)

                if (key === JobKeys.JOB) {
                    val collectJob = collectElement as WorkJob?
                    var emissionJob = element as WorkJob?
                    var emissionParent: Any? = null
                    // Walk up through scoped coroutines to the job that owns the emission.
                    while (emissionJob != null) {
                        // The walk stops at the collector's own Job or at the first Job that is
                        // not a ScopedCoroutine.
                        if (emissionJob === collectJob || emissionJob !is ScopedCoroutine) {
                            emissionParent = emissionJob
                            break
                        }
                        // A null parent link ends the loop with emissionJob null and
                        // emissionParent still null.
                        val parentLink = JobFields.PARENT_HANDLE.get(emissionJob) as ParentLink?
                        emissionJob = parentLink?.parent
                    }
                    // An emission owned by a Job other than the collector's throws here, which
                    // rejects emissions from another coroutine.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of $emissionParent, expected child of $collectJob.\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // A Job adds one only when the collector's context holds a Job, so for a
                    // collector without one the count stays unchanged.
                    if (collectJob != null) {
                        previousIndex++
                    }
                } else if (element !== collectElement) {
                    previousIndex = Int.MIN_VALUE
                } else {
                    previousIndex++
                }
                return previousIndex
            }
            10 -> {val receiver_for_containingClass = receiver as BackAction
                val value_parameter_for_p1 = p1 as Composer
                val changed = p2 as Int

                // The widget is composed unless the low two bits of changed equal 2 and the
                // composer reports skipping, in which case the whole group is skipped. Cases 11,
                // 21 and 28 use the same test.
                if (((changed and 3) != 2 || !value_parameter_for_p1.skipping)) {
                    NavigationButtons.BackButton(
                        receiver_for_containingClass,
                        value_parameter_for_p1.callValue { stringResource(com.velvizo.mobile.android.R.string.smi_pre_chat_back_button) },
                        null,
                        ButtonStyles.styled(AppTheme.current(value_parameter_for_p1).palette.accent, receiver_for_containingClass),
                        value_parameter_for_p1,
                        0,
                        4
                    )
                } else {
                    value_parameter_for_p1.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {val receiver_for_containingClass = receiver as SelectorEntry
                val value_parameter_for_p1 = p1 as Composer
                val changed = p2 as Int

                if (((changed and 3) != 2 || !value_parameter_for_p1.skipping)) {
                    SelectorViews.Entry(receiver_for_containingClass, null, null, value_parameter_for_p1, 6, 6)
                } else {
                    value_parameter_for_p1.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {val receiver_for_containingClass = receiver as DragHandler
                val value_parameter_for_p1 = p1 as Float
                val value_parameter_for_p2 = p2 as Float

                // The drag update runs as a job on the handler's coroutineScope, with both floats
                // passed to DragUpdateLambda. The case returns true straight away, before that job
                // has necessarily run.
                Coroutines.startJob(
                    receiver_for_containingClass.coroutineScope,
                    null,
                    null,
                    DragUpdateLambda(receiver_for_containingClass, value_parameter_for_p1, value_parameter_for_p2, null),
                    3
                )
                return true
            }
            13 -> {
                val receiver_for_containingClass = receiver as SearchViewModel
                val value_parameter_for_p1 = p1 as Int
                val value_parameter_for_p2 = p2 as Int
                val uiState = receiver_for_containingClass.uiState
                // toMutableList copies the selected values, so the list inside the current state
                // is not changed in place.
                val values = (uiState.value as SearchUiState).filters.selectedValues.toMutableList()
                // An index outside 0 until size is ignored, but the state is still rewritten with
                // the unchanged list. Example: values [1, 2, 3] with p1 = 1 and p2 = 9 give [1, 9,
                // 3], while p1 = 3 leaves [1, 2, 3].
                if (value_parameter_for_p1 >= 0 && value_parameter_for_p1 < values.size) {
                    values[value_parameter_for_p1] = value_parameter_for_p2
                }
                // Both copyWith calls start from the current uiState value, and only the filters'
                // selected values are replaced by the new list.
                uiState.updateState(
                    null,
                    SearchUiState.copyWith(
                        uiState.value as SearchUiState, false, false, false, false, false, null, null, null, null, null,
                        null, null, null, false, null, false, false, false, null, false, false, false,
                        FilterState.copyWith(
                            (uiState.value as SearchUiState).filters, null, null, false, false, null, null, null, null,
                            values, null, null, null, 3839
                        ),
                        16777215
                    )
                )
                return Unit
            }
            14 -> {val receiver_for_containingClass = receiver as Ref.LongRef
                val value_parameter_for_p1 = p1 as Animator2
                val value_parameter_for_p2 = p2 as OffsetUtils
                // p1 is consumed first, then p2's packed value replaces the LongRef's element,
                // where the caller can read it afterwards.
                value_parameter_for_p1.consume()
                receiver_for_containingClass.element = value_parameter_for_p2.packed
                return Unit
            }
            15 -> {
                // The deeplink string and the exception are wrapped together in one DeeplinkError
                // and reported through the logger held in errorLogger.
                val receiver_for_containingClass = receiver as DeeplinkHandler
                val value_parameter_for_p1 = p1 as String
                val value_parameter_for_p2 = p2 as Exception
                (receiver_for_containingClass.errorLogger.value as ErrorLogger).report(DeeplinkError(value_parameter_for_p1, value_parameter_for_p2))
                return Unit
            }
            16 -> {val receiver_for_containingClass = receiver as SetCurrencyFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            17 -> {val receiver_for_containingClass = receiver as SetPushNotificationsFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            18 -> {val receiver_for_containingClass = receiver as ToggleRegistry
                val value_parameter_for_p2 = p2 as Boolean
                // For each subscriber, the flag keyed by p1 becomes true exactly when p2 differs
                // from the current flag, and a missing flag counts as false. Example: p2 true with
                // a current false flag stores true, and p2 true with a current true flag stores
                // false.
                for (subscriber in receiver_for_containingClass.subscribers as Set<Subscriber>) {
                    val oldValue = subscriber.state.flags.get(p1) == true
                    subscriber.state.setFlag(p1, value_parameter_for_p2 != oldValue)
                }
                return Unit
            }
            19 -> {
                val receiver_for_containingClass = receiver as SignupFragment
                val value_parameter_for_p1 = p1 as Composer
                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            20 -> {val receiver_for_containingClass = receiver as SnackbarData
                val value_parameter_for_p1 = p1 as Composer

                SnackbarUi.Snackbar(receiver_for_containingClass, value_parameter_for_p1, updateChangedFlags(1))
                return Unit
            }

            21 -> {val receiver_for_containingClass = receiver as TextSlot
                val value_parameter_for_p1 = p1 as Composer
                val changed = p2 as Int

                if (((changed and 3) != 2 || !value_parameter_for_p1.skipping)) {
                    TextLabels.Label(
                        receiver_for_containingClass.text,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        value_parameter_for_p1,
                        0,
                        0,
                        131070
                    )
                } else {
                    value_parameter_for_p1.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val receiver_for_containingClass = receiver as ChannelFlow2
                val element_for_e = p1 as Set<*>

                // A ScatterSetView is scanned the same way as in case 0. The first element that is
                // not Scoped, or that passes tryAcquire(4), triggers a single notifyChanged call
                // with the whole set and ends the case.
                if (element_for_e is ScatterSetView) {
                    val backing = element_for_e.backing
                    val elements = backing.elements
                    val metadata = backing.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skip groups without any occupied slot (metadata byte below 0x80).
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xFFL) < 0x80L) {
                                        val element = elements[(group shl 3) + slot]
                                        if (element !is Scoped || element.tryAcquire(4)) {
                                            receiver_for_containingClass.notifyChanged(element_for_e)
                                            return Unit
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) break
                            }
                            if (group == lastIndex) break
                            group++
                        }
                    }
                    // A ScatterSetView with no qualifying element ends here without notifying.
                    return Unit
                }
                // any stops at the first qualifying element, so tryAcquire(4) runs only up to that
                // point and notifyChanged runs at most once.
                if (element_for_e.any { it !is Scoped || it.tryAcquire(4) }) {
                    receiver_for_containingClass.notifyChanged(element_for_e)
                }
                return Unit
            }
            23 -> {
                val receiver_for_containingClass = receiver as SnapshotCollector
                val value_parameter_for_p1 = p1 as Set<*>
                val pending = receiver_for_containingClass.pending
                // This appends p1 to pending without a lock. Null becomes the set itself, a single
                // set becomes a two-item list, and a list gets p1 added at its end. Example: sets
                // A, B and C arriving in turn leave A, then [A, B], then [A, B, C].
                while (true) {
                    val previous = pending.get()
                    val new: Collection<Any?> = when (previous) {
                        null -> value_parameter_for_p1
                        is Set<*> -> listOf(previous, value_parameter_for_p1)
                        is List<*> -> (previous as Collection<Any?>) + listOf(value_parameter_for_p1)
                        else -> RuntimeChecks.fail("Unexpected notification")
                    }
                    // compareAndSet is retried only while pending still holds the value read
                    // above. Once another thread has replaced that value, the outer loop reads it
                    // again and rebuilds new.
                    do {
                        if (pending.compareAndSet(previous, new)) {
                            // The scheduler receives the DispatchingLambda0 built with this
                            // collector and 26 only after a successful swap, and only when
                            // shouldNotify returns true.
                            if (receiver_for_containingClass.shouldNotify()) {
                                receiver_for_containingClass.scheduler.invoke(DispatchingLambda0(receiver_for_containingClass, 26))
                            }
                            return Unit
                        }
                    } while (pending.get() === previous)
                }
            }
            24 -> {val receiver_for_containingClass = receiver as SoftUpdateFragment
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.Content(value_parameter_for_p1, updateChangedFlags(7))
                return Unit
            }
            25 -> {val receiver_for_containingClass = receiver as SpoofDeviceIdActivity
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.ScreenContent(value_parameter_for_p1, updateChangedFlags(1))
                return Unit
            }
            26 -> {val receiver_for_containingClass = receiver as SpoofVersionNumberActivity
                val value_parameter_for_p1 = p1 as Composer

                receiver_for_containingClass.ScreenContent(value_parameter_for_p1, updateChangedFlags(1))
                return Unit
            }
            28 -> {val receiver_for_containingClass = receiver as BookingSection
                val value_parameter_for_p1 = p1 as Composer
                val changed = p2 as Int

                if (((changed and 3) != 2 || !value_parameter_for_p1.skipping)) {
                    BookingComposables.Section(receiver_for_containingClass.content, false, null, null, value_parameter_for_p1, 0, 14)
                } else {
                    value_parameter_for_p1.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Any caseId without a branch, such as 6 or 27, ends here with Unit and no effect.
        return Unit
}
