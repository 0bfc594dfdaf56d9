/*
 * A snackbar action carrying an attraction's title, both ids and trending position.
 */
package unnamed

data class OpenAttraction(
    val title: String,
    val attractionId: String,
    val destinationId: String,
    val trendingAttractionPosition: Int
) : SnackbarAction()
