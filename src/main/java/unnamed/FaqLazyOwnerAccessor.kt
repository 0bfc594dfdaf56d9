package unnamed

/** FaqListFragment's store (even kind) and creation-extras (odd kind) producers: ViewModelStoreLambda2's. */
typealias FaqLazyOwnerAccessor = ViewModelStoreLambda2
