package unnamed

/** The blocked-geo check is the things-to-do blocked geo checker. */
typealias BlockedGeosUseCase = TtdBlockedGeoChecker
