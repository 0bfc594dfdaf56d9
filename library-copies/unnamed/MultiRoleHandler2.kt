package unnamed

import io.ktor.client.HttpClient
import android.app.ActivityManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.teldaro.Sprig
import com.velvizo.android.viatorql.dtos.payment.PaymentDetailsResponse
import com.velvizo.mobile.android.R
import java.io.IOException
import java.io.InputStream
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Arrays
import java.util.MissingFormatArgumentException
import org.json.JSONArray
import org.json.JSONException
import coil3.request.CachePolicy

// Library copy of slf4j's LoggerFactory.getLogger(Class) with its logger-name-mismatch check, inlined in the (kind, marker) constructor's kind 5 branch, out of the build: the build uses the library itself (that branch calls LoggerFactory.getLogger).
            5 -> {
                v5b.a
                val slf4jLogger = v5b.b(HttpClient::class.java.name)
                if (v5b.d) {
                    var securityManager = n8k.a
                    var callerClass: Class<*>? = null
                    if (securityManager == null) {
                        if (n8k.b) {
                            securityManager = null
                        } else {
                            securityManager = null
                            // A SecurityException leaves the manager null, and the flag below
                            // keeps creation from being tried again.
                            try {
                                securityManager = g8k()
                            } catch (e: SecurityException) {
                            }
                            n8k.a = securityManager
                            n8k.b = true
                        }
                    }
                    if (securityManager != null) {
                        val classContext = securityManager.getClassContext()
                        val utilName = n8k::class.java.name
                        var index = 0
                        // Scan for the helper class frame; if it is absent or has fewer than two
                        // frames above it, the lookup throws.
                        while (index < classContext.size && utilName != classContext[index].name) {
                            index++
                        }
                        // the caller sits two frames above the helper class
                        if (index < classContext.size && index + 2 < classContext.size) {
                            callerClass = classContext[index + 2]
                        } else {
                            throw IllegalStateException("Failed to find org.slf4j.helpers.Util or its caller in the stack; this should not happen")
                        }
                    }
                    if (callerClass != null && !callerClass.isAssignableFrom(HttpClient::class.java)) {
                        zcg.e(
                            "Detected logger name mismatch. Given name: \"" + slf4jLogger.name +
                                "\"; computed name: \"" + callerClass.name + "\"."
                        )
                        zcg.e("See https://www.slf4j.org/codes.html#loggerNameMismatch for an explanation")
                    }
                }
                slf4jLogger
            }

// Library copy of Glide's InputStreamRewinder (kind 0: constructor(InputStream, pool), rewindAndGet c(), cleanup b()), out of the build: the build uses the library itself.
    constructor(stream: InputStream, pool: aeb) {
        kind = 0
        val buffered = b0g(stream, pool)
        target = buffered
        // 5 MiB mark limit so the stream can be rewound
        buffered.mark(5242880)
    }

    override fun b() {
        (this.target as b0g).release()
    }

    @Throws(IOException::class)
    override fun c(): Any {
        val instance = this.target as b0g
        // Rewinds to the mark set in the constructor, so the stream can be read again from its
        // start.
        instance.reset()
        return instance
    }


// Library copy of coil's memory-cache size from the memory class (kind 6: constructor(Context)), out of the build: the build uses the library itself.
    constructor(context: Context) {
        kind = 6
        a9k.a
        val activityManager = context.getSystemService("activity") as ActivityManager
        // When this application flag bit is set, the larger memory class is used.
        val rawMemoryClass = if ((context.applicationInfo.flags and 0x100000) != 0) activityManager.largeMemoryClass else activityManager.memoryClass
        // one seventh of the memory class, in bytes
        val cacheSize = (rawMemoryClass * 1048576L / 7L).toInt()
        target = y80(cacheSize, 2)
    }


