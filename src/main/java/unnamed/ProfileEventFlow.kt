package unnamed

/** ProfileViewModel's one-shot events (its events source): the profile screen's ProfileEvent. */
typealias ProfileEventFlow = ProfileEvent
