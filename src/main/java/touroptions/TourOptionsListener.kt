package touroptions

/** What the tour options view hands on: an option picked, and a tap on the details of an option or a group. */
interface TourOptionsListener {
    fun onTourOptionSelected(option: TourOptionItem)

    fun onTourOptionDetailsClicked(item: TourOptionsListItem)
}
