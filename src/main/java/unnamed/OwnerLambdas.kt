package unnamed

/** PersonalInfoFragment's view-model owner producers (kinds 17, 18) are FragmentProvider's. */
typealias OwnerLambdas = FragmentProvider

/** The owner FragmentProvider's chained kinds hand on: a view-model store owner. */
typealias ViewModelOwner = androidx.lifecycle.ViewModelStoreOwner
