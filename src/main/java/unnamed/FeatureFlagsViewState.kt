/*
 * Immutable screen state for the feature flag list: the loading flag, the features, the snackbar,
 * the filter text and a callback for filter edits. Changes are made through copy, which keeps the
 * same callback in each new state.
 */
package unnamed

import com.velvizo.android.uicomponentscompose.bars.SnackbarData
import kotlinx.collections.immutable.persistentListOf

public class FeatureFlagsViewState(
    public val isLoading: Boolean = false,
    public val features: ReadOnlyValueList<Feature> = persistentListOf(),
    public val snackbarData: SnackbarData = SnackbarData.Loading,
    public val filteredText: String = "",
    public val onFilterText: (String) -> Unit = {},
) {
    // onFilterText is not a parameter, so each copy reuses this instance's callback and cannot
    // replace it.
    public fun copy(
        isLoading: Boolean = this.isLoading,
        features: ReadOnlyValueList<Feature> = this.features,
        snackbarData: SnackbarData = this.snackbarData,
        filteredText: String = this.filteredText,
    ): FeatureFlagsViewState = FeatureFlagsViewState(
        isLoading = isLoading,
        features = features,
        snackbarData = snackbarData,
        filteredText = filteredText,
        onFilterText = onFilterText,
    )

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeatureFlagsViewState) return false

        if (isLoading != other.isLoading) return false
        if (features != other.features) return false
        if (snackbarData != other.snackbarData) return false
        if (filteredText != other.filteredText) return false
        // The callback takes part in equality, so two states that differ only in their callback
        // are not equal; copies share one instance and still match on this field.
        if (onFilterText != other.onFilterText) return false

        return true
    }

    public override fun hashCode(): Int {
        var result = isLoading.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + snackbarData.hashCode()
        result = 31 * result + filteredText.hashCode()
        // The callback's hash is mixed in as well, which keeps hashCode in step with equals.
        result = 31 * result + onFilterText.hashCode()
        return result
    }

    public override fun toString(): String {
        return "FeatureFlagsViewState(isLoading=$isLoading, features=$features, snackbarData=$snackbarData, filteredText=$filteredText, onFilterText=$onFilterText)"
    }
}