// Library copy of Firebase Messaging's NotificationParams (kind 11: constructor(Bundle) and its bundle readers, hasNotificationEventFlag, stripNotificationPrefix), out of the build: the build uses the library itself.
    constructor(bundle: Bundle?) {
        kind = 11
        // A null bundle is rejected; otherwise a copy is stored, so later changes to the caller's
        // bundle are not seen.
        if (bundle == null) {
            throw NullPointerException("data")
        }
        target = Bundle(bundle)
    }

    fun removeNonFirebaseKeys(): Bundle {
        val oldBundle = this.target as Bundle
        val newBundle = Bundle(oldBundle)
        // Iterate the original while removing from the copy, so the set being looped over never
        // changes. Only keys starting with "google.c.a." and the "from" key survive.
        for (iterKey in oldBundle.keySet()) {
            if (iterKey.startsWith("google.c.a.") || iterKey == "from") {
                continue
            }
            newBundle.remove(iterKey)
        }
        return newBundle
    }

    fun getBooleanValue(key: String): Boolean {
        val value = getBundleString(key)
        // True for "1" or any casing of "true"; a missing key gives false.
        return "1" == value || java.lang.Boolean.parseBoolean(value)
    }

    fun getIntegerValue(key: String): Int? {
        val value = getBundleString(key)
        // Missing, empty and unparseable values all give null.
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value)
            } catch (e: NumberFormatException) {
                stripNotificationPrefix(key)
                return null
            }
        }
        return null
    }

    fun getJsonArray(key: String): JSONArray? {
        val value = getBundleString(key)
        if (!TextUtils.isEmpty(value)) {
            try {
                return JSONArray(value)
            } catch (e: JSONException) {
                stripNotificationPrefix(key)
                return null
            }
        }
        return null
    }

    fun getLightSettings(): IntArray? {
        val lightSettingsJsonArray = getJsonArray("gcm.n.light_settings")
        if (lightSettingsJsonArray == null) return null
        val lightSettingsFieldsListSize = 3
        val lightSettings = IntArray(lightSettingsFieldsListSize)
        return try {
            // Exactly three entries: a color string followed by two integers; optInt gives 0 for a
            // non-numeric entry.
            if (lightSettingsJsonArray.length() != lightSettingsFieldsListSize) {
                throw JSONException("lightSettings don't have all three fields")
            }
            val lightSettingsElement = lightSettingsJsonArray.optString(0)
            val color = Color.parseColor(lightSettingsElement)
            // This one parsed value is rejected, and the rejection returns null like any
            // unparseable color.
            if (color == -16777216) {
                throw IllegalArgumentException("Transparent color is invalid")
            }
            lightSettings[0] = color
            lightSettings[1] = lightSettingsJsonArray.optInt(1)
            lightSettings[2] = lightSettingsJsonArray.optInt(2)
            lightSettings
        } catch (e: JSONException) {
            lightSettingsJsonArray.toString()
            return null
        } catch (e: IllegalArgumentException) {
            lightSettingsJsonArray.toString()
            e.message
            null
        }
    }

    fun getLocalizationArgs(key: String): Array<String?>? {
        val jsonArray = getJsonArray("${key}_loc_args")
        return if (jsonArray == null) {
            null
        } else {
            // One string per JSON entry, in order, for use as format arguments.
            val locArgs = arrayOfNulls<String>(jsonArray.length())
            for (i in locArgs.indices) {
                locArgs[i] = jsonArray.optString(i)
            }
            locArgs
        }
    }

    fun getLocalizationKey(key: String): String? {
        return getBundleString("${key}_loc_key")
    }

    fun getLocalizedString(packageName: String, resources: Resources, defaultResFull: String): String? {
        // A literal string in the bundle takes precedence over the resource lookup.
        val bundleString = getBundleString(defaultResFull)
        if (!TextUtils.isEmpty(bundleString)) {
            return bundleString
        }

        val locKey = getLocalizationKey(defaultResFull)
        if (TextUtils.isEmpty(locKey)) {
            return null
        }
        val id = resources.getIdentifier(locKey, "string", packageName)
        // getIdentifier returns 0 when no string resource has that name.
        if (id == 0) {
            stripNotificationPrefix("${defaultResFull}_loc_key")
            return null
        }
        val args = getLocalizationArgs(defaultResFull)
        if (args == null) {
            return resources.getString(id)
        }
        return try {
            // Too few arguments for the format string gives null instead of throwing.
            resources.getString(id, *args)
        } catch (e: MissingFormatArgumentException) {
            stripNotificationPrefix(defaultResFull)
            Arrays.toString(args)
            null
        }
    }

    fun getBundleString(key: String): String? {
        var lookupKey = key
        val data = this.target as Bundle
        // The "gcm.notification." form is used only when the short key is absent and the long key
        // exists. For example "gcm.n.title" falls back to "gcm.notification.title".
        if (!data.containsKey(lookupKey) && lookupKey.startsWith("gcm.n.")) {
            val longKey = if (!lookupKey.startsWith("gcm.n.")) {
                lookupKey
            } else {
                lookupKey.replace("gcm.n.", "gcm.notification.")
            }
            if (data.containsKey(longKey)) {
                lookupKey = longKey
            }
        }
        return data.getString(lookupKey)
    }

    fun getVibrateTimings(): LongArray? {
        val vibrateTimingsJsonArray = getJsonArray("gcm.n.vibrate_timings")
        if (vibrateTimingsJsonArray == null) return null
        return try {
            // At least two entries are required; optLong gives 0 for a non-numeric entry.
            if (vibrateTimingsJsonArray.length() <= 1) {
                throw JSONException("vibrateTimings have invalid length")
            }
            val vibrateTimings = LongArray(vibrateTimingsJsonArray.length())
            for (i in vibrateTimings.indices) {
                vibrateTimings[i] = vibrateTimingsJsonArray.optLong(i)
            }
            vibrateTimings
        } catch (e: JSONException) {
            vibrateTimingsJsonArray.toString()
            return null
        } catch (e: NumberFormatException) {
            vibrateTimingsJsonArray.toString()
            null
        }
    }

    companion object {
        @JvmStatic
        fun hasNotificationEventFlag(bundle: Bundle): Boolean {
            val eventKey = "gcm.n.e"
            val eventKeyV1 = eventKey.replace("gcm.n.", "gcm.notification.")
            val eventValue = bundle.getString(eventKey)
            val eventValueV1 = bundle.getString(eventKeyV1)
            // Matches only the exact string "1" under either key form.
            return "1" == eventValue || "1" == eventValueV1
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String) {
            if (key.startsWith("gcm.n.")) {
                key.substring(6)
            }
        }
    }

