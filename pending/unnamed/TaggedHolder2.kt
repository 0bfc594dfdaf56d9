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
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.emoji2.text.TypefaceEmojiSpan
import androidx.emoji2.viewsintegration.EmojiEditTextHelper
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AdapterContext
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.CustomScalarType
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.util.Preconditions as Checks
import com.google.common.util.concurrent.AsyncCallable
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.lansano.otpublishers.headless.UI.TVUI.datautils.CollectionTokenGate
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
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.coroutines.flow.Flow
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response

/**
 * Each constructor fixes kind and what primary and secondary hold. Methods cast those fields to
 * the types their kind stores, so calling a method that belongs to another kind fails with
 * ClassCastException.
 */
class TaggedHolder2(val kind: Int, var secondary: Any?, var primary: Any?) : FlowSource2, FlowProvider,
    SuccessContinuation<Any?, Any?>, CallAdapter<Any?, Any?>, Callback<Any?>, AsyncCallable<Any?> {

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

        /**
         * Blocks until this process holds an exclusive lock on the lock file in filesDir. Returns
         * a kind 7 holder with the channel as primary and the lock as secondary, or null on any
         * failure. An overlapping lock already held in this JVM throws
         * OverlappingFileLockException, which also gives null.
         */
        fun acquireFidLock(context: Context): TaggedHolder2? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                channel = RandomAccessFile(File(context.filesDir, "generatefid.lock"), "rw").channel
            } catch (e: IOException) {
            } catch (e: Error) {
            } catch (e: OverlappingFileLockException) {
            }
            if (channel != null) {
                try {
                    lock = channel.lock()
                    return TaggedHolder2(channel, lock, false, 7)
                } catch (e: IOException) {
                } catch (e: Error) {
                } catch (e: OverlappingFileLockException) {
                }
            }
            // Reached only on failure. Closing the channel frees the file handle so a later
            // attempt can reopen it.
            try {
                lock?.release()
            } catch (e: IOException) {
            }
            try {
                channel?.close()
            } catch (e: IOException) {
            }
            return null
        }

        /**
         * An Intent without a package is implicit, and bindService rejects implicit service
         * intents. That is why an empty package name is refused up front.
         */
        fun bindCustomTabsService(
            context: Context,
            service: String,
            connection: CustomTabsConnection
        ): Boolean {
            // Stored before binding, so it is already set when the connection is called back.
            connection.appContext = context.applicationContext
            val intent = Intent("android.support.customtabs.action.CustomTabsService")
            if (service.isEmpty()) {
                throw IllegalArgumentException("Service Intents must be explicit")
            }
            intent.setPackage(service)
            return context.bindService(
                intent,
                connection,
                Context.BIND_AUTO_CREATE or Context.BIND_WAIVE_PRIORITY
            )
        }

        fun findCustomTabsPackage(context: Context): String? {
            val packageManager = context.packageManager
            // The candidate list starts empty, so only the default handler of a plain http VIEW
            // intent is checked. The list is immutable, hence the copy below instead of adding to
            // it.
            var packageNames: MutableList<String> = Collections.emptyList()
            val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://"))
            val resolveInfo = packageManager.resolveActivity(viewIntent, 0)
            if (resolveInfo != null) {
                val defaultPackageName = resolveInfo.activityInfo.packageName
                val expanded = ArrayList<String>(packageNames.size + 1)
                expanded.add(defaultPackageName)
                expanded.addAll(packageNames)
                packageNames = expanded
            }

            val serviceIntent = Intent("android.support.customtabs.action.CustomTabsService")
            // Returns the first candidate that also resolves the Custom Tabs service. Returns null
            // when there is no default handler or it lacks the service.
            for (packageName in packageNames) {
                serviceIntent.setPackage(packageName)
                if (packageManager.resolveService(serviceIntent, 0) != null) {
                    return packageName
                }
            }
            return null
        }
    }

    constructor(context: Context) : this(16, null, context)

    constructor(context: Context, environment: AppBuildInfo) : this(8, environment, context)

    constructor(context: Context, uuidProvider: LocaleAdapter) : this(
        17,
        null,
        uuidProvider
    ) {
        // Holds the preferences read by getOrCreateDeviceId and written by setDeviceId.
        secondary = context.getSharedPreferences(DEVICE_ID_PREFS_FILENAME, Context.MODE_PRIVATE)
    }

    constructor(koin: DependencyContainer) : this(3, ArrayList<Any>(), koin)

    constructor(cacheEntryDao: BookingTravellersUseCase, timeProvider: NavEntryFactory) : this(
        18,
        timeProvider,
        cacheEntryDao
    )

    constructor(
        bookingsWorkScheduler: BookingPrefetchScheduler,
        triggerUnreadConversationsCountUseCase: CoroutineStateHolder
    ) : this(
        26,
        triggerUnreadConversationsCountUseCase,
        bookingsWorkScheduler
    )

    constructor(dispatchers: DispatchersProvider) : this(
        27,
        null,
        null
    ) {
        // Both values are created on first access, not here.
        primary = lazy(IndexedInitializer(15))
        secondary = lazy(IndexedInitializer(16))
    }

    constructor(featuresRepository: FeatureFlagRepository) : this(28, featuresRepository.featureStore, featuresRepository)

    /**
     * The first argument becomes primary even though the main constructor takes secondary first.
     * flag is not stored.
     */
    constructor(primary: Any?, secondary: Any?, flag: Boolean, kind: Int) : this(kind, secondary, primary)

    constructor(apolloService: ApolloService, request: ApolloRequest1) : this(
        0,
        null,
        apolloService
    ) {
        // A null bound becomes the absent marker rather than a present null value.
        val absent = Optional.Absent
        val startValue = request.startValue
        val start = if (startValue == null) absent else Optional.Present(startValue)
        val endValue = request.endValue
        val end = if (endValue != null) Optional.Present(endValue) else absent
        secondary = GraphQLQuery1(QueryInput(FilterInput(start, end), PageInput(request.limit)))
    }

    constructor(apolloService: ApolloService, request: ApolloRequest2) : this(
        2,
        null,
        apolloService
    ) {
        secondary = ExploreQuery2(ExploreInput(PageInput(request.limit)))
    }

    constructor(apolloService: ApolloService, request: ApolloRequest3) : this(
        1,
        null,
        apolloService
    ) {
        secondary = NimbusConversationStartersQuery(
            request.argument,
            Optional.Absent
        )
    }

    constructor(apolloService: ApolloService, request: ExploreRequest) : this(
        25,
        null,
        apolloService
    ) {
        secondary = when (request) {
            is ExploreListRequest -> ExploreListQuery(
                Optional.Present(DestinationMappers.toDestinationInput(request.destination)),
                ExploreListInput(
                    request.text,
                    Optional.Present(ExploreRequestMappers.toFeatureFlags(request)),
                    Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                ),
                request.enabled
            )
            is ExploreMapRequest -> ExploreMapQuery(
                Optional.Present(DestinationMappers.toDestinationInput(request.destination)),
                ExploreMapInput(
                    request.text,
                    Optional.Present(ExploreRequestMappers.toFeatureFlags(request)),
                    Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                ),
                request.enabled
            )
            is ExploreBookingRequest -> {
                DestinationMappers.toDestinationInput(request.destination)
                Optional.Present(ExploreRequestMappers.toFeatureFlags(request))
                Optional.Present(ExploreRequestMappers.toDeviceLocation(request))
                // the booking query is built without a timezone
                throw NullPointerException("Parameter specified as non-null is null: timezone")
            }
        }
    }

    constructor(
        fetchAvailableDatesRepository: AvailableDatesRepository,
        fetchDetailedAvailabilityRepository: DetailedAvailabilityRepository,
        loginRepository: LoginRepository
    ) : this(29, loginRepository, fetchAvailableDatesRepository)

    constructor(editText: EditText) : this(22, null, editText) {
        // Emoji2's views helper adds its emoji text watcher to the field and installs its shared
        // emoji-aware Editable.Factory, created once across all fields, on it.
        secondary = EmojiEditTextHelper(editText)
    }

    constructor(kind: Int) : this(kind, null, null) {
        // Only kinds 9, 19 and 21 get containers. Any other kind leaves both fields null.
        when (kind) {
            9 -> {
                primary = LinkedHashMap<Any?, Any?>()
                secondary = AdapterContext.Builder().build()
            }
            19 -> {
                primary = HashMap<String, LockEntry>()
                secondary = SynchronizedPool2(1)
            }
            21 -> {
                primary = ArrayList<Enum<*>>()
                // Slots that have not been written read as NaN.
                secondary = FloatArray(5) { Float.NaN }
            }
            else -> {
            }
        }
    }

    /**
     * Glide's disk cache editor of [key]; null (an edit of the key is already open) is held as is.
     */
    constructor(cache: DiskLruCache, key: String) : this(20, cache, cache.edit(key))

    /**
     * Always returns true. A glyph that prefers the system's rendering gets no span.
     */
    fun applySpan(sequence: CharSequence, start: Int, end: Int, glyph: TypefaceEmojiRasterizer): Boolean {
        if (glyph.isPreferredSystemRender) return true

        // The spannable is taken on the first span only, so text with no emoji allocates nothing. A
        // Spannable is used as is, so spans land on the caller's own text. Anything else is
        // copied first.
        if (primary == null) {
            primary = (
                when (sequence) {
                    is Spannable -> sequence
                    else -> SpannableString(sequence)
                }
            )
        }

        // fails when no span factory was given
        secondary as EmojiCompat.SpanFactory
        val span = TypefaceEmojiSpan(glyph)
        (primary as Spannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Kinds 0, 1 and 2 are matched explicitly. Every other kind takes the explore branch, which
     * expects the query set by the kind 25 constructor.
     */
    override fun getFlow(): Flow<*> = when (kind) {
        0 -> QueryResultFlow((primary as ApolloService).execute(secondary as GraphQLQuery1, null), 18)
        1 -> QueryResultFlow((primary as ApolloService).execute(secondary as NimbusConversationStartersQuery, null), 19)
        2 -> QueryResultFlow((primary as ApolloService).execute(secondary as ExploreQuery2, null), 20)
        else -> {
            val service = primary as ApolloService
            val query = secondary as ExploreOperation
            when (query) {
                is ExploreListQuery -> QueryResultFlow(service.execute(query, null), 23)
                is ExploreMapQuery -> QueryResultFlow(service.execute(query, null), 24)
                is ExploreBookingQuery -> QueryResultFlow(service.execute(query, null), 25)
                else -> throw IllegalArgumentException("Unexpected Explore query type")
            }
        }
    }

    fun getFeatureString(feature: AbFeature): String? {
        return (primary as FeatureFlagRepository).getStringValue(feature.key)
    }

    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<Any?> {
        val state = primary as AtomicReference<TaskRunState>
        // Only the first caller moves the state from NOT_RUN to STARTED and runs the delegate.
        // Later or concurrent callers get a cancelled future, and the shared instance is reused
        // when one exists.
        if (!state.compareAndSet(TaskRunState.NOT_RUN, TaskRunState.STARTED)) {
            val cancelled: ListenableFuture<Any?>? = Futures.immediateCancelledFuture()
            if (cancelled != null) {
                return cancelled
            }
            return Futures.immediateCancelledFuture()
        }
        return (secondary as AsyncCallable<Any?>).call()
    }

    override fun responseType(): Type = primary as Type

    /**
     * The callback is posted to the stored executor instead of running on the caller's thread.
     */
    override fun onFailure(call: Call<Any?>, e: Throwable) {
        val executor = (secondary as ExecutorHolder).executor
        val callback = primary as Callback<Any?>
        executor.execute(TaggedRunnable(this, callback, e, 7))
    }

    /**
     * Ends the edit without publishing it, as the cache completes an unsuccessful edit: the dirty
     * files are deleted, and the key's entry stays as it was (or is dropped if it was never
     * readable).
     */
    @Throws(IOException::class)
    fun commitEdit() {
        (primary as DiskLruCache.Editor).abort()
    }

    /**
     * Null when no span was ever applied.
     */
    fun getResult(): Any? = primary as Spannable?

    override fun adapt(call: Call<Any?>): Any? = (secondary as Executor?)
        ?.let { ExecutorHolder(it, call) } ?: call

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val executor = (secondary as ExecutorHolder).executor
        val callback = primary as Callback<Any?>
        executor.execute(TaggedRunnable(this, callback, response, 6))
    }

    /**
     * floats[i] belongs to the i-th enum. Growth pads with zero, not NaN. Example: with 5 slots,
     * the sixth add copies to 8 and writes index 5, leaving indices 6 and 7 at 0f.
     */
    fun addValue(e: Enum<*>, f: Float) {
        val enums = primary as ArrayList<Enum<*>>
        enums.add(e)
        var floats = secondary as FloatArray
        if (floats.size < enums.size) {
            floats = Arrays.copyOf(floats, enums.size + 2)
            secondary = floats
        }
        floats[enums.size - 1] = f
    }

    fun toSnapshot() = CustomScalarAdapters.Builder().apply {
        for ((type, adapter) in primary as LinkedHashMap<CustomScalarType, Adapter<Any?>>) add(type, adapter)
    }.adapterContext(
        secondary as AdapterContext
    ).build()

    fun getFeature(
        feature: FeatureFlag,
        serializer: KSerializer<Any?>
    ): Any? {
        return (primary as FeatureFlagRepository).getRemoteConfigValue(feature, serializer)
    }

    fun observeFeature(feature: FeatureFlag2): Flow<Boolean> {
        return (primary as FeatureFlagRepository).observeFeature(feature)
    }

    fun getFeaturesByPrefix(type: FeatureType): Map<String, String> {
        return (primary as FeatureFlagRepository).getFeaturesByPrefix(type.prefix)
    }

    /**
     * A missing or empty stored value counts as no ID. A fresh random UUID is then created and
     * stored through setDeviceId, and returned either way.
     */
    fun getOrCreateDeviceId(): String {
        val storedDeviceId = (secondary as SharedPreferences).getString(DEVICE_ID_KEY, "")
        if (!storedDeviceId.isNullOrEmpty()) return storedDeviceId

        return UUID.randomUUID().toString().apply(::setDeviceId)
    }

    /**
     * Release builds never apply overrides. A missing or malformed JSON value yields an empty list
     * instead of throwing.
     */
    fun getCustomHeaders(): List<String> {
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
        return kotlin.runCatching {
            Json.decodeFromString(CustomHeader.serializer(), headersJson).headers
        }.getOrDefault(emptyList())
    }

    fun isFeatureEnabled(feature: FeatureFlag2): Boolean {
        return (primary as FeatureFlagRepository).isFeatureEnabled(feature)
    }

    fun launchUri(context: Context, uri: Uri) {
        // The stored intent is mutated, so each call replaces the previous URI. secondary is an
        // optional options Bundle.
        val intent = primary as Intent
        intent.data = uri
        context.startActivity(intent, secondary as Bundle?)
    }

    /**
     * false deletes every stored report file in the four directories, resolves
     * unsentReportsHandled and returns a finished task. true resolves the data collection gate,
     * then chains onto the primary task on the background worker's executor.
     */
    override fun then(o: Any?): Task<Any?> {
        val send = o as Boolean
        val controller = secondary as CrashReportController
        if (!send) {
            Log.isLoggable(TAG, Log.VERBOSE)
            val fileStore = controller.fileStore
            val filter = CrashReportController.REPORT_FILE_FILTER
            for (file in ReportFileStore.toList((fileStore.reportsDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val persistenceStore = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(ReportFileStore.toList((persistenceStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((persistenceStore.nativeReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(ReportFileStore.toList((persistenceStore.pendingReportsDir as File).listFiles()))
            controller.unsentReportsHandled.trySetResult(null)
            return Tasks.forResult(null)
        }
        Log.isLoggable(TAG, Log.DEBUG)
        val gate: CollectionTokenGate = controller.dataCollectionGate
        if (!send) {
            throw IllegalStateException("An invalid data collection token was used.")
        }
        (gate.dataCollectionSource as TaskCompletionSource<Any?>).trySetResult(null)
        return (primary as Task<Any?>).onSuccessTask(
            controller.backgroundWorker.executor as WorkerExecutor,
            DelegatingHelper(this, 15)
        )
    }

    override fun toString(): String = when (kind) {
        24 -> (secondary as AsyncCallable<*>).toString()
        else -> super.toString()
    }

    /**
     * An event without a name is dropped, and missing params become an empty Bundle. Events whose
     * origin is "clx" go to primary, all others to secondary. A null receiver drops the event.
     */
    fun logEvent(bundle: Bundle) {
        Objects.toString(bundle)
        Log.isLoggable(TAG, Log.VERBOSE)

        val eventName = bundle.getString(EVENT_NAME_KEY) ?: return
        val params = bundle.getBundle(PARAMETERS_KEY) ?: Bundle()

        val sink: MeasurementSink? = when (CRASHLYTICS_ORIGIN == params.getString(ORIGIN_KEY)) {
            true -> primary as OriginEventReceiver?
            else -> secondary as BreadcrumbReceiver?
        }
        sink?.logEvent(params, eventName)
    }

    /**
     * Entries are reference counted per key. Releasing a key with a count below 1 throws.
     */
    fun releaseKeyLock(key: String) {
        var lock: LockEntry
        synchronized(this) {
            var lockEntry =
                (primary as HashMap<String, LockEntry>)[key]

            Checks.checkNotNull(lockEntry, "Argument must not be null")
            lockEntry = lockEntry as LockEntry
            val interestedThreads: Int
            if (lockEntry.count < 1) {
                interestedThreads = lockEntry.count
                throw IllegalStateException(
                    "Cannot release a lock that is not held, safeKey: $key, interestedThreads: $interestedThreads"
                )
            }
            lockEntry.count--
            if (lockEntry.count == 0) {
                val removed =
                    (primary as HashMap<String, LockEntry>).remove(key)
                if (removed != lockEntry) {
                    throw IllegalStateException(
                        "Removed the wrong lock, expected to remove: $lockEntry, but actually removed: $removed, safeKey: $key"
                    )
                }

                val tempLocks = secondary as SynchronizedPool2

                synchronized(tempLocks.pool) {
                    if (tempLocks.pool.size < 10) {
                        tempLocks.pool.offer(removed);
                    }
                }
            }
            lock = lockEntry
        }
        // The key lock is released only after leaving the monitor, so the map monitor is never
        // held during unlock.
        lock.lock.unlock()
    }

    /**
     * Counterpart of acquireFidLock. IOException is ignored.
     */
    fun releaseFileLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
        }
    }

    /**
     * Only strings that parse as a UUID are stored. Anything else is logged and returns false
     * without touching the preferences.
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
