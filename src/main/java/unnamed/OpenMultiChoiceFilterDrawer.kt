/*
 * Action value naming the multi-choice filter whose drawer should open, together with its filter
 * type and filter data; appliedFilters may be null.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType
import com.velvizo.android.ttd.domain.model.filter.filtertypes.MultiChoiceFilter

data class OpenMultiChoiceFilterDrawer(
    val curFilter: MultiChoiceFilter,
    val filterType: FilterType,
    val filterData: FilterData,
    val appliedFilters: AppliedFilters?
) : SnackbarAction()
