/*
 * Immutable snapshot of the initial data, a loading flag and an optional error pair.
 */
package unnamed

data class UpdatePersonalInfoViewState(
    val initialData: Any,
    val isLoading: Boolean,
    val errorMsg: Pair<*, *>?
)
