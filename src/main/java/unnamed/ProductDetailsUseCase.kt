package unnamed

import android.content.Context

/** The product details use case: the tracker, the feature flags, the user, the device ids, the context resources and helper, and the product use case. */
class ProductDetailsUseCase(
    val tracking: TrackingRepository,
    val featureFlags: FeatureFlagRepository,
    val user: SessionHelper,
    val deviceIds: TaggedHolder2,
    val resources: ContextResource,
    val helper: ContextHelper,
    val product: CompositeUseCase,
)
