/*
 * Dispatches on an integer kind to one of nineteen UI, map, login, wishlist or background-work
 * actions, casting the untyped target and argument to the types that kind expects. A kind paired
 * with objects of the wrong type fails with ClassCastException when invoked. Most kinds change
 * Compose state or call callbacks and return Unit, while kinds 4, 7 and 11 return computed values.
 * The fallback branch reconciles one uniquely named periodic job in the androidx.work database,
 * either enqueuing the request afresh or updating the existing spec in place.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import androidx.work.WorkRequest
import com.google.android.gms.maps.model.LatLng
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.filter.viewdata.ShowMultiChoiceBottomSheetState
import com.velvizo.android.ttd.ui.filter.viewdata.ShowSingleChoiceBottomSheetState
import com.velvizo.android.viatorql.dtos.shared.GeoLocation
import java.time.LocalDate
import kotlinx.coroutines.launch

/**
 * Runs one of several actions, chosen by [kind], on [target] with [argument].
 */
class MultiActionLambda2(val kind: Int, val target: Any?, val argument: Any?) : () -> Any? {

  /**
   * Casts to generic function and MutableState types can't be checked at runtime, so the warning
   * is suppressed, and a mismatched element type only shows up later, when the value is used.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    return when (kind) {
      0 -> (target as (subscriptionId: String) -> Unit).invoke((argument as TravelPreferenceItem).id)
      1 -> {
        val sheetState = target as MutableState<ShowSingleChoiceBottomSheetState?>
        val onSheetOpened = argument as (FilterSectionType, Boolean) -> Unit
        sheetState.value = ShowSingleChoiceBottomSheetState(62)
        onSheetOpened.invoke(FilterSectionType.SORT, false)
      }
      2 -> {
        (target as TtdFilterViewModel).resetFilter((argument as ShowMultiChoiceBottomSheetState).filterType)
        Unit
      }
      3 -> {
        val state = target as ReinitializableState
        val onReset = argument as () -> Unit
        state.reset()
        onReset.invoke()
      }
      4 -> {
        val sheetState = target as MapListSheetState
        val viewState = argument as TtdViewState
        listOf(BottomSheetMode.DockList, BottomSheetMode.HideList).let {
          // The sort field is exposed only while the sheet is docked or hidden; in any other
          // expansion mode the result is null.
          if (sheetState.expansionMode.value in it) viewState.data.sortData.sortBy
          else null
        }
      }
      5 -> {
        val date = target as MutableState<LocalDate?>
        val actions = argument as UpdatePersonalInfoActions
        date.value?.let {
          actions.onSaveClick.invoke(it)
        }
        Unit
      }
      6 -> {
        (target as UpdateHometownScreenActions).onSaveClick.invoke((argument as MutableState<GeoLocation?>).value?.destinationId)
        Unit
      }
      7 -> {
        val pathSegments = target as ArrayList<*>
        val url = argument as ParsedUrl
        val urlString = url.urlString
        var encodedPath = ""
        if (pathSegments.isNotEmpty()) {
          val pathStart = urlString.indexOf('/', url.protocol.name.length + 3)
          if (pathStart != -1) {
            // A query or fragment ends the path; without either, the path runs to the end of the
            // string.
            val pathEnd = urlString.indexOfAny(charArrayOf('?', '#'), pathStart)
            encodedPath = if (pathEnd == -1) urlString.substring(pathStart) else urlString.substring(pathStart, pathEnd)
          }
        }
        encodedPath
      }
      8 -> {
        val chipState = target as MutableState<CalendarChipState?>
        val chipData = argument as BaseCalendarChipData
        // An unavailable chip ignores clicks; otherwise the selection is toggled.
        if (chipState.value != CalendarChipState.UNAVAILABLE) {
          if (chipState.value == CalendarChipState.AVAILABLE) {
            chipState.value = CalendarChipState.SELECTED
          } else if (chipState.value == CalendarChipState.SELECTED) {
            chipState.value = CalendarChipState.AVAILABLE
          }
          // This line is also reached when the state is null or any other non-UNAVAILABLE value,
          // which is reported unchanged. The callback gets the chip date and whether the chip is
          // now selected.
          chipData.onClick?.invoke(chipData.date, chipState.value == CalendarChipState.SELECTED)
        }
        Unit
      }
      9 -> {
        val actions = target as SelectionActions
        val isSelected = argument as MutableState<Boolean>
        // Only a selected item is cleared: onSelect gets null first, then the flag drops to false.
        if (isSelected.value) {
          actions.onSelect.invoke(null)
          isSelected.value = false
        }
        Unit
      }
      10 -> {
        val actions = target as ExpandableTextState
        val expanded = argument as MutableState<Boolean>
        expanded.value = !expanded.value
        // The callback follows the new value, so opening fires onExpand and closing fires
        // onCollapse.
        if (expanded.value) actions.onExpand?.invoke() else actions.onCollapse?.invoke()
        Unit
      }
      11 -> {
        val controller = target as MapCameraController
        val displayData = argument as MapDisplayData
        val visibleRegion = controller.projection?.visibleRegion?.latLngBounds
        // Without a projection, no POI counts as visible.
        if (visibleRegion == null) {
          emptyList()
        } else {
          displayData.poiList.filter { visibleRegion.contains(LatLng(it.latitude, it.longitude)) }
        }
      }
      12 -> {
        val controller = target as MapCameraController
        val callbacks = argument as MapCallbacks
        val bounds = controller.projection?.visibleRegion?.latLngBounds
        val (northEastCorner: LatLng?, southWestCorner: LatLng?) = bounds?.northeast to bounds?.southwest
        // The map corners are converted to the app's own LatLng type, and no callback is made
        // unless both corners are known.
        if (northEastCorner != null && southWestCorner != null) {
          callbacks.onSearchAreaClick(
              com.velvizo.android.common.maps.LatLng(northEastCorner.latitude, northEastCorner.longitude),
              com.velvizo.android.common.maps.LatLng(southWestCorner.latitude, southWestCorner.longitude),
              controller.position.zoom
          )
        }
        Unit
      }
      13 -> (target as (Boolean) -> Unit).invoke((argument as StopPointData).isPassByStop)
      14 -> (target as (AlbumDetails) -> Unit).invoke(argument as AlbumDetails)
      15 -> with(target as LoginTrackingViewModel) {
        val email = argument as String
        // Tracking is registered and the loading screen shown before the send starts in
        // viewModelScope, which cancels the send if the view model is cleared.
        StringHelpers.registerListener(LoginMethod.LOGIN_MAGICLINK, trackingUseCase)
        state.value = WebBookerViewState(shouldDisplayLoadingScreen = true)
        viewModelScope.launch { sendMagicLink(email) }
        Unit
      }
      16 -> with(target as ITQLTrackingViewModel) {
        val email = argument as String
        StringHelpers.registerListener(LoginMethod.LOGIN_MAGICLINK, trackingUseCase)
        state.value = WebBookerViewStateOldSystem(isLoginEnabled = true)
        viewModelScope.launch { sendMagicLink(email) }
        Unit
      }
      17 -> with(target as WishlistDetailsViewModel) {
        val productCode = argument as String
        // The tap is tracked first, then the removal and the refresh are launched as separate
        // coroutines.
        trackingUseCase.trackEvent(AnalyticsTapToast(RemoveToast.REMOVE, WishlistPageLocation))
        viewModelScope.launch { removeFromWishlist(productCode) }
        viewModelScope.launch { refreshWishlist() }
        Unit
      }
      else -> with(target as WorkUpdater) {
        val request = argument as WorkRequest
        val workSpecDao = workDatabase.workSpecDao()
        val idAndStates = workSpecDao.getWorkSpecIdAndStatesForName("PeriodicSyncUserActivityWork")
        // Several specs under one name form a chain, which can't be updated as a single job.
        if (idAndStates.size > 1) {
          throw UnsupportedOperationException("Can't apply UPDATE policy to the chains of work.")
        }

        val previous = idAndStates.firstOrNull()
        // With no existing job under the name, the request is enqueued with KEEP.
        if (previous == null) {
          Enqueuer.enqueue(
              EnqueueAction(
                  this,
                  "PeriodicSyncUserActivityWork",
                  ExistingWorkPolicy.KEEP,
                  listOf(request)
              )
          )
        } else {
          val previousWorkSpecId = previous.id
          val previousWorkSpec = workSpecDao.getWorkSpec(previousWorkSpecId)
              ?: throw IllegalStateException(
                  "WorkSpec with $previousWorkSpecId, that matches a name \"PeriodicSyncUserActivityWork\", wasn't found"
              )
          if (!previousWorkSpec.isPeriodic) {
            throw UnsupportedOperationException(
                "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
            )
          }
          // A cancelled job is deleted and replaced by a fresh enqueue rather than updated.
          if (previous.state == WorkInfo.State.CANCELLED) {
            workSpecDao.delete(previousWorkSpecId)
            Enqueuer.enqueue(
                EnqueueAction(
                    this,
                    "PeriodicSyncUserActivityWork",
                    ExistingWorkPolicy.KEEP,
                    listOf(request)
                )
            )
          } else {
            // The new spec takes the old id, so the update overwrites the existing row instead of
            // adding one.
            val update = request.workSpec.copy(id = previous.id)
            val schedulers = listeners
            val tags = request.tags

            val updateId = update.id
            val oldWorkSpec = workDatabase.workSpecDao().getWorkSpec(updateId)
            requireNotNull(oldWorkSpec) { "Worker with $updateId doesn't exist" }

            // Finished work is left untouched. The EnqueueResult chosen here, and below, is
            // discarded because the branch returns Unit.
            if (oldWorkSpec.state.isFinished) {
              EnqueueResult.NOT_APPLIED
            } else {
              val isOldWorkPeriodic = oldWorkSpec.isPeriodic
              val isNewWorkPeriodic = update.isPeriodic

              if (isOldWorkPeriodic xor isNewWorkPeriodic) {
                throw UnsupportedOperationException(
                    "Can't update ${if (isOldWorkPeriodic) "Periodic" else "OneTime"} Worker to ${
                      if (isNewWorkPeriodic) "Periodic" else "OneTime"
                    } Worker. Update operation must preserve worker's type."
                )
              }

              // Running work is looked up under the processor's lock. If the work isn't running,
              // each scheduler is notified through onExecuted for the id before the transaction.
              val isEnqueued = synchronized(processor.lock) {
                processor.getRunningWork(updateId) != null
              }
              if (!isEnqueued) {
                for (scheduler in schedulers) {
                  scheduler.onExecuted(updateId)
                }
              }

              workDatabase.runInTransaction(
                  UpdateWorkRunnable(
                      workDatabase,
                      oldWorkSpec,
                      update,
                      schedulers,
                      updateId,
                      tags,
                      isEnqueued
                  )
              )

              // Cleanup runs only for work that wasn't running.
              if (!isEnqueued) {
                WorkCleaner.cleanUp(executorConfig, workDatabase, schedulers)
              }

              EnqueueResult.NOT_APPLIED
            }
          }
        }
        Unit
      }
    }
  }
}
