package unnamed

import com.apollographql.apollo.api.Optional
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.animation.Animator
import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.os.RemoteException
import android.text.TextPaint
import android.view.View
import android.view.animation.Animation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList

import com.facebook.FacebookSdk
import com.facebook.internal.InstallReferrerUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

/**
 * Holds a numeric kind plus two untyped slots whose meaning depends on that kind. getFlow and the
 * install-referrer callback read the slots with the casts their kind needs, so a slot filled with
 * the wrong type throws ClassCastException only when it is read.
 */
class TaggedHolder : FlowSource2, InstallReferrerStateListener {
    /**
     * Selects the branch taken in getFlow. Each constructor sets it once, e.g. 6 for the cart, 8
     * for wishlist details and 9 for the wishlist list.
     */
    @JvmField val kind: Int
    /**
     * In the query kinds this holds the ApolloService, and in the install-referrer callback it
     * must hold the InstallReferrerClient.
     */
    @JvmField var primary: Any? = null
    /**
     * In the query kinds this holds the query that getFlow executes.
     */
    @JvmField var secondary: Any? = null

    constructor(tag: Int, first: Any?, second: Any?) {
        this.kind = tag
        this.primary = first
        this.secondary = second
    }

    /**
     * Both slots stay null, and the flag argument is not stored.
     */
    constructor(tag: Int, flag: Boolean) {
        this.kind = tag
    }

    /**
     * The order is reversed here: the source goes into secondary and the language code into
     * primary.
     */
    constructor(source: ContentSource, languageCode: String) {
        this.kind = 16
        this.secondary = source
        this.primary = languageCode
    }

    constructor(ttdFiltersProvider: NetworkDependencies, filtersProvider: NetworkDependencies) {
        this.kind = 1
        this.primary = ttdFiltersProvider
        this.secondary = filtersProvider
    }

    /**
     * The stored query is a CartQuery with its optional argument absent.
     */
    constructor(apiService: ApolloService, request: CartQueryRequest) {
        this.kind = 6
        this.primary = apiService
        this.secondary = CartQuery(Optional.Absent)
    }

    /**
     * Only request.wishlistId is carried into the query that getFlow runs for kind 8.
     */
    constructor(apiService: ApolloService, request: GetWishlistDetailsRequest) {
        this.kind = 8
        this.primary = apiService
        this.secondary = GetWishlistDetailsQuery(request.wishlistId)
    }

    constructor(apiService: ApolloService, request: ListRequest) {
        this.kind = 9
        this.primary = apiService
        this.secondary = WishlistGetListQuery()
    }

    constructor(apiService: ApolloService, errorHandlerProvider: ErrorHandlerProvider) {
        this.kind = 13
        this.primary = apiService
        this.secondary = errorHandlerProvider
    }

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Kind 17 pairs a default OkHttp client with the IO dispatcher (nothing builds or reads kind 17).
            17 -> {
                this.primary = okhttp3.OkHttpClient()
                this.secondary = Dispatchers.IO
            }
            else -> {
                // empty list head and key index of the grouped linked map
                this.primary = LinkedNode(null)
                this.secondary = HashMap<Any?, LinkedNode>()
            }
        }
    }

    /**
     * A copy-on-write list lets the callback holders be iterated while holders are added or
     * removed.
     */
    constructor(fragmentManager: FragmentManager) {
        this.kind = 3
        this.primary = fragmentManager
        this.secondary = CopyOnWriteArrayList<CallbackHolder>()
    }

    /**
     * Each branch executes the query in secondary on the ApolloService in primary, passing null as
     * the second argument, then wraps the raw result. The integer passed to QueryResultFlow or
     * ApolloFlowMapper and to each mapper selects their behaviour. Kinds 4, 5 and 7 need their
     * query placed in secondary through the three-argument constructor.
     */
    override fun getFlow(): ResultFlow {
        return when (this.kind) {
            5 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as PriceCalendarQuery, null)
                QueryResultFlow(raw, 29)
            }
            6 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as CartQuery, null)
                ApolloFlowMapper(raw, 0) { ResponseMapper(it, 1) }
            }
            8 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as GetWishlistDetailsQuery, null)
                ApolloFlowMapper(raw, 2) { WishlistQueryMapper(it, 2) }
            }
            4 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as SearchQuery, null)
                // The search fetcher caches a FreeTextSearchResponse: ResponseMapper8 kind 18 maps the query's data to it.
                QueryResultFlow(raw, 27) { ResponseMapper8(it, 18) }
            }
            7 -> {
                val raw = (this.primary as ApolloService).execute(this.secondary as CheckoutSessionQuery, null)
                // The checkout store caches a GetCheckoutSessionResponse: ResponseMapper8 kind 27 maps the query's data to it.
                ApolloFlowMapper(raw, 1) { ResponseMapper8(it, 27) }
            }
            else -> {
                // Every kind not matched above, including 9, ends up here and needs a
                // WishlistGetListQuery in secondary, or the cast throws.
                val raw = (this.primary as ApolloService).execute(this.secondary as WishlistGetListQuery, null)
                ApolloFlowMapper(raw, 3) { WishlistQueryMapper(it, 3) }
            }
        }
    }

    override fun onInstallReferrerServiceDisconnected() {
        // intentionally empty
    }

    /**
     * Requires primary to hold the InstallReferrerClient that reports to this listener. The whole
     * body is skipped while CrashShieldHandler marks this object as crashing, and any throwable is
     * passed to that handler instead of propagating.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        val client = this.primary as InstallReferrerClient
        if (!CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // In the referrer library, code 0 means OK and code 2 means the feature is not
                // supported. Code 2 sets is_referrer_updated without storing a referrer, and other
                // non-zero codes such as 1 write nothing.
                if (responseCode != 0) {
                    if (responseCode == 2) {
                        FacebookSdk.getApplicationContext()
                            .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                            .putBoolean("is_referrer_updated", true).apply()
                    }
                } else {
                    // A RemoteException returns at once, which skips both the is_referrer_updated
                    // write and endConnection.
                    val referrer: ReferrerDetails = try {
                        client.installReferrer
                    } catch (e: RemoteException) {
                        return
                    }
                    val referrerUrl = referrer.installReferrer
                    // Only referrers containing "fb" or "facebook" are stored. For example,
                    // "utm_source=facebook" is kept and "utm_source=google" is dropped, but both
                    // still set the flag below.
                    if (referrerUrl != null &&
                        (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))) {
                        // This nested write is guarded against the InstallReferrerUtil class, so
                        // its failures are recorded against that class and not against this
                        // holder.
                        if (!CrashShieldHandler.isObjectCrashing(InstallReferrerUtil::class.java)) {
                            try {
                                FacebookSdk.getApplicationContext()
                                    .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                                    .putString("install_referrer", referrerUrl).apply()
                            } catch (e: Throwable) {
                                CrashShieldHandler.handleThrowable(e, InstallReferrerUtil::class.java)
                            }
                        }
                    }
                    FacebookSdk.getApplicationContext()
                        .getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit()
                        .putBoolean("is_referrer_updated", true).apply()
                }
                // This is reached for every response code except after a RemoteException. Errors
                // while closing are swallowed, so they never reach the crash handler.
                try {
                    client.endConnection()
                } catch (e: Exception) {
                    // failures while closing the connection are ignored
                }
            } catch (throwable: Throwable) {
                CrashShieldHandler.handleThrowable(throwable, this)
            }
        }
    }

    companion object {
    }
}
