package unnamed

/** The view-model store owner that HometownFactoryLambda's activityViewModels lazy yields. */
typealias StoreOwner = androidx.lifecycle.ViewModelStoreOwner
