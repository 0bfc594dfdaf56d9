package touroptions

/**
 * What the availability screen's tour options view shows, as TourOptionsView.setViewState takes it:
 * loading, no options, or the options (single ones and groups).
 */
sealed interface TourOptionsViewState

object TourOptionsLoadingState : TourOptionsViewState

object TourOptionsEmptyState : TourOptionsViewState

data class TourOptionsLoadedState(val items: List<TourOptionsListItem>) : TourOptionsViewState

/** One entry of the options list: a single option or a group of them. */
sealed interface TourOptionsListItem {
    val id: String
    val title: String
}

/** One tour option: its title, its price text when known, and whether it is the picked one. */
data class TourOptionItem(
    override val id: String,
    override val title: String,
    val price: String?,
    val isSelected: Boolean,
) : TourOptionsListItem

/** Options shown together: a header with the group's title, and its [options] side by side. */
data class TourOptionGroupItem(
    override val id: String,
    override val title: String,
    val options: List<TourOptionItem>,
) : TourOptionsListItem
