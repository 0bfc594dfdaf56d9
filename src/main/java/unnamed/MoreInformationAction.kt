package unnamed

/** MmbHubViewData and MoreInformationSection name the hub's more-information action so. */
typealias MoreInformationAction = MmbMoreInformationAction
