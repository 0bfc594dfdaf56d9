package unnamed

/** The explore screen's analytics: screens and events go to the app's tracker. */
class ExploreAnalyticsUseCase(val analytics: MultiRoleHolder)
