/*
 * Immutable snapshot of the Ttd screen: load state, title and flags, date and traveller inputs,
 * result data, map and list display, sort and filter choices, and debug sheet state. As a data
 * class, it changes by copy, and equality compares every field.
 */
package unnamed

import com.velvizo.android.common.ttd.TtdId
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.ttd.domain.model.ProductItem
import com.velvizo.android.ttd.domain.model.TtdData

/**
 * Nullable fields allow an absent value, such as no selected date range, sort type, filter mode or
 * map product.
 */
data class TtdViewState(
    val ttdId: TtdId?,
    val state: TtdState,
    val title: String,
    val isAttraction: Boolean,
    val isOnline: Boolean,
    val isReloading: Boolean,
    val isLoadingMore: Boolean,
    val quickFilterData: QuickFilterData?,
    val selectedDateRange: LocalDateRange?,
    val displayDate: DisplayDate,
    val displayTravellers: DisplayTravellers,
    val travellers: Int,
    val bestSeller: String?,
    val ttdData: TtdData,
    val overfilteredCta: OverfilteredCta?,
    val isUnifiedSearchBarEnabled: Boolean,
    val showDateSelectorInSearchBar: Boolean,
    val isSimplifiedRatingsEnabled: Boolean,
    val cardStyle: CardStyle,
    val isTtdMapEnabled: Boolean,
    val showMapCta: Boolean,
    val mapDisplayData: MapDisplayData,
    val mapProductItems: List<ProductItem>,
    val selectedMapProduct: ProductItem?,
    val listState: ListDockMode,
    val currentSortType: SortChoiceType?,
    val currentTtdFilterMode: TtdFilterMode?,
    val isTypeaheadSearchInDestinationEnabled: Boolean,
    val fromDestination: Boolean,
    val hasConsumedGroupOrCategoryId: Boolean,
    val showDebugBadge: Boolean,
    val debugBottomSheetState: DebugBottomSheetState,
)
