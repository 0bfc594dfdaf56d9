/*
 * A snackbar action carrying the language filter to open, its filter data and the applied filters,
 * which may be null.
 */
package unnamed

import com.velvizo.android.common.search.AppliedFilters
import com.velvizo.android.ttd.domain.model.filter.FilterData
import com.velvizo.android.ttd.domain.model.filter.filtertypes.LanguageChoiceFilter

data class OpenLanguageFilterDrawer(
    val curFilter: LanguageChoiceFilter,
    val filterData: FilterData,
    val appliedFilters: AppliedFilters?
) : SnackbarAction()
