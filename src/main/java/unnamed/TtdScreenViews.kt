package unnamed

// The things-to-do screen's screen views that TtdViewModel sends: the screen was opened, and a destination list
// switched to filtered or unfiltered categories (the "fttd" and "uttd" screens of FeatureFlag.ShowScreenFTTD and
// ShowScreenUTTD). Their labels follow the "vi_..._screen_view" events beside them.

/** The things-to-do screen was opened. */
object TtdScreenView : AnalyticsEvent2() {
    override val label = "vi_ttd_screen_view" // chosen: not shown in the code
}

/** A destination list now shows filtered categories. */
object FilteredTtdScreenView : AnalyticsEvent2() {
    override val label = "vi_fttd_screen_view" // chosen: not shown in the code
}

/** A destination list now shows unfiltered categories. */
object UnfilteredTtdScreenView : AnalyticsEvent2() {
    override val label = "vi_uttd_screen_view" // chosen: not shown in the code
}
