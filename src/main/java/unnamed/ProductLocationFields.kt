package unnamed

import com.apollographql.apollo.api.CompiledSelection

/** ProductFragmentSelections' name for the ProductLocationAttributes fields (LocationSelections). */
object ProductLocationFields {
    val selections: List<CompiledSelection> get() = LocationSelections.locationSelections
    val fields: List<CompiledSelection> get() = LocationSelections.locationSelections
}
