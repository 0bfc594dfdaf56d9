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
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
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
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.flow.Flow

// Library copy of Firebase Installations' cross-process lock (TaggedHolder2 kind 7; acquireFidLock), out of the build: the build uses the library itself.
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

// Library copy of androidx.browser CustomTabsClient's bindCustomTabsService and getPackageName (TaggedHolder2 companion), out of the build: the build uses the library itself.
        /**
         * An Intent without a package is implicit, and bindService rejects implicit service
         * intents. That is why an empty package name is refused up front.
         */
        fun bindCustomTabsService(
            context: Context,
            service: String,
            connection: TabsServiceConnection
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

// Library copy of Emoji2 EmojiEditTextHelper's watcher and editable factory install (TaggedHolder2 kind 22), out of the build: the build uses the library itself.
    constructor(editText: EditText) : this(22, null, editText) {
        val watcher = EmojiInputWatcher(editText)
        secondary = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking, so the shared factory is created once across all fields. If the
        // watcher class cannot be loaded, the factory is still installed without it.
        if (EmojiAwareEditableFactory.instance == null) {
            synchronized(EmojiAwareEditableFactory.LOCK) {
                if (EmojiAwareEditableFactory.instance == null) {
                    val factory = EmojiAwareEditableFactory()
                    try {
                        EmojiAwareEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            EmojiAwareEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                    }
                    EmojiAwareEditableFactory.instance = factory
                }
            }
        }
        // Runs for every field, including ones created after the factory already existed.
        editText.setEditableFactory(EmojiAwareEditableFactory.instance)
    }

// Library copy of Glide DiskLruCache.Editor (TaggedHolder2 kind 20; constructor, commitEdit), out of the build: the build uses the library itself.
    constructor(cache: DiskCache, entry: DiskCacheEntry) : this(20, cache, entry) {
        if (!entry.readable) {
            val written = BooleanArray(cache.valueCount)
        }
    }

    @Throws(IOException::class)
    fun commitEdit() {
        val cache = secondary as DiskCache
        // All journal writes and lruEntries changes happen under the cache monitor. Only the
        // entry's current editor may get past the check below.
        synchronized(cache) {
            val entry = primary as DiskCacheEntry
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            for (i in 0 until cache.valueCount) {
                DiskCache.deleteIfExists(entry.getDirtyFile(i))
            }
            // Counts toward the threshold checked by journalRebuildRequired.
            cache.redundantOpCount++
            entry.currentEditor = null
            if (entry.readable) {
                entry.readable = true
                cache.journalWriter.write("CLEAN " + entry.key + entry.getLengths() + "\n")
            } else {
                cache.lruEntries.remove(entry.key)
                cache.journalWriter.write("REMOVE " + entry.key + "\n")
            }
            // The journal line is flushed before any cleanup is scheduled.
            cache.journalWriter.flush()
            if (cache.size > cache.maxSize || cache.journalRebuildRequired()) {
                cache.executorService.submit(cache.cleanupCallable)
            }
        }
    }

// Library copy of Emoji2 EmojiProcessor's add-span callback (TaggedHolder2 applySpan, getResult), out of the build: the build uses the library itself.
    /**
     * Always returns true. A glyph with flag bit 4 set gets no span.
     */
    override fun applySpan(sequence: CharSequence, start: Int, end: Int, glyph: EmojiGlyph): Boolean {
        if ((glyph.flags and 4) > 0) return true

        // The text is wrapped on the first span only, so text with no emoji allocates nothing. A
        // Spannable is wrapped as is, so spans land on the caller's own text. Anything else is
        // copied first.
        if (primary == null) {
            primary = CharSpannable(
                when (sequence) {
                    is Spannable -> sequence
                    else -> SpannableString(sequence)
                }
            )
        }

        // fails when no span factory was given
        secondary as EmojiSpanFactory
        val span = GlyphSpan(glyph)
        (primary as CharSpannable).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return true
    }

    /**
     * Null when no span was ever applied.
     */
    override fun getResult(): Any? = primary as CharSpannable?

// Library copy of Guava ExecutionSequencer's task callable (TaggedHolder2 kind 24; call, toString), out of the build: the build uses the library itself.
    @Throws(ExecutionException::class)
    override fun call(): ListenableFuture<*> {
        val state = primary as RunState
        // Only the first caller moves the state from NOT_RUN to STARTED and runs the delegate.
        // Later or concurrent callers get a cancelled future, and the shared instance is reused
        // when one exists.
        if (!state.compareAndSet(RunStatus.NOT_RUN, RunStatus.STARTED)) {
            val cancelled = CancelledFuture.instance
            if (cancelled != null) {
                return cancelled
            }
            return CancelledFuture()
        }
        return (secondary as FutureCallable).call()
    }

    override fun toString(): String = when (kind) {
        24 -> (secondary as FutureCallable).toString()
        else -> super.toString()
    }

// Library copy of Retrofit DefaultCallAdapterFactory's call adapter and executor callback (TaggedHolder2 getType, wrapWithExecutor, onFailure, onSuccess), out of the build: the build uses the library itself.
    override fun getType(): Type = primary as Type

    override fun wrapWithExecutor(call: PendingCall): Any? = (secondary as Executor?)
        ?.let { ExecutorHolder(it, call) } ?: call

    /**
     * The callback is posted to the stored executor instead of running on the caller's thread.
     */
    override fun onFailure(call: RemoteCall, e: Throwable) {
        val executor = (secondary as ExecutorHolder).executor
        val callback = primary as ResponseCallback
        executor.execute(TaggedRunnable(this, callback, e, 7))
    }

    override fun onSuccess(call: RemoteCall, response: RemoteResponse) {
        val executor = (secondary as ExecutorHolder).executor
        val callback = primary as ResponseCallback
        executor.execute(TaggedRunnable(this, callback, response, 6))
    }

// Library copy of Firebase Crashlytics CrashlyticsController's send-or-delete-reports continuation (TaggedHolder2 then), out of the build: nothing in the app calls it (Crashlytics is not served).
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
            for (file in FileStore.toList((fileStore.reportsDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val persistenceStore = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteFiles(FileStore.toList((persistenceStore.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.toList((persistenceStore.nativeReportsDir as File).listFiles()))
            ReportPersistence.deleteFiles(FileStore.toList((persistenceStore.pendingReportsDir as File).listFiles()))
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
            TaggedContinuation(this, 15)
        )
    }

// Library copy of Firebase Crashlytics' analytics event receiver (TaggedHolder2 logEvent), out of the build: nothing in the app calls it (Crashlytics is not served).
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

// Library copy of Firebase Installations' cross-process lock release (TaggedHolder2 kind 7; releaseFileLock), out of the build: the build uses the library itself.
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

// Library copy of Glide DiskCacheWriteLocker.release (TaggedHolder2 kind 19; releaseKeyLock; its caller is a copy of Glide's DiskLruCacheWrapper), out of the build: the build uses the library itself.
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

// Library copy of Apollo 3 CustomScalarAdapters.Builder.build (TaggedHolder2 kind 9; toSnapshot), out of the build: the build uses the library itself.
    fun toSnapshot() = ScalarAdapterSet(
        primary as LinkedHashMap<Any?, Any?>,
        secondary as AdapterContext
    )

// Library copy of Compose foundation DraggableAnchorsConfig.at (TaggedHolder2 kind 21; addValue), out of the build: the build uses the library itself.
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

// Library copy of androidx.browser CustomTabsIntent.launchUrl (TaggedHolder2 launchUri: the intent and its start-animation bundle), out of the build: the build uses the library itself.
    fun launchUri(context: Context, uri: Uri) {
        // The stored intent is mutated, so each call replaces the previous URI. secondary is an
        // optional options Bundle.
        val intent = primary as Intent
        intent.data = uri
        context.startActivity(intent, secondary as Bundle?)
    }
