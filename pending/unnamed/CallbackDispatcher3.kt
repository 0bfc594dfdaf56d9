/*
 * Bundles many small callbacks in one class, choosing behaviour by the kind code fixed at
 * construction. Each interface method switches on kind, so the same instance may act as a task
 * failure handler, a Task continuation, a serializer to bytes, a crash-shield toggle reaction or a
 * Firebase component factory, depending on which interface the caller uses. The companion only
 * casts to MeasurementManager and returns its class.
 */
package unnamed

import android.adservices.measurement.MeasurementManager
import com.braze.location.GooglePlayLocationUtils
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import com.google.firebase.perf.FirebasePerfRegistrar
import com.google.firebase.sessions.FirebaseSessionsRegistrar
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class CallbackDispatcher3(val kind: Int) : FeatureCallback2, Continuation<Any?, Any?>, OnFailureListener, ValueResolver,
    SettingsCallback, SuccessContinuation<Any?, Any?>, ComponentProvider, ValueTransformer {
    /**
     * Builds the instance with kind 18; the MediaLinkGroup argument is not stored.
     */
    constructor(lg: MediaLinkGroup) : this(18)

    private fun ignoreException(e: Exception) {
        // ignore
    }

    override fun onFailure(e: Exception) {
        // Kind 8 swallows the failure, kind 19 forwards it to GooglePlayLocationUtils.c, and every
        // other kind to GooglePlayLocationUtils.a.
        when (kind) {
            8 -> {}
            19 -> GooglePlayLocationUtils.c(e)
            else -> GooglePlayLocationUtils.a(e)
        }
    }


    /**
     * Kind 2 maps any task to 403 and every other kind to -1, without reading the task.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        2 -> 403
        else -> -1
    }

    /**
     * Both branches return a completed Task with a null result, so chained work sees the same
     * success whatever the kind.
     */
    override fun then(value: Any?): Task<Any?> = when (kind) {
        12 -> {
            Tasks.forResult(null)
        }

        else -> {
            Tasks.forResult(null)
        }
    }

    override fun apply(any: Any?): Any? = when (kind) {
        17 -> {
            val priced = any as ApolloSubscriber
            try {
                // The buffer is sized by h(null) and filled by i; if the write position falls
                // short of that size the two disagree, which is reported as IllegalStateException.
                val byteArray = ByteArray(priced.h(null))
                val output = CodedOutput(byteArray, byteArray.size)
                priced.i(output)
                if (output.position != byteArray.size) {
                    throw IllegalStateException("Did not write as much data as expected.")
                }
                byteArray
            } catch (e: IOException) {
                throw RuntimeException(
                    StringBuilder("Serializing ").append(ApolloSubscriber::class.java).append(" to a byte array threw an IOException (should never happen).").toString(), e
                )
            }
        }
        else -> {
            // Every kind other than 17 writes a SerializablePayload through the registry; an
            // IOException is ignored, so whatever bytes were written before it are returned,
            // possibly none.
            val payload = any as SerializablePayload
            val stacktraceUtils = SerializerRegistry2.registry
            val byteOutputStream = ByteArrayOutputStream()
            try {
                stacktraceUtils.writeTo(payload, byteOutputStream)
            } catch (e: IOException) {
            }
            byteOutputStream.toByteArray()
        }

    }

    override fun onCrashShieldToggled(enabled: Boolean) {
        when (kind) {
            // Kinds 0 and 1 only ever switch their flag on; when disabled they touch
            // ApplicationProvider.INSTANCE and leave the flag as it was.
            0 -> if (enabled) {
                ApplicationProvider.primaryFeatureEnabled = true
            } else {
                ApplicationProvider.INSTANCE
            }
            1 -> if (enabled) {
                ApplicationProvider.secondaryFeatureEnabled = true
            } else {
                ApplicationProvider.INSTANCE
            }
            22 -> {
                if (enabled) {
                    ApplicationProvider.INSTANCE
                    if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !JsonMapUtil.isRestricted()) {
                        val file = ComposeUtils2.getReportsDirectory()
                        val list = if (file == null) arrayOf<File>() else file.listFiles(ReportFileFilter(5))
                        val reports = mutableListOf<AmendBookingOptionResultHolder>()
                        for (file in list) {
                            val rep = AmendBookingOptionResultHolder()
                            rep.filename = file.name
                            val report = ComposeUtils2.readReport(rep.filename)
                            if (report != null) {
                                rep.timestamp = report.optLong("timestamp", 0L)
                                rep.errorMessage = report.optString("error_message", null)
                            }
                            // A file is kept only if it was read and holds an error_message, since
                            // optString falls back to null; timestamp defaults to 0 once the
                            // report exists.
                            if (rep.errorMessage != null && rep.timestamp != null) {
                                reports.add(rep)
                            }
                        }
                        reports.sortWith(IntComparator(9))
                        val reportArray = JSONArray()

                        var shouldMoveDisk = 0
                        // At most the first 1000 sorted reports enter the JSON array: with 1500
                        // reports, indices 0 to 999 are put and the rest skipped, while Wrapper6
                        // still receives the full list.
                        while (shouldMoveDisk < reports.size) {
                            if (shouldMoveDisk < 1000) {
                                reportArray.put(reports[shouldMoveDisk])
                            }
                            shouldMoveDisk++
                        }

                        ComposeUtils2.sendReports("error_reports", reportArray, Wrapper6(reports, 1))
                    }
                }
            }
            else -> if (enabled) {
                // The class lock together with getAndSet(true) lets the prepare and scheduling
                // steps run at most once even when several toggles arrive together.
                synchronized(PeriodicMonitor::class.java) {
                    if (!CrashUtils.isCrashing(PeriodicMonitor::class.java)) {
                        try {
                            // Starts the periodic check only once
                            if (!PeriodicMonitor.started.getAndSet(true)) {
                                ApplicationProvider.INSTANCE
                                if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                                    PeriodicMonitor.prepare()
                                }
                                if (!CrashUtils.isCrashing(MonitorScheduler::class.java)) {
                                    try {
                                        // The poll task starts without delay and repeats 500 ms
                                        // after each run ends; a scheduling failure is handled for
                                        // MonitorScheduler only and leaves started set to true.
                                        MonitorScheduler.scheduler.scheduleWithFixedDelay(
                                            MonitorScheduler.pollTask, 0L, 500L, TimeUnit.MILLISECONDS
                                        )
                                    } catch (t: Throwable) {
                                        CrashUtils.handle(MonitorScheduler::class.java, t)
                                    }
                                }
                            }
                        } catch (t: Throwable) {
                            CrashUtils.handle(PeriodicMonitor::class.java, t)
                        }
                    }
                }
            }
        }
    }

    override fun onSettingsUpdated(settings: UpdatedSettings) {}

    /**
     * Kinds 9, 11 and 15 pick the installations, performance and sessions b registrars; any other
     * kind uses FirebaseSessionsRegistrar.a.
     */
    override fun create(container: ServiceHolder): Any? = when (kind) {
        9 -> FirebaseInstallationsRegistrar.a(container)
        11 -> FirebasePerfRegistrar.a(container)
        15 -> FirebaseSessionsRegistrar.b(container)
        else -> FirebaseSessionsRegistrar.a(container)
    }

    companion object {
        @JvmStatic
        fun toMeasurementManager(any: Any?): MeasurementManager? = any as MeasurementManager?

        @JvmStatic
        fun getMeasurementManagerClass(): Class<*> = MeasurementManager::class.java
    }
}