// Library copy of kotlinx.serialization's stream reader (kind 1: constructor(InputStream)), out of the build: the build uses the library itself.
    constructor(stream: InputStream) {
        kind = 1
        target = StreamCharReader(stream, Charsets.UTF_8)
    }


// Library copy of Room's ObservedTableVersions (kind 12: constructor(tableCount), bumpTableVersions), out of the build: the build uses the library itself.
    constructor(tableCount: Int) {
        kind = 12
        target = b7i.a(IntArray(tableCount))
    }

    /**
     * An empty set returns before reading the versions, so no compare-and-set is attempted. Each
     * array index is a table id; ids outside the array are ignored. For example [0, 3, 1] with ids
     * {1} becomes [0, 4, 1].
     */
    fun bumpTableVersions(tableIds: Set<Int>) {
        if (tableIds.isEmpty()) return
        val versions = target as a7i
        var currentSegments: Any?
        var updatedSegments: IntArray
        // retry until the compare-and-set wins against concurrent updates
        do {
            currentSegments = versions.value
            val currentTableIds = currentSegments as IntArray
            val currentTableIdsSize = currentTableIds.size
            // A fresh array is built on every attempt, so a lost race never leaves a partly
            // updated array visible.
            updatedSegments = IntArray(currentTableIdsSize) { i ->
                if (tableIds.contains(i)) currentTableIds[i] + 1 else currentTableIds[i]
            }
        } while (!versions.l(currentSegments, updatedSegments))
    }


// Library copy of Apollo's SQLite normalized-cache record queries (kind 2: findJsonValue, deleteRecord; the build lacks that artifact), out of the build: the build uses the library itself.
    fun findJsonValue(key: String): CacheRecord? {
        val queries = this.target as FunctionAdapter2
        val mapper = ContextOperation(26)
        val query = RecordQuery(queries, key, ActionLambda3(mapper, 26)).t()
        val destination = ArrayList<CacheRecord>(query.size)
        for (record in query) {
            destination.add(ComposeHelpers4.parseCacheRecord(record.key, record.value))
        }
        // Null when there is no record and also when more than one record matches.
        return destination.singleOrNull()
    }

    fun deleteRecord(key: String) {
        val queries = this.target as FunctionAdapter2
        (queries.c as a90).K(-2079049329, "DELETE FROM records WHERE key=?", DispatchLambda4(key, 9))
        queries.H(-2079049329, SwitchedLambda2(27))
    }


