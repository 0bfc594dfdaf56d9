package unnamed

/**
 * The wishlist migration that the login initializer (LoggingInitializer kind 5) holds and starts
 * while the user is logged out and the storage facade's WISHLIST_MIGRATION_COMPLETE flag is unset.
 * VelvizoApplication builds it over the wishlist repository, the context (for the default list's
 * name), the key-value storage and the tracking use case.
 */
class MigrateLocalWishlists(
    private val wishlistRepository: WishlistRepository,
    private val contextHolder: ContextHolder,
    private val storageFacade: StorageFacade,
    private val trackingUseCase: TrackingUseCase,
)

/** The wishlist migration job (StartupSuspendTask arity 18) names the login initializer's third this way. */
typealias WishlistMigration = MigrateLocalWishlists
