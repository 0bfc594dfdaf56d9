package unnamed

import androidx.collection.LongSparseArray
import androidx.collection.LruCache
import androidx.collection.SimpleArrayMap
import androidx.recyclerview.widget.RecyclerView

// MultiRoleHolder's role constructors as same-form factories (the kind is passed to the generic constructor):
// kind 20 (the user activities' cache that loadAllItems reads), kind 15 (the search products providers:
// ProductsProvider = ApolloDependencies), kind 10 (the tracking use case), kind 14 (the travel preferences:
// VisitorRepository) and the kind-only constructor. Their callers are the component's bindings.
    fun MultiRoleHolder(cacheProviderFactory: DependencyPair): MultiRoleHolder = MultiRoleHolder(20, null, null).apply {
        this.primary = cacheProviderFactory
        // The cache is built lazily on first access in loadAllItems, not at construction.
        this.secondary = lazy(DeferredAction(this, 12))
    }

    fun MultiRoleHolder(ttdProductsProvider: ProductsProvider, productsProvider: ProductsProvider): MultiRoleHolder = MultiRoleHolder(15, null, null).apply {
        this.primary = ttdProductsProvider
        this.secondary = productsProvider
    }

    fun MultiRoleHolder(trackingRepository: TrackingRepository, featuresRepository: FeatureFlagRepository, errorTypeMapper: GraphqlTypeAdapter): MultiRoleHolder = MultiRoleHolder(10, null, null).apply {
        this.primary = trackingRepository
        this.secondary = featuresRepository
    }

    fun MultiRoleHolder(travelPrefsRepository: VisitorRepository, localTravelPrefsRepository: LocalTravelPrefsRepository): MultiRoleHolder = MultiRoleHolder(14, null, null).apply {
        this.primary = travelPrefsRepository
        this.secondary = localTravelPrefsRepository
    }

    fun MultiRoleHolder(kind: Int): MultiRoleHolder = MultiRoleHolder(kind, null, null).apply {
        when (kind) {
            28 -> {
                // Kind 28 holds the per-holder view-info records and the long-keyed holder map
                // used by removeViewInfo.
                this.primary = SimpleArrayMap<RecyclerView.ViewHolder, ViewInfoEntry>(0)
                this.secondary = LongSparseArray<RecyclerView.ViewHolder>()
            }
            else -> {
                this.primary = MultiTypeAdapter3(5)
                this.secondary = LruCache<Any, Any>(16)
            }
        }
    }