// Library copy of RecyclerView's fling/scroll feedback callbacks a, d, f, out of the build: the build uses the library itself.
    override fun a(f: Float): Boolean {
        val recyclerView = this.target as RecyclerView
        var scaledVDeltaDist = 0
        var scaledHDeltaDist = 0
        // Horizontal orientation wins when both are reported; a zero delta returns false without
        // calling w0.
        if (recyclerView.o.e()) {
            scaledHDeltaDist = f.toInt()
        } else if (recyclerView.o.d()) {
            scaledVDeltaDist = f.toInt()
        }
        if (scaledHDeltaDist == 0 && scaledVDeltaDist == 0) return false
        recyclerView.w0()
        return recyclerView.K(scaledVDeltaDist, scaledHDeltaDist, 0, Int.MAX_VALUE)
    }

    override fun d(): Float {
        val recyclerView = this.target as RecyclerView
        if (recyclerView.o.e()) {
            // The stored value is returned negated; 0 when neither orientation applies.
            return -recyclerView.h0
        } else if (recyclerView.o.d()) {
            return -recyclerView.g0
        }
        return 0.0f
    }

    override fun f() {
        (this.target as RecyclerView).w0()
    }


// Library copy of OkHttp's Callback that resumes a coroutine (e onFailure, i onResponse), out of the build: the build uses the library itself.
    override fun e(call: cg3, t: Throwable) {
        val cancellableContinuationImpl = this.target as oi3<Any?>
        cancellableContinuationImpl.resumeWith(Result.failure(t))
    }

    override fun i(call: cg3, response: rhg) {
        (this.target as oi3<Any?>).resumeWith(Result.success(response))
    }


// Library copy of Glide's resource URI loader factory g, and coil's disk-cache editor takePendingResult, and a coroutines flow's submitRequest, out of the build: the build uses the library itself.
    override fun g(factory: gjh): e5c {
        return cs0(this.target as Resources?, factory.f(Uri::class.java, ParcelFileDescriptor::class.java))
    }

    suspend fun submitRequest(collector: skj): Nothing {
        (this.target as a7i).e(collector)
    }

    fun takePendingResult(): f76? {
        val editor = this.target as ml5
        val cache = editor.e as qj6
        // The editor update and the snapshot lookup happen under one lock on the cache.
        val snapshot = synchronized(cache) {
            editor.e(true)
            cache.a0((editor.c as ij6).a)
        }
        // A missing snapshot yields null rather than an empty result.
        return if (snapshot != null) f76(snapshot, 1) else null
    }


// Library copy of Compose foundation's fling animation h, out of the build: the build uses the library itself.
    override suspend fun h(scope: s0h, initialValue: Float, initialVelocity: Float, function: Function1<Float, Unit>): md0 {
        val animationState = jo5.b(0.0f, initialVelocity, 28)
        // The magnitude comes from initialValue and the sign from initialVelocity, e.g. -300 and 2
        // give 300.
        val absFlingVelocity = Math.abs(initialValue)
        return hyh.b(scope, Math.signum(initialVelocity) * absFlingVelocity, initialValue, animationState, this.target as pd0, function)
    }


// Library copy of slf4j's Logger (kind 5 log), out of the build: the build uses the library itself.
    override fun log(message: String) {
        (this.target as s5b).info(message)
    }


// Library copy of androidx.fragment's toString of the held fragment (kinds 20 and 27), out of the build: the build uses the library itself.
    override fun toString(): String {
        return when (kind) {
            // Kinds 20 and 27 append the held object; every other kind uses the default string.
            20 -> super.toString() + "{fragment=" + (this.target as sdg?) + "}"
            27 -> super.toString() + "{fragment=" + (this.target as mei?) + "}"
            else -> super.toString()
        }
    }

// Library copy of Paging's SingleRunner (kind 25: constructor(flag), runSuspendBlock; only Paging's copied RemoteMediatorPager builds it, and nothing creates that), out of the build: the build uses the library itself.
    constructor(flag: Boolean) {
        kind = 25
        target = BlockScope(this, flag)
    }

// Library copy of androidx.paging SingleRunner.runInIsolation (MultiRoleHandler2 runSuspendBlock; only its own continuation copy ResumeContinuation27 calls it), out of the build: the build uses the library itself.
    suspend fun runSuspendBlock(i: Int, function: Function1<Any?, Unit>) {
        try {
            v85.c(JobGuardedBlock(this, i, function, null))
        } catch (e: CancelledIsolatedRunnerException) {
            // Only a cancellation raised for this runner is swallowed; any other runner's
            // cancellation propagates.
            if (e.runner !== this) {
                throw e
            }
        }
    }

