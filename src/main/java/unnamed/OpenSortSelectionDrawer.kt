package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Carries the drawer title and the sort options to show in it.
 */
data class OpenSortSelectionDrawer(
    val title: UiText.StringResource,
    val sortOptions: ArrayList<ExperiencesSortOption>
) : SnackbarAction()

/** The sort drawer's options are the sort choices (ViewEventHandler4 shows them as SortChoiceOption). */
typealias ExperiencesSortOption = com.velvizo.android.ttd.domain.model.filter.options.SortChoiceOption

/** TtdViewModel's quick filter row (FilterClickAction) and the screen's event handler name it OpenSortSelectionDrawerEvent. */
typealias OpenSortSelectionDrawerEvent = OpenSortSelectionDrawer

/** The event handler reads an option's selection as selected. */
val ExperiencesSortOption.selected: Boolean get() = isSelected
