package unnamed

/** The recently viewed products' interactor: the build, the tracker, the feature flags, the repository and the dispatchers it works with. */
class RecentlyViewedInteractor(
    val buildInfo: AppBuildInfo,
    val tracking: TrackingRepository,
    val featureFlags: FeatureFlagRepository,
    val repository: PushNotificationsRepository,
    val dispatchers: CoroutineDispatchers,
)
