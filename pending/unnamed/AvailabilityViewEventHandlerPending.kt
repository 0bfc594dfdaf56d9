/*
 * Runs one of two jobs, chosen by the handler's kind, using its nine slots (first through ninth)
 * and the input, each cast to the type that kind expects. Kind 1 builds one month content object
 * for a calendar and registers one lazy-list item for each month of the year range. Any other kind
 * runs one Recomposer frame in a fixed order: it delivers the frame time to awaiters, then
 * recomposes and inserts values until no work is left. It then applies changes, late changes and
 * completions while a transparent observer snapshot is current. If any of those phases fails, the
 * error is reported, every list and set of the frame is reset, and the frame returns early.
 */
package unnamed

import android.os.Trace
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.Recomposer
import androidx.compose.material3.DatePickerFormatter as DateFormatter
import androidx.compose.material3.SelectableDates
import androidx.compose.runtime.snapshots.Snapshot

/**
 * The roles R8 merged into AvailabilityViewEventHandler beside its view events, moved out unchanged: kind 1
 * fills the calendar's month items, any other kind runs a Recomposer frame. Nothing in the app builds the
 * handler with these kinds.
 */
@Suppress("UNCHECKED_CAST")
fun AvailabilityViewEventHandler.invokeMergedKinds(input: Any?) {
        // Kind 1 expects the slots to hold calendar inputs, and every other kind expects
        // Recomposer frame state; a slot holding any other type throws ClassCastException at its
        // cast.
        when (kind) {
            1 -> {
                val yearRange = first as IntRange
                val calendarSource = second as CalendarSource
                val monthSelection = third as MonthSelection
                val onDateSelected = fourth as Function1<*, *>
                val today = fifth as CalendarDay
                val displayedMonth = sixth as Long?
                val dateFormatter = seventh as DateFormatter
                val selectableDates = eighth as SelectableDates
                val colors = ninth as CalendarColors
                val scope = input as LazyItemsScope
                val itemSize = CalendarDimens.itemSize
                // One item for every month of every year in the range
                val monthCount = (yearRange.last - yearRange.first + 1) * 12
                // All month items share this single content object, built once from the calendar
                // inputs; displayedMonth may be null.
                val monthContent = MonthsListItem(
                    calendarSource,
                    monthSelection,
                    onDateSelected,
                    today,
                    displayedMonth,
                    dateFormatter,
                    selectableDates,
                    colors,
                )
                // For a range spanning three years, last minus first plus one is 3, so 36 items
                // are registered; a range whose last is below its first gives a count of zero or
                // less.
                scope.items(monthCount, itemContent = ComposableLambdaHolder(monthContent, true, 72599078))
            }
            else -> {
                // In this branch the nine slots hold the reusable lists and sets of the frame, and
                // the input carries the frame time.
                val recomposer = first as Recomposer
                val modifiedValues = second as ObjectScatterSet
                val alreadyComposed = third as ObjectScatterSet
                val toRecompose = fourth as MutableList<TrackedComposition>
                val toInsert = fifth as MutableList<Any?>
                val toLateApply = sixth as ObjectScatterSet
                val toApply = seventh as MutableList<TrackedComposition>
                val toComplete = eighth as ObjectScatterSet
                val changes = ninth as Set<Any?>
                val frameTime = input as Long
                // The awaiter check is read under stateLock, the same lock that guards the
                // invalidation list below.
                val hasFrameAwaiters = synchronized(recomposer.stateLock) {
                    recomposer.hasFrameAwaitersLocked()
                }
                if (hasFrameAwaiters) {
                    Trace.beginSection("Recomposer:animation")
                    try {
                        // Frame awaiters receive the frame time before anything is recomposed, so
                        // their callbacks run first in the frame.
                        recomposer.broadcastFrameClock.awaiters.sendFrame(FrameTimeAction(frameTime, 1))
                        // The global snapshot is advanced only when it holds modified objects, so
                        // writes made by those callbacks are visible to the recomposition that
                        // follows; when nothing is modified, the advance is skipped.
                        val shouldAdvance = synchronized(Snapshots.lock) {
                            val modified = Snapshots.globalSnapshot.modified
                            modified != null && modified.isNotEmpty()
                        }
                        if (shouldAdvance) {
                            Snapshots.advanceGlobalSnapshot()
                        }
                    } finally {
                        Trace.endSection()
                    }
                }
                Trace.beginSection("Recomposer:recompose")
                try {
                    // Pending composer modifications are recorded before the invalidation list is
                    // copied.
                    recomposer.recordComposerModifications()
                    synchronized(recomposer.stateLock) {
                        val invalidations = recomposer.compositionInvalidations
                        val content = invalidations.content
                        val size = invalidations.size
                        // The invalidations are copied into toRecompose and the shared list is
                        // cleared in one locked step, so anything added after this point lands in
                        // the emptied list.
                        for (index in 0 until size) {
                            toRecompose.add(content[index] as TrackedComposition)
                        }
                        recomposer.compositionInvalidations.clear()
                    }
                    // Both sets are cleared first so that values and compositions left over from
                    // an earlier frame do not count in this one.
                    modifiedValues.clear()
                    alreadyComposed.clear()
                    // The loop repeats until a pass leaves nothing to recompose and nothing to
                    // insert; a recomposition can invalidate further compositions, and the next
                    // pass picks those up.
                    while (toRecompose.isNotEmpty() || toInsert.isNotEmpty()) {
                        try {
                            for (index in 0 until toRecompose.size) {
                                val composition = toRecompose[index]
                                // A composition enters alreadyComposed whether or not
                                // performRecompose returned changes, so later passes in this frame
                                // skip it; only a non-null result is queued for applying.
                                val recomposed = recomposer.performRecompose(composition, modifiedValues)
                                if (recomposed != null) {
                                    toApply.add(recomposed)
                                }
                                alreadyComposed.add(composition)
                            }
                        } catch (e: Throwable) {
                            recomposer.processCompositionError(e, null)
                            RecomposerLoop.resetFrameState(
                                recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed,
                            )
                            return
                        } finally {
                            // toRecompose is emptied after each pass, including after a failure,
                            // so the next pass holds only the compositions found below.
                            toRecompose.clear()
                        }
                        // Further work is looked for only when this pass wrote values or new
                        // invalidations arrived.
                        if (modifiedValues.isNotEmpty() || recomposer.compositionInvalidations.size != 0) {
                            synchronized(recomposer.stateLock) {
                                val known = recomposer.knownCompositions()
                                for (index in 0 until known.size) {
                                    // A known composition not yet recomposed in this frame is
                                    // queued when it observes any object in the changes set passed
                                    // in the ninth slot.
                                    val composition = known[index] as TrackedComposition
                                    if (!alreadyComposed.contains(composition)) {
                                        val impl = composition as TrackedCompositionImpl
                                        if (impl.observesAnyOf(changes)) {
                                            toRecompose.add(impl)
                                        }
                                    }
                                }
                                // Moves pending invalidations into the recompose list, compacting the rest in place
                                val invalidations = recomposer.compositionInvalidations
                                val size = invalidations.size
                                var removed = 0
                                for (index in 0 until size) {
                                    val composition = invalidations.content[index] as TrackedComposition
                                    if (!alreadyComposed.contains(composition) && !toRecompose.contains(composition)) {
                                        toRecompose.add(composition)
                                        removed++
                                    } else if (removed > 0) {
                                        val content = invalidations.content
                                        content[index - removed] = content[index]
                                    }
                                }
                                // Example: with four entries A, B, C, D where only B was already
                                // composed, A, C and D move to toRecompose, removed ends at 3, B
                                // shifts to index 0, slots 1 to 3 are nulled, and the size becomes
                                // 1.
                                val remaining = size - removed
                                invalidations.content.fill(null, remaining, size)
                                invalidations.size = remaining
                            }
                        }
                        // Values are inserted only once a pass leaves nothing to recompose; the
                        // list is refilled after each insert until RecomposerLoop.fillToInsert
                        // leaves it empty, and every returned item goes to toLateApply.
                        if (toRecompose.isEmpty()) {
                            try {
                                RecomposerLoop.fillToInsert(toInsert, recomposer)
                                while (toInsert.isNotEmpty()) {
                                    val inserted = recomposer.performInsertValues(toInsert, modifiedValues)
                                    for (element in inserted) {
                                        toLateApply.plusAssign(element)
                                    }
                                    RecomposerLoop.fillToInsert(toInsert, recomposer)
                                }
                            } catch (e: Throwable) {
                                recomposer.processCompositionError(e, null)
                                RecomposerLoop.resetFrameState(
                                    recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed,
                                )
                                return
                            }
                        }
                    }
                    val current = Snapshots.currentSnapshot()
                    // The observer snapshot wraps the current one, using the mutable wrapper when
                    // the current snapshot is a MutableSnapshot, and every apply step below runs
                    // while it is current.
                    val observerSnapshot: Snapshot = if (current is MutableSnapshot) {
                        TransparentMutableSnapshot(current, null, null, true, false)
                    } else {
                        TransparentSnapshot(current, null, true, false)
                    }
                    try {
                        val previous = observerSnapshot.makeCurrent()
                        try {
                            if (toApply.isNotEmpty()) {
                                try {
                                    // Every composition is added to toComplete before any
                                    // applyChanges call, so the completion step reaches all of
                                    // them.
                                    for (index in 0 until toApply.size) {
                                        toComplete.add(toApply[index])
                                    }
                                    for (index in 0 until toApply.size) {
                                        (toApply[index] as TrackedCompositionImpl).applyChanges()
                                    }
                                } catch (e: Throwable) {
                                    recomposer.processCompositionError(e, null)
                                    RecomposerLoop.resetFrameState(
                                        recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed,
                                    )
                                    return
                                } finally {
                                    toApply.clear()
                                }
                            }
                            if (toLateApply.isNotEmpty()) {
                                try {
                                    // Late-applied compositions also join toComplete, so
                                    // changesApplied later runs for them as well.
                                    toComplete.addAll(toLateApply)
                                    val elements = toLateApply.elements
                                    val metadata = toLateApply.metadata
                                    // Walks the set's slot groups, visiting every occupied slot
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                                                // The slot count is 8 for every group before the
                                                // last one; when groupIndex equals lastIndex, the
                                                // inverse of 0 is -1, which shifts down to 1, so the
                                                // last group scans 7 slots. For example, with
                                                // lastIndex 2, groups 0 and 1 scan 8 slots and group
                                                // 2 scans 7.
                                                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until slotsInGroup) {
                                                    // A low byte below 128 marks an occupied slot, whose
                                                    // element index is the group index times eight plus
                                                    // the slot index.
                                                    if ((slot and 0xffL) < 128L) {
                                                        (elements[(groupIndex shl 3) + slotIndex] as TrackedCompositionImpl).applyLateChanges()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                // Only the last group scans fewer than eight slots,
                                                // so a short group ends the walk.
                                                if (slotsInGroup != 8) {
                                                    break
                                                }
                                            }
                                            // This check also ends the walk when the last group
                                            // was skipped by the mask test above.
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    recomposer.processCompositionError(e, null)
                                    RecomposerLoop.resetFrameState(
                                        recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed,
                                    )
                                    return
                                } finally {
                                    toLateApply.clear()
                                }
                            }
                            // changesApplied runs for every composition gathered from both apply
                            // steps.
                            if (toComplete.isNotEmpty()) {
                                try {
                                    val elements = toComplete.elements
                                    val metadata = toComplete.metadata
                                    // Walks the set's slot groups, visiting every occupied slot
                                    val lastIndex = metadata.size - 2
                                    if (lastIndex >= 0) {
                                        var groupIndex = 0
                                        while (true) {
                                            var slot = metadata[groupIndex]
                                            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                                                val slotsInGroup = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                                for (slotIndex in 0 until slotsInGroup) {
                                                    if ((slot and 0xffL) < 128L) {
                                                        (elements[(groupIndex shl 3) + slotIndex] as TrackedCompositionImpl).changesApplied()
                                                    }
                                                    slot = slot shr 8
                                                }
                                                if (slotsInGroup != 8) {
                                                    break
                                                }
                                            }
                                            if (groupIndex == lastIndex) {
                                                break
                                            }
                                            groupIndex++
                                        }
                                    }
                                } catch (e: Throwable) {
                                    recomposer.processCompositionError(e, null)
                                    RecomposerLoop.resetFrameState(
                                        recomposer, toRecompose, toInsert, toApply, toLateApply, toComplete, modifiedValues, alreadyComposed,
                                    )
                                    return
                                } finally {
                                    toComplete.clear()
                                }
                            }
                        } finally {
                            // The previous snapshot is restored here, before the outer finally
                            // disposes the observer snapshot.
                            Snapshot.restoreCurrent(previous)
                        }
                    } finally {
                        observerSnapshot.dispose()
                    }
                    // With all changes applied, the recomposer's state is derived again under
                    // stateLock.
                    synchronized(recomposer.stateLock) {
                        recomposer.deriveStateLocked()
                    }
                    Snapshots.currentSnapshot().notifyObjectsInitialized()
                    // The shared sets are emptied and pendingFrame is cleared only on the success
                    // path; the failing paths leave through resetFrameState instead.
                    alreadyComposed.clear()
                    modifiedValues.clear()
                    recomposer.pendingFrame = null
                } finally {
                    // The recompose trace section ends on every exit, including the early returns.
                    Trace.endSection()
                }
            }
        }
}
