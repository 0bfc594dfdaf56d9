/*
 * SharedComponent is a general holder whose role is picked by the constructor that built it: each
 * constructor stores an integer kind and puts role-specific objects into the untyped slots
 * primary, secondary and auxiliary. The methods cast those slots back to the types they expect, so
 * each method only works on an instance built by the matching constructor. For example,
 * setCurrentProfile needs the kind 7 constructor, and getBooleanOverride needs secondary to hold a
 * lazy SharedPreferences, which the kind 20 setup provides. The companion keeps one lazily created
 * shared instance behind a lock.
 */
package unnamed

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.os.LocaleList
import android.text.TextUtils
import android.util.Log
import android.view.View
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.nullable
import com.appsflyer.AppsFlyerLib
import com.facebook.Profile
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersRequest
import com.velvizo.android.viatorql.dtos.booking.PaymentType
import com.velvizo.android.viatorql.dtos.shared.Reviewer
import org.json.JSONException
import org.json.JSONObject
import java.time.LocalTime
import java.util.Currency
import java.util.HashMap
import java.util.HashSet
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlin.jvm.functions.Function1
import com.facebook.AuthenticationTokenCache
import com.apollographql.apollo.api.ExecutionContext
import com.facebook.GraphRequest
import androidx.paging.LoadStates
import androidx.paging.LoadType
import kotlinx.coroutines.flow.MutableStateFlow

class SharedComponent {

    /**
     * Tag set by every constructor; the methods never read it, so nothing checks that a method
     * matches how the instance was built.
     */
    @JvmField
    var kind: Int

