package unnamed

// Kinds 0 and 1 give false without a state and otherwise defer to kind 2, which checks
// whether the state's selected date is the date of the current selection
class SelectedDateMatcher(
    @JvmField val state: SelectionState2?,
    @JvmField val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val s = state
                if (s != null) SelectedDateMatcher(s, 2).invoke() as Boolean else false
            }
            1 -> {
                val s = state
                if (s != null) SelectedDateMatcher(s, 2).invoke() as Boolean else false
            }
            else -> {
                // Kind 2 needs a state, so a null one throws.
                val s = state!!
                // A flag that is not an ObservableState throws here; a null value or selection
                // compares the selected date with null.
                val value = (s.flag as ObservableState).value as SelectionValue?
                s.selectedDate == value?.selection?.date
            }
        }
    }
}
