/*
 * Applies a traveller count change to the fragment's view model: mode 0 uses withIncrement, any
 * other mode withDecrement. The new state is stored before onCountChanged runs.
 */
package unnamed

import com.velvizo.android.availability.ui.travellerSelection.TravellerSelectionFragment

class TravellerCountChangeHandler(@JvmField val fragment: TravellerSelectionFragment, @JvmField val mode: Int) : Function1<Int, Unit> {
    override fun invoke(i: Int) {
        when (mode) {
            0 -> {
                // Each call reads state.value afresh, so every change builds on whatever state the
                // previous call stored.
                val viewModel = fragment.getViewModel()
                val currentState = viewModel.state.value
                viewModel.state.value = TravellerSelectionViewState(currentState.travellerData.withIncrement(i))
                viewModel.onCountChanged()
            }
            else -> {
                val viewModel = fragment.getViewModel()
                val currentState = viewModel.state.value
                viewModel.state.value = TravellerSelectionViewState(currentState.travellerData.withDecrement(i))
                viewModel.onCountChanged()
            }
        }
    }
}
