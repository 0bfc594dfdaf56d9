/*
 * Handles a click on a list item and passes in the clicked value and its position. Mode 0 treats
 * the value as a ProductItem and any other mode as a BookingItem. Each branch logs an analytics
 * view event through the view model's tracking handle, then navigates with the item's id.
 */
package unnamed

internal class ListItemClickHandler(
    private val viewModel: ItemListViewModel,
    private val navigator: ItemNavigator,
    private val source: NavigationSource,
    private val mode: Int,
) : (Any?, Any?) -> Unit {

    override fun invoke(clicked: Any?, position: Any?) {
        when (mode) {
            0 -> {
                // A value of the wrong type throws ClassCastException here, before anything is
                // logged or opened.
                val product = clicked as ProductItem
                val index = position as Int
                val analyticsItem = product.toAnalyticsItem(AnalyticsListName.PRODUCT, index)
                viewModel.trackingHandle.logEvent(AnalyticsViewProduct(analyticsItem))
                navigator.openProduct(source, product.id)
            }

            else -> {
                val item = clicked as BookingItem
                val index = position as Int
                val config = AnalyticContextConfig(item.id, AnalyticsListName.BOOKING, null, index)
                viewModel.trackingHandle.logEvent(
                    AnalyticsViewBooking(config)
                )
                navigator.openBooking(source, item.id)
            }
        }
    }
}
