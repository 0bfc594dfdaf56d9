package unnamed

/**
 * Holds only the tracking use case and adds no state of its own. The Salesforce notification
 * wrapper activity tracks its screen through it.
 */
class TrackingViewModel2(
	val trackingUseCase: TrackingUseCase
) : BaseViewModel()
