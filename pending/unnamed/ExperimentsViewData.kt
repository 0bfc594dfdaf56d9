/*
 * Holds an experiments screen's state: a loading flag, the assignments, full and filtered items,
 * the filter text, and callbacks for selecting, resetting and filtering.
 */
package unnamed

data class ExperimentsViewData(
    val isLoading: Boolean,
    val assignments: ConfigResult,
    val experimentItems: List<Any>,
    val filteredExperimentItems: List<Any>,
    val onVariantSelected: (StringId<OverriddenExperimentsCollection>, StringId<ManualExperiment>) -> Unit,
    val onResetAllClick: () -> Unit,
    val filteredText: String,
    val onFilterText: (String?) -> Unit
)
