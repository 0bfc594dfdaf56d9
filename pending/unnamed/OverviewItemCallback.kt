package unnamed

import com.velvizo.android.ttd.domain.model.filter.filtertypes.FilterType

/**
 * The quick filter row's multi-choice chip click: FilterSelectionAction calls it with the chip's
 * FilterType (category, time of day, duration, languages).
 */
typealias OverviewItemCallback = (FilterType) -> Unit
