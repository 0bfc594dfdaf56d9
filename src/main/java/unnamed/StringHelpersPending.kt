@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

// Members of StringHelpers that need the DI start (ServiceModule, DependencyProvider2) and TrackingUseCase,
// as extensions.

public fun StringHelpers.wrapWithIndex(provider: ServiceModule, index: Int): Provider2 =
        dagger.internal.DoubleCheck.provider<Any>(DependencyProvider2(provider, index))

public fun StringHelpers.registerListener(eventName: AnalyticsCta, properties: TrackingUseCase) {
        properties.trackEvent(AnalyticsCtaTapEvent(eventName))
    }
