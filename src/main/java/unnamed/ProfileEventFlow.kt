package unnamed

/** ProfileViewModel's one-shot events (its events source): the older profile screen's OldProfileViewEvent. */
typealias ProfileEventFlow = com.velvizo.android.profile.ui.profilemain.OldProfileViewEvent