    /**
     * First role slot: a LocalBroadcastManager, an application Context, a backend name, a map or a
     * lazy, depending on the constructor.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    @JvmField
    var auxiliary: Any? = null

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    companion object {

        @Volatile
        @JvmField
        var activeInstance: SharedComponent? = null

        @JvmField
        val lock = Any()

        @JvmField
        val readerErrors = ReaderErrors()

        @JvmField
        val multiTypeAdapter = MultiTypeAdapter(27)

        @JvmField
        val syncObject = Any()

        @Volatile
        @JvmField
        var instance: SharedComponent? = null

        @JvmField
        var sharedInstance: SharedComponent? = null

        @JvmField
        var defaultInstance: SharedComponent? = null

        /**
         * Uses double-checked locking: the volatile field is read once without the lock and again
         * inside it, so at most one instance is built. The context only matters on the first call,
         * and later calls return the same object.
         */
        @JvmStatic
        fun getInstance(context: Context): SharedComponent {
            if (instance == null) {
                synchronized(lock) {
                    if (instance == null) {
                        // Kind 1 takes the else branch of the kind/context constructor, so it
                        // starts with an empty class map, an empty class set and the application
                        // context.
                        instance = SharedComponent(1, context)
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * Expects auxiliary to already hold an ExecutionContext; otherwise the cast throws. The
     * combined context replaces the old value.
     */
    fun addExecutionContext(executionContext: ExecutionContext) {
        auxiliary = (auxiliary as ExecutionContext).plus(executionContext)
    }

    fun setBackendName(backendName: String?) {
        if (backendName == null) {
            throw NullPointerException("Null backendName")
        }
        this.primary = backendName
    }

    /**
     * Returns null rather than false when the key is absent, so callers can tell an unset override
     * from a stored false. Reading the lazy value first creates the preferences.
     */
    fun getBooleanOverride(key: String): Boolean? {
        val sharedPreferences = secondary as Lazy<*>
        try {
            if (!(sharedPreferences.value as SharedPreferences).contains(key)) {
                return null
            }
            return (sharedPreferences.value as SharedPreferences).getBoolean(key, false)
        } catch (throwable: Throwable) {
            // Any failure, including a wrong slot type or a failure while creating the
            // preferences, is logged and treated as no override.
            logThrowableError("AssignmentsOverrideProviderImpl", throwable)
            return null
        }
    }

    fun setCurrentProfile(
        profile: Profile?, writeToCache: Boolean
    ) {
        // Expects the kind 7 layout: secondary holds the PreferencesStore, primary holds the
        // LocalBroadcastManager, and auxiliary holds the current profile, which starts out null.
        val sharedPreferences = (secondary as PreferencesStore).prefs
        val previous = auxiliary as Profile?
        auxiliary = profile
        if (writeToCache) {
            if (profile != null) {
                val json = JSONObject()
                var cachedJson: JSONObject? = json
                try {
                    json.put("id", profile.id)
                    json.put("first_name", profile.firstName)
                    json.put(
                        "middle_name", profile.middleName
                    )
                    json.put("last_name", profile.lastName)
                    json.put("name", profile.name)
                    val linkUri = profile.linkUri
                    if (linkUri != null) {
                        json.put("link_uri", linkUri.toString())
                    }
                    val pictureUri = profile.pictureUri
                    if (pictureUri != null) {
                        json.put("picture_uri", pictureUri.toString())
                    }
                } catch (exception: JSONException) {
                    // If serialization fails, nothing is written and any previously cached profile
                    // stays in the preferences.
                    cachedJson = null
                }
                if (cachedJson != null) {
                    sharedPreferences.edit().putString("com.facebook.ProfileManager.CachedProfile", cachedJson.toString()).apply()
                }
            } else {
                // A null profile with writeToCache set clears the cache. With writeToCache false,
                // the preferences are not touched at all, but the change broadcast below can still
                // be sent.
                sharedPreferences.edit().remove("com.facebook.ProfileManager.CachedProfile").apply()
            }
        }
        // Uses equals. Null to null gives no broadcast, null to a profile gives one, and two equal
        // profiles give none.
        val changed =
            if (previous == null) profile != null
            else previous != profile

        if (changed) {
            // Sent after auxiliary is updated, so anything that reads the current profile from
            // this instance during the broadcast already sees the new one.
            val intent = Intent("com.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            intent.putExtra("com.facebook.sdk.EXTRA_OLD_PROFILE", previous)
            intent.putExtra("com.facebook.sdk.EXTRA_NEW_PROFILE", profile)
            val broadcastManager = primary as LocalBroadcastManager
            broadcastManager.sendBroadcast(
                intent
            )
        }
    }

    constructor(localBroadcastManager: LocalBroadcastManager, profileCache: PreferencesStore) {
        this.kind = 7
        this.primary = localBroadcastManager
        this.secondary = profileCache
    }

    constructor(localBroadcastManager: LocalBroadcastManager, authenticationTokenCache: AuthenticationTokenCache) {
        this.kind = 2
        this.primary = localBroadcastManager
        this.secondary = authenticationTokenCache
    }

    constructor(context: Context, appsFlyerLib: AppsFlyerLib, deepLinkRouter: DeepLinkRouter) {
        this.kind = 19
        this.primary = context
        this.secondary = appsFlyerLib
        this.auxiliary = deepLinkRouter
    }

    constructor(
        first: HashMap<*, *>?,
        second: HashMap<*, *>?,
        third: HashMap<*, *>?,
        firstName: String?,
        secondName: String?,
        thirdName: String?
    ) {
        this.kind = 5
        this.primary = first
        this.secondary = second
        this.auxiliary = third
    }

    constructor(bookingsRepositoryNew: NewBookingsRepository, loginRepository: LoginRepository, networkStateRepository: NetworkStateRepository) {
        this.kind = 28
        this.primary = bookingsRepositoryNew
        this.secondary = loginRepository
        this.auxiliary = networkStateRepository
    }

    constructor(bookingsRepository: BookingsRepository, loginRepository: LoginRepository, assignmentsRepository: AssignmentsRepository) {
        this.kind = 29
        this.primary = bookingsRepository
        this.secondary = loginRepository
        this.auxiliary = assignmentsRepository
    }

    constructor(callback: Drawable.Callback?, imagesFolder: String?, assets: Map<*, *>?) {
        this.kind = 6
        // Adds a trailing slash, so "images" becomes "images/". "images/" is kept as is, and null
        // or "" are stored unchanged.
        if (!TextUtils.isEmpty(imagesFolder) && imagesFolder!![imagesFolder.length - 1] != '/') {
            this.secondary = imagesFolder + "/"
        } else {
            this.secondary = imagesFolder
        }
        this.auxiliary = assets
        // An application context is kept only when the callback is a View; any other callback, or
        // null, leaves primary null.
        if (callback !is View) {
            this.primary = null
        } else {
            this.primary = callback.context.applicationContext
        }
    }

    constructor(kind: Int, context: Context) {
        this.kind = kind
        when (kind) {
            // Each slot holds a lazy, so its factory runs only on first access to that slot's
            // value.
            20 -> {
                primary = lazy(PreferencesFactory(1, context))
                secondary = lazy(PreferencesFactory(2, context))
                auxiliary = lazy(InstanceFactory(26))
            }
            else -> {
                // Every kind other than 20 uses this layout; primary maps a class to an object,
                // and secondary is a set of classes.
                auxiliary = context.applicationContext
                secondary = HashSet<Class<*>>()
                primary = HashMap<Class<*>, Any?>()
            }
        }
    }
}
