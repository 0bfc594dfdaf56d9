/*
 * Handles several availability screen callbacks in one Function1, choosing the action by
 * switchIndex and acting on the fragment's viewModel. Each branch casts argument to the type it
 * expects, so a wrong type throws ClassCastException. Any index other than 0 to 5 falls through to
 * the date branch.
 */
package unnamed

import com.velvizo.android.availability.ui.AvailabilityFragment
import java.time.LocalDate
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

class AvailabilityFragmentLambda(
	@JvmField val fragment: AvailabilityFragment,
	@JvmField val switchIndex: Int
) : Function1<Any?, Unit> {
	override fun invoke(argument: Any?) {
		when (switchIndex) {
			0 -> {
				// Choosing a grade switches traveller selection to manual before selecting the
				// grade.
				val gradeCode = argument as String
				fragment.viewModel.selectionModeState.update(TravellerSelectionMode.MANUAL)
				fragment.viewModel.selectGrade(gradeCode, true)
			}

			1 -> {
				val productOption = argument as String
				val viewModel = fragment.viewModel
				// Tracks the read-more click with the product code from the current ui state;
				// branch 3 does the same for show-less.
				viewModel.analyticsTracker.track(
					ElementClickEvent(
						(viewModel.uiState.value as AvailabilityUiState).productCode,
						"availability_full_description",
						DescriptionClickAction.READ_MORE,
						productOption
					)
				)
			}

			2 -> {
				val resetCalendar = argument as Boolean
				fragment.viewModel.resetSelection(resetCalendar)
			}

			3 -> {
				val optionCode = argument as String
				val viewModel = fragment.viewModel
				viewModel.analyticsTracker.track(
					ElementClickEvent(
						(viewModel.uiState.value as AvailabilityUiState).productCode,
						"availability_full_description",
						DescriptionClickAction.SHOW_LESS,
						optionCode
					)
				)
			}

			4 -> {
				val index = argument as Int
				val viewModel = fragment.viewModel
				val uiState = viewModel.uiState
				val value = uiState.value as AvailabilityUiState
				// Writes a copy with one traveller added at index, then refreshes availability for
				// the new counts.
				uiState.updateState(
					null,
					value.copy(travellerCounts = TravellerCounts.addTraveller(value.travellerCounts, index))
				)
				viewModel.refreshAvailability()
			}

			5 -> {
				val index = argument as Int
				val viewModel = fragment.viewModel
				val uiState = viewModel.uiState
				val value = uiState.value as AvailabilityUiState
				// Same as branch 4, but removes a traveller at index.
				uiState.updateState(
					null,
					value.copy(travellerCounts = TravellerCounts.removeTraveller(value.travellerCounts, index))
				)
				viewModel.refreshAvailability()
			}

			else -> {
				// A null date skips the state change but still switches to manual mode and tracks
				// the date change.
				val date = argument as LocalDate?
				fragment.viewModel.selectionModeState.update(TravellerSelectionMode.MANUAL)
				val viewModel = fragment.viewModel
				val uiState = viewModel.uiState
				if (date != null) {
					val value = uiState.value as AvailabilityUiState
					val calendarData = value.calendarData
					uiState.updateState(
						null,
						value.copy(
							isDateSelected = true,
							selectedDate = date,
							calendarData = if (calendarData != null) calendarData.copy(calendarData.component1(), date) else null
						)
					)
					// Re-reads the ui state after the update. The check is launched only when
					// nothing is loading and checking is allowed; otherwise loading is set to
					// false.
					if (!(uiState.value as AvailabilityUiState).isLoading && viewModel.canCheckAvailability()) {
						viewModel.viewModelScope.launch(block = AvailabilityCheckTask(viewModel, null, 4) as suspend CoroutineScope.() -> Unit)
					} else {
						viewModel.setLoading(false)
					}
				}
				viewModel.trackDateChanged()
			}
		}
	}
}
