package unnamed

import com.velvizo.android.uicomponentscompose.util.UiText

/**
 * Carries the drawer title and the sort options to show in it.
 */
data class OpenSortSelectionDrawer(
    val title: UiText.StringResource,
    val sortOptions: ArrayList<ExperiencesSortOption>
) : SnackbarAction()
