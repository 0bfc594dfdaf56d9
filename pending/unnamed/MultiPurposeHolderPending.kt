/*
 * Builds MultiPurposeHolder instances for several roles and gives them role-specific behaviour
 * through extension functions. Every factory goes through the (kind, flag) constructor, sets kind,
 * and then fills the four untyped slots: primary, secondary, tertiary and extra. Each extension
 * casts those slots back to the types its role expects, so it works only on a holder built for
 * that role; on any other holder a cast throws ClassCastException. Kind 8 manages records on a
 * main-looper Handler. The Koin-backed branch serves keyed persistence calls, each guarded by a
 * mutex. Kind 14 matches rules, and kind 15 evaluates a SpecList component by component into
 * reused output vectors.
 */
package unnamed

import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import com.velvizo.android.common.config.Disclaimer
import kotlinx.serialization.SerializationException
import kotlin.reflect.KProperty
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.KSerializer
import coil3.util.DebugLogger

// MultiPurposeHolder's roles whose names no file holds, moved out unchanged (constructors as factory functions with
// the same call form, MultiPurposeHolder(...), building the same instance through the (kind, flag) constructor;
// members as extensions), so that the holder can enter the build with its field slots, the (kind, ...) constructors
// and appendParam: the main-looper record manager of kind 8 (PendingRecord, RecordCallback, TransientBar exist
// nowhere; CustomSnackbar reads the same role as WeakCallbackHolder through lock/scheduleTimeout/cancel/showNext),
// the cache lists of kinds 12 and 18 and the Koin persistence provider (KoinHolder, ScopedResolver, SuspendMutex,
// ContextRunner, WorkContext, StoredRecord exist nowhere), the rule matcher (RuleListener; ValidationRule has
// isValid, not matches; the stored preference delegate of kind 9 is now in MultiPurposeHolderPreferences.kt), the network provider roles (NetworkProviderFactory, ErrorMapper), the
// wishlist role (WishlistLocalProvider), the serializer query builder (typeName), the product details role of kind
// 0 (its lazy LazyFactory(11) exists in no file) and
// the vector animation spec of kind 15 (VectorSpec, FloatVector, SpecList, FloatSpec; nothing uses the holder as an
// animation spec).

    fun MultiPurposeHolder(kind: Int): MultiPurposeHolder = MultiPurposeHolder(kind, false).apply {
        this.kind = kind
        // Only kinds 8, 12 and 18 get fixed slot contents. Any other kind, including 0, takes the
        // Koin branch, which throws IllegalStateException through error() when KoinHolder.app is
        // null.
        when (kind) {
            8 -> {
                primary = Any()
                // Kind 8 uses primary as the lock for cancelPending and resumePending. Its
                // secondary slot holds a main-looper Handler, so the delayed messages from
                // scheduleDelayed are handled on the main thread by HandlerCallbacks(this, 1).
                secondary = Handler(Looper.getMainLooper(), HandlerCallbacks(this, 1))
            }
            12 -> {
                primary = CacheStore2(0)
                secondary = SparseArray<Any?>()
                tertiary = LongKeyMap<Any?>()
                extra = CacheStore2(0)
            }
            18 -> {
                primary = CopyOnWriteArrayList<Any?>()
                secondary = CopyOnWriteArrayList<Any?>()
                tertiary = CopyOnWriteArrayList<Any?>()
                extra = CopyOnWriteArrayList<Any?>()
            }
            else -> {
                val app = KoinHolder.app
                    ?: error("Koin has not been initialized")
                val mode = LazyThreadSafetyMode.SYNCHRONIZED
                val scope = app.core.registry.rootScope
                // extra and secondary are SYNCHRONIZED lazies over the root scope. Nothing is
                // resolved until .value is first read, for example when dispatcher() reads
                // secondary.
                extra = lazy(mode, ScopedResolver(scope, 4))

                val app2 = KoinHolder.app
                    ?: error("Koin has not been initialized")
                // primary may be null. The persistence extensions build their log text and call
                // DebugLogger.logError only when it is non-null.
                primary = app2.core.registry.rootScope.resolve(DebugLogger::class) as DebugLogger?

                val app3 = KoinHolder.app
                    ?: error("Koin has not been initialized")
                val scope3 = app3.core.registry.rootScope
                secondary = lazy(mode, ScopedResolver(scope3, 5))

                // tertiary holds the lock that every persistence call acquires before running its
                // task and releases in a finally block.
                tertiary = kotlinx.coroutines.sync.Mutex()
            }
        }
    }

    /**
     * Bit 4 of mask drops onSuccess. For example, mask 4 or 6 passes null, while mask 3 keeps it.
     * The listener is always null here.
     */
    fun MultiPurposeHolder(rules: List<*>, onFailure: Function1<*, *>?, onSuccess: Function0<*>?, mask: Int): MultiPurposeHolder =
        MultiPurposeHolder(rules, onFailure, if ((mask and 4) != 0) null else onSuccess, null as RuleListener?)

    fun MultiPurposeHolder(rules: List<*>, onFailure: Function1<*, *>?, onSuccess: Function0<*>?, listener: RuleListener?): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        // Kind 14 slots: primary holds the rules, secondary onFailure, tertiary onSuccess and
        // extra the listener. removeMatching reads all four.
        kind = 14
        primary = rules
        secondary = onFailure
        tertiary = onSuccess
        extra = listener
    }

    fun MultiPurposeHolder(
        wishlistUseCase: WishlistUseCase,
        wishlistLocalProvider: WishlistLocalProvider,
        storageFacade: StorageFacade,
        trackingUseCase: TrackingUseCase
    ): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 19
        primary = wishlistUseCase
        secondary = wishlistLocalProvider
        tertiary = storageFacade
        extra = trackingUseCase
    }

    fun MultiPurposeHolder(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        timeProvider: TimeProvider,
        errorHandler: ErrorHandler
    ): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        // Kind 11 puts timeProvider in tertiary and errorHandler in extra. Kind 6 below puts
        // featuresUseCase in tertiary and timeProvider in extra, so the two roles are not
        // interchangeable.
        kind = 11
        primary = networkProviderFactory
        secondary = apolloService
        tertiary = timeProvider
        extra = errorHandler
    }

    fun MultiPurposeHolder(
        networkProviderFactory: NetworkProviderFactory,
        apolloService: ApolloService,
        featuresUseCase: FeaturesUseCase,
        timeProvider: TimeProvider
    ): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 6
        primary = networkProviderFactory
        secondary = apolloService
        tertiary = featuresUseCase
        extra = timeProvider
    }

    // The product details role's lazy extra (kind 0), split off when its factory moved to MultiPurposeHolderCompare.kt:
    // LazyFactory(11) is in no file, and nothing reads the role's extra.
    fun MultiPurposeHolder.initProductDetailsExtra() {
        // lazy(...) uses the default synchronized mode, and nothing is computed until extra's
        // value is read.
        extra = lazy(LazyFactory(11))
    }

    fun MultiPurposeHolder(serializer: KSerializer<*>): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        // Kind 5 keeps the serializer in primary and its descriptor's typeName() in secondary.
        // tertiary and extra start as empty strings.
        kind = 5
        tertiary = ""
        extra = ""
        primary = serializer
        secondary = serializer.descriptor.typeName()
    }

    fun MultiPurposeHolder(anims: SpecList): MultiPurposeHolder = MultiPurposeHolder(0, false).apply {
        kind = 15
        primary = anims
    }

    /**
     * Wraps spec in ConfigAccessor and builds the holder through the matching single-argument
     * factory above.
     */
    fun MultiPurposeHolder(spec: FloatSpec): MultiPurposeHolder = MultiPurposeHolder(ConfigAccessor(spec))

    /**
     * Promotes the queued record in extra to current in tertiary and clears extra; the function
     * returns at once when nothing is queued. When the record's callback reference yields null,
     * the current slot is cleared again and nothing is sent. Otherwise a what=0 message carrying
     * the callback's token goes to TransientBar.handler.
     */
    fun MultiPurposeHolder.releasePending() {
        val record = extra as PendingRecord? ?: return
        tertiary = record
        extra = null
        val callback = record.callbackRef.get() as RecordCallback?
        if (callback == null) {
            tertiary = null
            return
        }
        val handler = TransientBar.handler
        handler.sendMessage(handler.obtainMessage(0, callback.token))
    }

    /**
     * Writes one record under the mutex. On any Exception it calls delete(record.key); that runs
     * after the finally block has released the mutex, so delete can acquire the mutex again.
     */
    suspend fun MultiPurposeHolder.save(record: StoredRecord) {
        val logger = primary as DebugLogger?
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                if (logger != null) {
                    record.toString()
                }
                ContextRunner.runIn(dispatcher(), PersistenceTask(this, record, null, 26)) as WriteResult
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            // a failed write removes whatever is stored under the same key
            delete(record.key)
            if (logger != null) {
                e.message
                record.toString()
                DebugLogger.logError("PersistenceProvider")
            }
        }
    }

    /**
     * Rules that do not match o are collected, and each matching rule is passed to the callback in
     * extra. With no unmatched rules, including an empty rule list, onSuccess runs and the result
     * is true. Otherwise onFailure gets the unmatched list and the result is false. For example,
     * with rules a and b where only a matches, a goes to the callback, onFailure gets [b] and the
     * result is false.
     */
    fun MultiPurposeHolder.removeMatching(o: Any?): Boolean {
        val list = ArrayList<Any?>()
        for (rule in primary as List<ValidationRule>) {
            if (!rule.matches(o)) {
                list.add(rule)
                continue
            }
            val onMatch = extra as Function1<Any?, Any?>?
            onMatch?.invoke(rule)
        }
        if (list.isEmpty()) {
            val onSuccess = tertiary as Function0<Any?>?
            onSuccess?.invoke()
        } else {
            val onFailure = secondary as Function1<Any?, Any?>?
            onFailure?.invoke(list)
        }
        return list.isEmpty()
    }

    /**
     * Returns the longest per-component duration. For example, components of 300 and 500 ns give
     * 500, and an initial vector of size 0 gives 0.
     */
    fun MultiPurposeHolder.durationNanos(initial: FloatVector, target: FloatVector, initialVelocity: FloatVector): Long {
        val size = initial.size()
        var max = 0L
        for (i in 0 until size) {
            max = Math.max(
                max,
                (primary as SpecList).get(i).durationNanos(initial.get(i), target.get(i), initialVelocity.get(i))
            )
        }
        return max
    }

    /**
     * When the callback is still reachable, the record's scheduled messages are cleared from this
     * holder's handler. A what=1 message with arg1 set to event is then sent to
     * TransientBar.handler, and the result is true. Otherwise nothing happens and the result is
     * false.
     */
    fun MultiPurposeHolder.dispatchDismiss(record: PendingRecord, event: Int): Boolean {
        val callback = record.callbackRef.get() as RecordCallback?
        if (callback != null) {
            (secondary as Handler).removeCallbacksAndMessages(record)
            val handler = TransientBar.handler
            handler.sendMessage(handler.obtainMessage(1, event, 0, callback.token))
            return true
        }
        return false
    }

    /**
     * Any Exception, including a failed mutex cast or a failed task, is logged when a logger
     * exists, and the function returns 0.
     */
    suspend fun MultiPurposeHolder.fetchLong(key: String): Long {
        var value: Long
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                value = (ContextRunner.runIn(dispatcher(), KeyedTask(this, key, null, 0)) as Number).toLong()
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            if (primary as DebugLogger? != null) {
                e.message
                DebugLogger.logError("PersistenceProvider")
            }
            value = 0L
        }
        return value
    }

    /**
     * A failed update is only logged and is not retried. Unlike save and fetchList, the key is not
     * deleted.
     */
    suspend fun MultiPurposeHolder.update(key: String, value: Int) {
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                ContextRunner.runIn(dispatcher(), KeyedIndexTask(this, key, value, null, 0)) as WriteResult
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            if (primary as DebugLogger? != null) {
                e.message
                DebugLogger.logError("PersistenceProvider")
            }
        }
    }

    /**
     * The first call forces the lazy in secondary, which resolves the WorkContext from the Koin
     * root scope.
     */
    fun MultiPurposeHolder.dispatcher(): WorkContext = (secondary as Lazy<*>).value as WorkContext

    /**
     * extra is created once from initialVelocity.copyEmpty() and then reused. Every call
     * overwrites the same vector and returns it, so a caller that keeps the result sees it change
     * on the next call. The loop runs over the size of that stored vector.
     */
    fun MultiPurposeHolder.endVelocity(initial: FloatVector, target: FloatVector, initialVelocity: FloatVector): FloatVector {
        if (extra == null) {
            extra = initialVelocity.copyEmpty()
        }
        val vector = extra as FloatVector
        val size = vector.size()
        for (i in 0 until size) {
            vector.put(
                (primary as SpecList).get(i).endVelocity(initial.get(i), target.get(i), initialVelocity.get(i)),
                i
            )
        }
        return vector
    }

    /**
     * On failure the key is deleted and an empty list is returned, so a caller cannot tell a
     * failure from a stored empty list.
     */
    suspend fun MultiPurposeHolder.fetchList(key: String, value: Int): List<*> {
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                return ContextRunner.runIn(dispatcher(), KeyedIndexTask(this, key, value, null, 1)) as List<*>
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            delete(key)
            if (primary as DebugLogger? != null) {
                e.message
                DebugLogger.logError("PersistenceProvider")
            }
        }
        return emptyList<Any?>()
    }

    fun MultiPurposeHolder.velocityAt(
        playTimeNanos: Long,
        initial: FloatVector,
        target: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        // Same reuse scheme as endVelocity, with the vector kept in tertiary. valueAt below does
        // the same with secondary, copied from initial instead of initialVelocity.
        if (tertiary == null) {
            tertiary = initialVelocity.copyEmpty()
        }
        val vector = tertiary as FloatVector
        val size = vector.size()
        for (i in 0 until size) {
            vector.put(
                (primary as SpecList).get(i)
                    .velocityAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)),
                i
            )
        }
        return vector
    }

    /**
     * Compares by identity. The result is false when there is no current record or when callback
     * is null.
     */
    fun MultiPurposeHolder.isCurrent(callback: RecordCallback?): Boolean =
        tertiary != null && callback != null && (tertiary as PendingRecord).callbackRef.get() === callback

    /**
     * Under the primary lock, pauses the current record and drops its timeout messages. Repeat
     * calls while the record is paused do nothing, and a callback that is not current is ignored.
     * primary!! throws when primary is null, which kind 8 never leaves it.
     */
    fun MultiPurposeHolder.cancelPending(callback: RecordCallback?) {
        synchronized(primary!!) {
            if (isCurrent(callback)) {
                val record = tertiary as PendingRecord
                if (!record.paused) {
                    record.paused = true
                    (secondary as Handler).removeCallbacksAndMessages(record)
                }
            }
        }
    }

    /**
     * Removes the key through a what-1 KeyedTask. Failures are logged only.
     */
    suspend fun MultiPurposeHolder.delete(key: String) {
        val logger = primary as DebugLogger?
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                ContextRunner.runIn(dispatcher(), KeyedTask(this, key, null, 1)) as WriteResult
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            if (logger != null) {
                e.message
                DebugLogger.logError("PersistenceProvider")
            }
        }
    }

    /**
     * The record ids are gathered only to build log text when a logger is present. A failed batch
     * is logged, but nothing is deleted.
     */
    suspend fun MultiPurposeHolder.saveAll(records: Array<StoredRecord>) {
        val logger = primary as DebugLogger?
        try {
            val mutex = tertiary as SuspendMutex
            mutex.acquire()
            try {
                if (logger != null) {
                    val ids = ArrayList<Long>(records.size)
                    for (record in records) {
                        ids.add(record.id)
                    }
                    ids.toString()
                }
                ContextRunner.runIn(dispatcher(), PersistenceTask(this, records, null, 25)) as WriteResult
            } finally {
                mutex.release(null)
            }
        } catch (e: Exception) {
            if (logger != null) {
                val ids = ArrayList<Long>(records.size)
                for (record in records) {
                    ids.add(record.id)
                }
                e.message
                ids.toString()
                DebugLogger.logError("PersistenceProvider")
            }
        }
    }

    fun MultiPurposeHolder.valueAt(
        playTimeNanos: Long,
        initial: FloatVector,
        target: FloatVector,
        initialVelocity: FloatVector
    ): FloatVector {
        if (secondary == null) {
            secondary = initial.copyEmpty()
        }
        val vector = secondary as FloatVector
        val size = vector.size()
        for (i in 0 until size) {
            vector.put(
                (primary as SpecList).get(i)
                    .valueAt(playTimeNanos, initial.get(i), target.get(i), initialVelocity.get(i)),
                i
            )
        }
        return vector
    }

    /**
     * Clears the paused flag and reschedules the timeout from the record's full duration, not from
     * the time that was left.
     */
    fun MultiPurposeHolder.resumePending(callback: RecordCallback?) {
        synchronized(primary!!) {
            if (isCurrent(callback)) {
                val record = tertiary as PendingRecord
                if (record.paused) {
                    record.paused = false
                    scheduleDelayed(record)
                }
            }
        }
    }

    /**
     * A duration of -2 schedules nothing. A positive duration is used as is, -1 gives 1500 ms, and
     * any other value such as 0 or -5 gives 2750 ms. Earlier messages for the same record are
     * removed first, so only one timeout is pending at a time.
     */
    fun MultiPurposeHolder.scheduleDelayed(record: PendingRecord) {
        val handler = secondary as Handler
        val timeout = record.duration
        if (timeout == -2) return
        val delay = when {
            timeout > 0 -> timeout
            timeout == -1 -> 1500
            else -> 2750
        }
        handler.removeCallbacksAndMessages(record)
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), delay.toLong())
    }

        /**
         * The first call builds a kind 8 holder and stores it in instance. Later calls return that
         * same holder.
         */
        fun MultiPurposeHolder.Companion.getInstance(): MultiPurposeHolder {
            if (instance == null) {
                instance = MultiPurposeHolder(8)
            }
            return instance!!
        }
