package unnamed

/** Analytics events that carry no parameters, read by the screens that send them. */
object AnalyticsEvents {
    /** The onboarding start screen was shown. */
    val onboardingStartViewed: AnalyticsEvent2 = object : AnalyticsEvent2() {
        // chosen: not shown in the code; the app's screen-view labels read "vi_<screen>_view".
        override val label: String get() = "vi_onboarding_start_view"
    }
}
