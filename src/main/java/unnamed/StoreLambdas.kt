package unnamed

/** PersonalInfoFragment's store (even kind) and creation-extras (odd kind) producers: ViewModelStoreLambda2's. */
typealias StoreLambdas = ViewModelStoreLambda2
