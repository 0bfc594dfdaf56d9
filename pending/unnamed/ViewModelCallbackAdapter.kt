/*
 * Forwards a value to the TtdCallbacks method picked by kind (0, 1, 2, any other value to
 * onLatLngBoundsCalculated), casting it first, so a mismatched type throws ClassCastException.
 */
package unnamed

import com.velvizo.android.ttd.domain.model.ProductItem

internal class ViewModelCallbackAdapter(
    private val viewModel: TtdCallbacks,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> viewModel.onMapProductClose(value as ProductItem)
            1 -> viewModel.onProductItemDebugBadgeClick(value as ProductItem)
            2 -> viewModel.onMapMoved(value as Float)
            else -> viewModel.onLatLngBoundsCalculated(value as MapBounds)
        }
    }
}
