package unnamed

/**
 * FaqListFragment's view-model owner producers: MultiCaseLambda2's kind 9 (the fragment itself) and
 * kind 10 (the owner that the producer it wraps gives, the lazy owner's initializer).
 */
typealias OwnerProducerFunction = MultiCaseLambda2
