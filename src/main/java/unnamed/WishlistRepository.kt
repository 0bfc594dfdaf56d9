/*
 * Bundles several unrelated jobs behind three untyped slots, delegate, settings and baseUrlFlag,
 * whose types depend on the constructor used and on later assignment; each method casts the slots
 * to the type it needs, so a method called on an instance set up for another job fails at the
 * cast. Wishlist operations share one path: wrapRequest makes a cold request flow, flatMapConcat
 * hands each emission to a WishlistRequestLambda, WishlistResultFlow and FlowHelpers.wrap shape
 * the result, and onEach runs a second lambda on every result. Other methods build user agents,
 * gate analytics on a flag and an AtomicBoolean, compare update versions from remote config, and
 * choose the API base URL.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.webkit.WebSettings
import android.webkit.WebView
import com.velvizo.mobile.android.R
import java.util.Collections
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.onEach
// The tracking role's tracker (trackEvent, trackScreen) is AnalyticsTracker3.
import unnamed.AnalyticsTracker3 as AnalyticsTracker

class WishlistRepository : BaseUrlHolder, FlowProvider {

    /**
     * Casts the slots as a runner, a mutation and an error mapper, executes the mutation with the
     * mapper's handleError as its error callback, and wraps the call in a QueryResultFlow of
     * variant 28.
     */
    override fun getFlow(): FlowSource {
        val runner = delegate as ApolloOperationRunner
        val mutation = baseUrlFlag as UpdateVisitorDestinationPreferenceMutation
        val handler = settings as GraphQLErrorMapper
        val call = runner.execute(mutation, handler::handleError)
        return QueryResultFlow(call, 28)
    }

    var delegate: Any? = null
    var settings: Any? = null
    var baseUrlFlag: Any? = null

    /**
     * The gate starts open, so tracking passes even with the feature on until the AtomicBoolean is
     * set to false.
     */
    constructor(delegate: AnalyticsTracker, isFeatureEnabled: Function0<Boolean>) {
        this.delegate = delegate
        this.settings = isFeatureEnabled
        this.baseUrlFlag = AtomicBoolean(true)
    }

    /**
     * Both slots point to the same empty list, and baseUrlFlag stays null.
     */
    constructor() {
        settings = Collections.EMPTY_LIST
        delegate = settings
    }

    /**
     * Leaves all three slots null; they have to be assigned before any method casts them.
     */
    constructor(variant: Int)

    fun addProductToDefaultWishlist(productId: String): FlowSource {
        val tracker = settings as WishlistTracker
        // The first tracked wishlist id serves as the default: with ids "a" and "b" the product
        // goes to "a"; with no ids yet, a wishlist named from the default-list string resource is
        // created holding just this product.
        val id = (tracker.wishlistIdsState.value as Iterable<*>).firstOrNull() as String?
            ?: return WishlistResultFlow(
                createWishlistWithProducts(
                    tracker.context.getString(R.string.velvizo_wishlists_default_list_name),
                    listOf(productId)
                ),
                5
            )
        return addProductToWishlist(id, productId)
    }

    /** The codes of the products saved in any of the user's wishlists. */
    val wishlistedProductCodes: StateFlow<Set<String>>
        get() = (settings as WishlistTracker).wishlistItemsState

    /** Holds the product that waits for the user to pick a wishlist for it. */
    fun setPendingProductCode(productCode: String?) {
        (settings as WishlistTracker).pendingProductCode = productCode
    }

    /** Removes a saved product from its wishlist, or saves an unsaved one to the default wishlist. */
    fun toggleProduct(productCode: String): FlowSource =
        if (productCode in wishlistedProductCodes.value) {
            // The choice rests on one read of the saved codes; a change made after that read is
            // not seen here.
            removeProductFromWishlists(productCode)
        } else {
            addProductToDefaultWishlist(productCode)
        }

    /**
     * API calls get six fields joined by single spaces; web calls get the WebView default user
     * agent first, then a space and the same six fields.
     */
    fun getUserAgent(client: ApiType): String {
        val buildInfo = settings as AppBuildInfo
        val appVersion = buildInfo.versionName
        val deviceInfo =
            "${Build.MANUFACTURER}-${Build.PRODUCT}-${Build.MODEL}"
        val appUserAgent = CommentedField(
            "ExampleApp", appVersion, deviceInfo
        )

        val platformUserAgent = CommentedField(
            "platform", "Android", null
        )

        val appBuildUserAgent = CommentedField(
            "app_build_number", buildInfo.buildNumber, null
        )

        val osVersionUserAgent = CommentedField(
            "os_version", Build.VERSION.RELEASE, null
        )

        val context = delegate as Context
        val deviceCategory = if (
            isTablet(context.resources)
        ) "Tablet" else "Phone"

        val deviceTypeUserAgent = CommentedField(
            "device_type", deviceCategory, null
        )
        // Here baseUrlFlag has to hold a String, unlike the AtomicBoolean, UpdateStore or mutation
        // that other methods cast it to.
        val bridgeUserAgent = CommentedField(
            "js_bridge", (baseUrlFlag as String), null
        )

        val fields = listOf(
            appUserAgent,
            platformUserAgent,
            appBuildUserAgent,
            osVersionUserAgent,
            deviceTypeUserAgent,
            bridgeUserAgent
        )

        val appUa = fields.joinToString(" ", transform = FieldFormatter(8))

        return when (client) {
            ApiType.API -> appUa
            ApiType.WEB -> {
                val defaultUserAgent = try {
                    WebSettings.getDefaultUserAgent(context)
                } catch (e: Exception) {
                    AppLog.error("Failed to get default user agent", 8, "VelvizoUserAgentProvider", e)
                    val release = Build.VERSION.RELEASE
                    val model = Build.MODEL
                    val buildId = Build.ID
                    // Phones get the " Mobile" token, tablets none.
                    val mobileSuffix = if (isTablet(context.resources)) "" else " Mobile"
                    var chromeVersion = "130.0.0.0"
                    try {
                        val currentWebViewPackage = WebView.getCurrentWebViewPackage()
                        if (currentWebViewPackage != null) {
                            val versionName = currentWebViewPackage.versionName
                            if (versionName != null) {
                                chromeVersion = versionName
                            }
                        }
                    } catch (e1: Exception) {
                        // keep the default Chrome version
                    }
                    "Mozilla/5.0 (Linux; Android $release; $model Build/$buildId; wv) AppleWebKit/537.36 " +
                        "(KHTML, like Gecko) Version/4.0 Chrome/$chromeVersion$mobileSuffix Safari/537.36"
                }
                "$defaultUserAgent $appUa"
            }
        }
    }

    /**
     * With the feature off, events are tracked whatever the gate holds; the feature on together
     * with a closed gate is the one case that drops them.
     */
    fun logEvent(event: AnalyticsEvent) {
        // events are dropped while the feature is enabled and the gate is closed
        if ((settings as Function0<*>).invoke() as Boolean && !(baseUrlFlag as AtomicBoolean).get()) {
            return
        }
        (delegate as AnalyticsTracker).trackEvent(event)
    }

    /**
     * True only when the update feature is on, both the installed and minimum versions parse, and
     * the minimum code is strictly higher: installed 120 with minimum 121 gives true, with minimum
     * 120 false.
     */
    fun isUpdateRequired(): Boolean {
        if ((delegate as FeaturesUseCase).isFeatureEnabled(FeatureFlag.Update)) {
            val currentVersion = (settings as MultiRoleHolder).getInstalledVersion()?.toCode()
            if (currentVersion != null) {
                val requiredVersion = getUpdateVersions()["minimum"]?.toCode()
                if (requiredVersion != null && requiredVersion > currentVersion) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Whether the soft update prompt is due: as isUpdateRequired, with the recommended version in place of the
     * minimum, and not while a "Remind me later" (dismissUpdatePrompt's date) is less than a day old (chosen: the
     * interval is not shown in the code).
     */
    fun isUpdateRecommended(): Boolean {
        if (!(delegate as FeaturesUseCase).isFeatureEnabled(FeatureFlag.Update)) return false
        val currentVersion = (settings as MultiRoleHolder).getInstalledVersion()?.toCode() ?: return false
        val recommendedVersion = getUpdateVersions()["recommended"]?.toCode() ?: return false
        // With no stored date the default 0 counts as a dismissal long past, so the interval check
        // passes.
        val dismissedAt = (baseUrlFlag as UpdateStore).preferences.getLong("update_dismiss_date", 0L)
        // 24 * 60 * 60 * 1000 is 86,400,000 ms: a dismissal 23 hours ago keeps this false, one 25
        // hours ago lets it through.
        return recommendedVersion > currentVersion && Date().time - dismissedAt >= 24 * 60 * 60 * 1000L
    }

    /**
     * apply writes the time in the background; isUpdateRecommended reads it back from the same
     * preferences under the same key.
     */
    fun dismissUpdatePrompt() {
        (baseUrlFlag as UpdateStore).preferences.edit()
            .putLong("update_dismiss_date", Date().time)
            .apply()
    }

    fun addProductToWishlist(
        wishlistId: String,
        productId: String
    ): FlowResult {
        val request = AddWishlistItemsRequest(wishlistId, listOf(productId))
        // Passing false forbids the cache for this write; flatMapConcat finishes each inner flow
        // before taking the next emission.
        val flow = wrapRequest(request, false).flatMapConcat { WishlistRequestLambda(this, 0)(it) as Flow<Any?> }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 7))
        // onEach runs its lambda on every mapped result before passing the result on unchanged.
        return mapped.onEach { WishlistRequestLambda(this, 1)(it) }
    }

    fun deleteWishlists(wishlistRefs: List<*>): FlowResult {
        // Same chain as addProductToWishlist, with the remove-lists request and lambda variants 13
        // and 14.
        val flow = wrapRequest(RemoveListsRequest(wishlistRefs), false).flatMapConcat { WishlistRequestLambda(this, 13)(it) as Flow<Any?> }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 14))
        return mapped.onEach { WishlistRequestLambda(this, 14)(it) }
    }

    /**
     * Retries the read and compareAndSet until no other writer changed the set in between; adding
     * a code already present leaves the set's content as it was.
     */
    fun trackSavedProduct(productCode: String) {
        val tracker = settings as WishlistTracker
        var currentSet: Set<String>
        // retry until the state is swapped without a concurrent change
        do {
            currentSet = tracker.wishlistItems.value as Set<String>
        } while (
            !tracker.wishlistItems.compareAndSet(
                currentSet,
                currentSet + setOf(productCode)
            )
        )
    }

    fun getUpdateVersions(): LinkedHashMap<String, AppVersion?> {
        // LinkedHashMap keeps "minimum" ahead of "recommended"; with no config both keys are still
        // put, each from parseVersion given null.
        val map = LinkedHashMap<String, AppVersion?>()
        val updateVersions = (delegate as FeaturesUseCase).getFeature(
            ConfigKey.UpdateVersions,
            UpdateVersions.serializer()
        ) as UpdateVersions?
        map["minimum"] = TypefaceUtils.parseVersion(updateVersions?.minimumVersion)
        map["recommended"] = TypefaceUtils.parseVersion(updateVersions?.recommendedVersion)
        return map
    }

    fun createWishlistWithProducts(
        wishlistName: String,
        productIdList: List<String>
    ): FlowResult {
        // The cache is off here, as for the other writes.
        val flow = wrapRequest(CreateWishlistRequest(wishlistName, productIdList), false).flatMapConcat {
            WishlistRequestLambda(this, 2)(it) as Flow<Any?>
        }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 8))
        return mapped.onEach { WishlistRequestLambda(this, 3)(it) }
    }

    /**
     * Creates a wishlist named [wishlistName] holding [productCodes] (none by default) and waits for the answer. An
     * answer without the new wishlist throws, so the caller shows its error.
     */
    suspend fun createWishlist(wishlistName: String, productCodes: List<String> = emptyList()): WishlistDetails {
        // first takes the first emission and cancels the rest; a flow that completes without
        // emitting makes first throw NoSuchElementException.
        val result = createWishlistWithProducts(wishlistName, productCodes).first() as CreateWishlistResult
        return result.wishlist ?: throw IllegalStateException("Wishlist not created: ${result.error}")
    }

    /**
     * Creates a wishlist named [wishlistName] holding [productCode] and returns the new wishlist's
     * id, or null when the answer holds no wishlist.
     */
    suspend fun getWishlistProductWishlistId(productCode: String, wishlistName: String): String? =
        (createWishlistWithProducts(wishlistName, listOf(productCode)).first() as CreateWishlistResult).wishlist?.id

    fun refreshWishlists(forceRefresh: Boolean = false): FlowResult {
        // The cache is allowed unless forceRefresh is true.
        val flow = wrapRequest(ListRequest.DEFAULT, !forceRefresh).flatMapConcat {
            WishlistRequestLambda(this, 9)(it) as Flow<Any?>
        }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 12))
        return mapped.onEach { WishlistRequestLambda(this, 10)(it) }
    }

    /**
     * The wishlist [wishListId] as the details request answers it (past the cache when [refresh] is true; the answer
     * updates the saved products, WishlistRequestLambda 8). An answer without the wishlist throws, so the details
     * screen shows its error.
     */
    suspend fun getWishlist(wishListId: String, refresh: Boolean): WishlistDetails {
        val flow = wrapRequest(GetWishlistDetailsRequest(wishListId), !refresh).flatMapConcat {
            WishlistRequestLambda(this, 7)(it) as Flow<Any?>
        }
        // last collects the whole flow and keeps its final result, while the onEach lambda still
        // sees every emission on the way.
        val result = WishlistResultFlow(flow, 15).onEach { WishlistRequestLambda(this, 8)(it) }.last() as GetWishlistDetailsResult
        return result.wishlist ?: throw IllegalStateException("Wishlist not loaded: ${result.error}")
    }

    fun renameWishlist(wishlistId: String, name: String): FlowResult {
        val flow = wrapRequest(ModifyWishlistRequest(wishlistId, name), false).flatMapConcat {
            WishlistRequestLambda(this, 4)(it) as Flow<Any?>
        }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 9))
        return mapped.onEach { WishlistRequestLambda(this, 5)(it) }
    }

    fun removeWishlistItem(wishlistId: String, wishlistItemId: String): FlowResult {
        val flow = wrapRequest(RemoveWishlistItemsRequest(wishlistId, listOf(wishlistItemId)), false).flatMapConcat {
            WishlistRequestLambda(this, 11)(it) as Flow<Any?>
        }
        val mapped = FlowHelpers.wrap(WishlistResultFlow(flow, 13))
        return mapped.onEach { WishlistRequestLambda(this, 12)(it) }
    }

    /**
     * Under a lock on the map, finds the first wishlist holding an item with this product code and
     * takes that item's id, so a product saved in several wishlists is removed from that one
     * alone. With no match, no request is sent and a single result carrying WISHLIST_NOT_FOUND is
     * emitted.
     */
    fun removeProductFromWishlists(productCode: String): FlowSource {
        val tracker = settings as WishlistTracker
        val (wishlistId, itemId) = synchronized(tracker.itemsByWishlist) {
            tracker.itemsByWishlist.firstNotNullOfOrNull { (wishlistId, items) ->
                items.firstOrNull { item ->
                    item.productCode == productCode
                }?.let { item -> wishlistId to item.id }
            }
        } ?: return flowOf(
            RemoveWishlistItemsResult(
                null,
                WishlistError(
                    WishlistErrorReason.WISHLIST_NOT_FOUND,
                    null,
                    null,
                    null
                )
            )
        )

        return removeWishlistItem(wishlistId, itemId)
    }

    fun logScreen(screen: AnalyticsScreenType) {
        // screens are dropped while the feature is enabled and the gate is closed
        if ((settings as Function0<*>).invoke() as Boolean && !(baseUrlFlag as AtomicBoolean).get()) {
            return
        }
        AnalyticsTracker.trackScreen(delegate as AnalyticsTracker,
            screen
        )
    }

    /**
     * Mirrors trackSavedProduct: removing a code that is absent leaves the set's content
     * unchanged.
     */
    fun untrackSavedProduct(productCode: String) {
        val tracker = settings as WishlistTracker
        var currentSet: Set<String>
        // retry until the state is swapped without a concurrent change
        do {
            currentSet = tracker.wishlistItems.value as Set<String>
        } while (
            !tracker.wishlistItems.compareAndSet(
                currentSet,
                currentSet - setOf(productCode)
            )
        )
    }
    companion object {
        /**
         * flow builds a cold flow, so each collection runs RequestLambda anew with the captured
         * body and cache setting.
         */
        @JvmStatic
        fun wrapRequest(requestBody: Any?, isCacheAllowed: Boolean): Flow<Any?> = flow(
            RequestLambda(isCacheAllowed, requestBody, null, 1)
        )
    }
    /**
     * A non-blank override from preferences replaces the default base in both branches; a blank
     * one counts as absent.
     */
    override fun getBaseUrl(): String {
        val baseUrl = baseUrlFlag as String
        val prefs = settings as SharedPreferences
        if ((delegate as FeaturesUseCase).isFeatureEnabled(
                FeatureFlag.DataDomeEnabled
            )
        ) {
            val override = prefs.getString("api_base_url_override", null)
                ?.takeIf { it.isNotBlank() }
            // With DataDome on, a bare "protected" parameter is added and "=" signs are removed
            // from the built string, so a base with no query ends in "?protected".
            val base = override ?: baseUrl
            // adds a bare "protected" query parameter
            return Uri.parse(base)
                .buildUpon()
                .appendQueryParameter("protected", "")
                .build()
                .toString()
                .replace("=", "")
        } else {
            return prefs.getString("api_base_url_override", null)
                ?.takeIf { it.isNotBlank() } ?: baseUrl
        }
    }
}

/** The user-agent role names its key/value/comment fields CommentedField. */
internal typealias CommentedField = Field
