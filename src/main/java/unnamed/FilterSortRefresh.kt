package unnamed

/**
 * The refresh signal SwitchableSuspendTask sends on ReviewListViewModel.filterSortFlow: it makes the
 * list fetch again. chosen: not shown in the code: both fields null, i.e. no rating selection and
 * keep the current sort (FilterSort's meaning of null).
 */
val FilterSortRefresh = FilterSort(null, null)
