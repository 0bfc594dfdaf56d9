package unnamed

import com.velvizo.mobile.android.R
import kotlinx.coroutines.flow.first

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
) {
    /** The logged-out saved product codes that the migration moves (StartupSuspendTask arity 18 checks them first). */
    val accountStore: AccountStore = AccountStore(wishlistRepository)

    /** The lists that the migration replaces: the repository's wishlists, fetched afresh (observe(true)). */
    val wishlistSource: WishlistSource
        get() = wishlistRepository

    /**
     * One answer of the wishlist list: the lists are removed, each removed one is tracked as migrated, and
     * the saved codes (the first 50, in their order) go into one new list under the default name that
     * [nameProvider] reads. WISHLIST_MIGRATION_COMPLETE is set only when the new list holds no other code;
     * an error is logged under WishlistMigrationUseCaseImpl and leaves the flag unset, so the next start
     * tries again.
     */
    suspend fun migrate(wishlists: WishlistsResult, nameProvider: (Int) -> String) {
        // Read before the removal, which drops the removed lists' codes from the repository's tracker.
        val items = accountStore.snapshot().items.take(50)
        // associateBy keeps the last list of a repeated id.
        val byId = wishlists.wishlists.associateBy { it.id }
        val removed = wishlistRepository.deleteWishlists(byId.keys.toList()).first() as RemoveWishlistsResult
        val removeError = removed.error
        if (removeError != null) {
            logThrowableError("WishlistMigrationUseCaseImpl", IllegalStateException(removeError.reason.name))
            return
        }
        for (id in removed.wishlistRefs) {
            // Ids missing from the answer's lists are skipped without tracking.
            val wishlist = byId[id] ?: continue
            trackingUseCase.track(WishlistMigratedEvent(wishlist.name, wishlist.id))
        }
        val title = nameProvider(R.string.velvizo_wishlists_default_list_name)
        val created = wishlistRepository.createWishlistWithProducts(title, items).first() as CreateWishlistResult
        val createError = created.error
        val wishlist = created.wishlist
        when {
            createError != null ->
                logThrowableError("WishlistMigrationUseCaseImpl", IllegalStateException(createError.reason.name))
            wishlist == null -> logThrowableError("WishlistMigrationUseCaseImpl", IllegalStateException("Wishlist is null"))
            (wishlist.items as List<*>).all { (it as WishlistItemSummary).product?.productCode in items } ->
                storageFacade.setFlag("WISHLIST_MIGRATION_COMPLETE", true)
        }
    }
}

/**
 * The logged-out saved product codes as the wishlist migration reads them: the codes that the wishlist
 * repository's tracker holds (trackSavedProduct, and the lists it last loaded).
 */
class AccountStore(private val wishlistRepository: WishlistRepository) {
    fun snapshot(): Snapshot = Snapshot(wishlistRepository.wishlistedProductCodes.value.toList())

    /** The codes saved at one moment, in the tracker's order. */
    class Snapshot(val items: List<String>)
}

/** The wishlist migration reads the lists it replaces from the wishlist repository. */
typealias WishlistSource = WishlistRepository

/** The wishlist list, fetched past the cache when [forceRefresh] is true: refreshWishlists under the migration's name. */
fun WishlistSource.observe(forceRefresh: Boolean): FlowResult = refreshWishlists(forceRefresh)

/** The wishlist migration job (StartupSuspendTask arity 18) names the login initializer's third this way. */
typealias WishlistMigration = MigrateLocalWishlists
