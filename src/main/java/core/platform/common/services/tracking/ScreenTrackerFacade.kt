package core.platform.common.services.tracking

/** The legacy debug screen's name for the app's screen tracking use case (trackScreen). */
typealias ScreenTrackerFacade = unnamed.TrackingUseCase
