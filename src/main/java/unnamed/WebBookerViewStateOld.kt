/*
 * Loading flag and optional error resource id, defaulting to not loading and no error.
 */
package unnamed

data class WebBookerViewStateOld(
    val isLoading: Boolean = false,
    val errorRes: Int? = null
)
