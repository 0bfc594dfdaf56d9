/*
 * Holds two untyped slots whose meaning is set by an integer kind chosen by the constructor, and
 * serves several unrelated roles from them: feature-flag lookups, device-ID storage, debug header
 * overrides and one query flow. Each method casts primary or secondary to the type one particular
 * constructor stored, so a method only works on a holder of the matching kind. The reader and
 * writer of each stored value share the preference file and key constants in the companion.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.util.Log
import android.widget.EditText
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.AdapterContext
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.common.util.concurrent.ListenableFuture
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Objects
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow

/**
 * On a holder of any other kind, a method's cast of primary or secondary fails with an exception.
 */
class TaggedHolder2(val kind: Int, var secondary: Any?, var primary: Any?) : FlowSource2, FlowProvider {

    companion object {
        private const val DEVICE_ID_PREFS_FILENAME = "com.velvizo.mobile.android.DEVICE_ID"
        private const val DEVICE_ID_KEY = "device_id"
        private const val CUSTOM_HEADERS_STORE_NAME = "com.velvizo.mobile.android.CUSTOM_HEADERS"
        private const val CUSTOM_HEADERS_STORE_KEY = "header-overrides"
        private const val TAG = "FirebaseCrashlytics"
        private const val EVENT_NAME_KEY = "name"
        private const val PARAMETERS_KEY = "params"
        private const val ORIGIN_KEY = "_o"
        private const val CRASHLYTICS_ORIGIN = "clx"
    }

    constructor(context: Context) : this(16, null, context)

    /**
     * Kind 8 pairs the build info in secondary with the context in primary, which is what
     * getCustomHeaders and setCustomHeaders cast to.
     */
    constructor(context: Context, environment: AppBuildInfo) : this(8, environment, context)

    /**
     * Kind 17 keeps the uuid provider in primary, and the body then replaces secondary with the
     * device-ID preferences that getOrCreateDeviceId and setDeviceId read and write.
     */
    constructor(context: Context, uuidProvider: LocaleAdapter) : this(
        17,
        null,
        uuidProvider
    ) {
        secondary = context.getSharedPreferences(DEVICE_ID_PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    constructor(koin: DependencyContainer) : this(3, ArrayList<Any>(), koin)

    constructor(cacheEntryDao: CompressedCacheEntryDao, timeProvider: NavEntryFactory) : this(
        18,
        timeProvider,
        cacheEntryDao
    )

    /**
     * Kind 28 stores the repository in primary, and all the feature methods cast primary to
     * FeatureFlagRepository.
     */
    constructor(featuresRepository: FeatureFlagRepository) : this(28, featuresRepository.featureStore, featuresRepository)

    /**
     * The parameter order differs from the primary constructor: primary comes first and kind comes
     * last.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) : this(kind, secondary, primary)

    constructor(kind: Int) : this(kind, null, null) {
        // Only kinds 9, 19 and 21 get containers. Any other kind leaves both fields null.
        // Kind 19's containers (nothing builds kind 19) wait in TaggedHolder2Pending.initPendingContainers.
        when (kind) {
            9 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = AdapterContext.Builder().build()
            }
            21 -> {
                primary = ArrayList<Enum<*>>()
                // Kind 21 starts with five slots, each set to NaN.
                secondary = FloatArray(5) { Float.NaN }
            }
            else -> {
            }
        }
    }

    /**
     * Kind 1 runs the query held in secondary through the ApolloService in primary and wraps the
     * result with tag 19; every other kind throws IllegalStateException.
     */
    override fun getFlow(): Flow<*> = when (kind) {
        1 -> QueryResultFlow((primary as ApolloService).execute(secondary as NimbusConversationStartersQuery, null), 19)
        // Kinds 0 and 2 (operations no file holds yet) and the explore branch (kind 25, whose constructor waits there
        // on ExploreRequest and its mappers, so nothing builds it) wait in TaggedHolder2Pending.kt.
        else -> error("TaggedHolder2 kind $kind is in TaggedHolder2Pending.getPendingFlow")
    }

    fun getFeatureString(feature: AbFeature): String? {
        return (primary as FeatureFlagRepository).getStringValue(feature.key)
    }

    fun getFeature(
        feature: ConfigKey,
        serializer: KSerializer<Any?>
    ): Any? {
        return (primary as FeatureFlagRepository).getRemoteConfigValue(feature, serializer)
    }

    fun observeFeature(feature: FeatureFlag2): Flow<Boolean> {
        return (primary as FeatureFlagRepository).observeFeature(feature)
    }

    /**
     * A missing value reads as "", so null and empty both count as having no ID yet.
     */
    fun getOrCreateDeviceId(): String {
        val storedDeviceId = (secondary as SharedPreferences).getString(DEVICE_ID_KEY, "")
        if (!storedDeviceId.isNullOrEmpty()) return storedDeviceId

        // The fresh UUID is stored through setDeviceId and then returned, whatever Boolean
        // setDeviceId gives back.
        return UUID.randomUUID().toString().apply(::setDeviceId)
    }

    fun getCustomHeaders(): List<String> {
        // Release builds return an empty list without reading storage.
        if ((secondary as AppBuildInfo).buildType == BuildVariant.RELEASE) return emptyList()
        val headersJson = (primary as Context)
            .getSharedPreferences(
                CUSTOM_HEADERS_STORE_NAME,
                Context.MODE_PRIVATE
            )
            .getString(
                CUSTOM_HEADERS_STORE_KEY,
                ""
            ) ?: ""
        // An empty or malformed stored string makes decoding throw, and runCatching turns any such
        // failure into an empty list; for example, the default "" yields no headers.
        return kotlin.runCatching {
            Json.decodeFromString(CustomHeader.serializer(), headersJson).headers
        }.getOrDefault(emptyList())
    }

    /** Stores the debug panel's header overrides (the custom headers screen's save), where getCustomHeaders reads them. */
    fun setCustomHeaders(headers: List<String>) {
        (primary as Context).getSharedPreferences(CUSTOM_HEADERS_STORE_NAME, Context.MODE_PRIVATE).edit()
            .putString(CUSTOM_HEADERS_STORE_KEY, Json.encodeToString(CustomHeader.serializer(), CustomHeader(headers)))
            .apply()
    }

    fun isFeatureEnabled(feature: FeatureFlag2): Boolean {
        return (primary as FeatureFlagRepository).isFeatureEnabled(feature)
    }

    /** The use case called as a function (ReviewListViewModel's featuresUseCase(flag)): isFeatureEnabled. */
    operator fun invoke(feature: FeatureFlag2): Boolean = isFeatureEnabled(feature)

    /**
     * Only a string that UUID.fromString accepts is written; for example, "abc" is logged and
     * returns false with nothing stored.
     */
    fun setDeviceId(deviceId: String): Boolean {
        try {
            UUID.fromString(deviceId)
        } catch (e: IllegalArgumentException) {
            Logger2.log(12, "Attempted to set an invalid Device ID: $deviceId", "DeviceIdProviderImpl")
            return false
        }

        (secondary as SharedPreferences).edit()
            .putString(DEVICE_ID_KEY, deviceId)
            .commit()

        return true
    }
}
