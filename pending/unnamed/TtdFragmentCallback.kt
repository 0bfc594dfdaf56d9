/*
 * Wraps two TtdFragment actions as a three-argument function, picked by variant. Variant 0
 * forwards camera bounds and zoom to debugViewModel; any other value applies FilterData through
 * the filter view model. Arguments are cast without checks, so mismatched types throw.
 */
package unnamed

import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.ui.filter.TtdFilterViewModel
import com.velvizo.android.ttd.ui.productlist.TtdFragment

class TtdFragmentCallback(
    @JvmField val tag: TtdFragment,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (variant) {
            0 -> {
                val northEast = p1 as LatLng
                val southWest = p2 as LatLng
                val zoom = p3 as Float
                tag.debugViewModel.setCameraMovedValues(northEast, southWest, zoom)
                Unit
            }
            else -> {
                val filterData = p1 as FilterData
                val shouldClearPreviousFilters = p2 as Boolean
                val shouldFetchData = p3 as Boolean
                // Reading either lazy value initializes it if needed; the current appliedFilters
                // are passed only when shouldClearPreviousFilters is true, otherwise null.
                val fragment = tag
                (fragment.filterStateViewModelLazy.value as TtdFilterViewModel).applyFilterData(
                    filterData,
                    if (shouldClearPreviousFilters) (fragment.viewStateLazy.value as TtdViewState).appliedFilters else null,
                    shouldFetchData,
                )
                Unit
            }
        }
    }
}
