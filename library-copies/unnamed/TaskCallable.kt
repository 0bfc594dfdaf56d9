// Library copy of an R8-merged Callable of library tasks (Firebase Remote Config's ConfigStorageClient.write and fetch-settings commit, Firebase Messaging's service start, a latch-released callable, Lottie's asset load, Firebase App Check's Play Integrity token exchange, WorkManager WorkerWrapper's result handling); nothing in the app names it, out of the build: the build uses the libraries themselves.
package unnamed

import android.content.Context
import android.content.Intent
import android.util.Log
import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.common.util.Strings
import com.google.firebase.FirebaseException
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.ArrayDeque
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import org.json.JSONObject

/**
 * Runs one of seven tasks picked by taskType. Each branch casts argument and payload to its own
 * types, so a pair built for a different branch fails with ClassCastException inside call.
 */
class TaskCallable(
    private val taskType: Int,
    private val argument: Any?,
    private val payload: Any?
) : Callable<Any?> {

    override fun call(): Any? {
        // Codes 0 to 5 select fixed branches; any other value, negative ones included, falls to
        // the work-result branch.
        return when (taskType) {
            // Writes the payload contents to the storage file.
            0 -> {
                (argument as ContextKeyHolder)
                val payload = payload as EventPayload
                val storage = argument.storage
                // Locking on the storage object keeps two writers of the same file from
                // interleaving. Mode 0 is MODE_PRIVATE, so each write replaces the file's previous
                // contents rather than appending.
                synchronized(storage) {
                    val fileOutputStream = storage.context.openFileOutput(storage.fileName, 0)
                    try {
                        // The payload is stored as its toString text in UTF-8, and the finally
                        // block closes the stream even when write throws.
                        fileOutputStream.write(payload.contents.toString().toByteArray(Charsets.UTF_8))
                    } finally {
                        fileOutputStream.close()
                    }
                }
                null
            }

            // Queues the intent and starts the messaging service; returns -1, 401, 402 or 404.
            1 -> {
                val context = argument as Context
                val intent = payload as Intent
                // The intent is queued on the shared instance's taskQueue; only the bare
                // MESSAGING_EVENT intent is sent to the service.
                val instance = MessagingClient.getInstance()
                Log.isLoggable("FirebaseMessaging", 3)
                (instance.taskQueue as ArrayDeque<Intent>).offer(intent)
                val intent2 = Intent("com.google.firebase.MESSAGING_EVENT")
                intent2.setPackage(context.packageName)
                val serviceName: String?
                synchronized(instance) {
                    serviceName = if (instance.cachedServiceName != null) {
                        instance.cachedServiceName as String
                    } else {
                        val resolveInfo = context.packageManager.resolveService(intent2, 0)
                        if (resolveInfo != null) {
                            val serviceInfo = resolveInfo.serviceInfo
                            // A service is used only if it belongs to this app's own package.
                            if (serviceInfo != null && context.packageName == serviceInfo.packageName) {
                                val name = serviceInfo.name
                                if (name != null) {
                                    // A name starting with a dot is relative to the package:
                                    // package a.b with name .Svc gives a.b.Svc.
                                    if (name.startsWith(".")) {
                                        instance.cachedServiceName =
                                            "${context.packageName}${serviceInfo.name}"
                                    } else {
                                        instance.cachedServiceName = serviceInfo.name
                                    }
                                    instance.cachedServiceName as String
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
                // Without a resolved name, the intent is sent with only its package set.
                if (serviceName != null) {
                    Log.isLoggable("FirebaseMessaging", 3)
                    intent2.setClassName(context.packageName, serviceName)
                }
                // 401 is kept when a SecurityException is thrown. A start that returns null gives
                // 404, any other start gives -1, and an IllegalStateException gives 402.
                var resultCode = 401
                try {
                    // isWakeful decides whether the start goes through WakefulServiceStarter or a
                    // plain startService.
                    val startWakefulService = if (instance.isWakeful(context)) {
                        WakefulServiceStarter.startWakefulService(context, intent2)
                    } else {
                        context.startService(intent2)
                    }
                    resultCode = if (startWakefulService == null) 404 else -1
                } catch (e: SecurityException) {
                } catch (e: IllegalStateException) {
                    e.toString()
                    resultCode = 402
                }
                resultCode
            }

            2 -> {
                (argument as ConfigHolder)
                val payload = payload as LongPair2
                val settings = argument.settings
                // The two settings are written together under settings.lock and committed
                // synchronously, so the call returns only after they are saved.
                synchronized(settings.lock) {
                    settings.preferences.edit()
                        .putLong("fetch_timeout_in_seconds", payload.fetchTimeoutInSeconds)
                        .putLong("minimum_fetch_interval_in_seconds", payload.minimumFetchIntervalInSeconds)
                        .commit()
                }
                null
            }

            3 -> {
                val argument = argument as TaggedHolder
                // The latch may be null, in which case the callable simply runs.
                val countDownLatch = argument.latch as CountDownLatch?
                val callable = payload as CallableTask
                try {
                    argument.result = callable.call()
                } finally {
                    // Counting down in finally releases waiters even when the callable throws; the
                    // exception then leaves call and result is not set.
                    if (countDownLatch != null) {
                        countDownLatch.countDown()
                    }
                }
                null
            }

            4 -> {
                val lottieAnimationView = argument as LottieAnimationView
                val assetName = payload as String
                // With caching, the key is asset_ plus the asset name, so intro.json is cached as
                // asset_intro.json; without caching the key is null.
                val result = if (lottieAnimationView.cacheComposition) {
                    val context = lottieAnimationView.context
                    CompositionLoader.loadAssetSync(context, assetName, "asset_$assetName")
                } else {
                    CompositionLoader.loadAssetSync(lottieAnimationView.context, assetName, null)
                }
                result
            }

            // Exchanges a Play Integrity token for an App Check token.
            5 -> {
                argument as AppCheckExchanger
                val playIntegrityRequest = payload as PlayIntegrityRequest
                val networkClient = argument.networkClient

                // The request body is a JSON object with a single playIntegrityToken field,
                // encoded as UTF-8.
                val requestJson = JSONObject().apply {
                    put("playIntegrityToken", playIntegrityRequest.integrityToken)
                }
                val bytes = requestJson.toString().toByteArray(StandardCharsets.UTF_8)

                with(networkClient) {
                    val attemptDeferrerInfo = argument.attemptDeferrerInfo
                    // When the stored value is later than the current time, the exchange fails at
                    // once, before any request is sent.
                    if (attemptDeferrerInfo.size > System.currentTimeMillis()) {
                        throw FirebaseException("Too many attempts.")
                    }

                    // projectId, appId and apiKey come from networkClient through the with block.
                    val url =
                        "https://firebaseappcheck.googleapis.com/v1/projects/${projectId}/apps/${appId}" +
                            ":exchangePlayIntegrityToken?key=${apiKey}"

                    val response = makeNetworkRequest(URL(url), bytes, attemptDeferrerInfo, true)
                    val responseJson = JSONObject(response)
                    val optString = responseJson.optString("token")
                    // optString gives an empty string for a missing key, and emptyToNull turns
                    // that into null, so a missing or an empty token or ttl both reach the error
                    // below.
                    val token = Strings.emptyToNull(optString)
                    val optString2 = responseJson.optString("ttl")
                    val ttl = Strings.emptyToNull(optString2)
                    if (token == null || ttl == null) {
                        throw FirebaseException("Unexpected server response.")
                    }

                    // Both values stay strings; the ttl is not parsed here.
                    ExchangeResult().also { result ->
                        result.token = Preconditions.checkNotNull(token) as String
                        result.timeToLive = Preconditions.checkNotNull(ttl) as String
                    }
                }
            }

            else -> {
                // Returns true when the work was stopped or put back to ENQUEUED for a retry, and
                // false in every other case, including failures and successful completion.
                val workerResult = argument as WorkerResult
                val params = payload as WorkerParams
                var result = false
                val workSpecId = params.workSpecId
                val dao = params.workSpecDao
                val workSpec = params.workSpec
                if (workerResult is WorkerSuccess) {
                    val outputData = workerResult.result
                    val state = dao.getState(workSpecId)
                    val progressDao = params.database.workProgressDao()
                    DatabaseCalls.perform(progressDao.database, false, true, DerivedStorageTokenFetcher(workSpecId, 0))
                    // A null state means no work spec exists for this id; nothing further is
                    // changed and false is returned.
                    if (state == null) {
                        result = false

                    } else if (state == RequestStatus2.RUNNING) {
                        if (outputData is SuccessResult) {
                            val syncer = Syncer.tag
                            WorkLogger.getInstance()
                            // An interrupted work spec is rescheduled instead of being marked
                            // SUCCEEDED, and its output is not stored.
                            if (workSpec.isInterrupted()) {
                                params.reschedule()
                            } else {
                                dao.setState(RequestStatus2.SUCCEEDED, workSpecId)
                                val output = outputData.output
                                DatabaseCalls.perform(dao.database, false, true, WorkOutputUpdate(0, output, workSpecId))
                                // All dependents enqueued by this run share one timestamp as their
                                // last enqueue time.
                                val currentTimeMillis = System.currentTimeMillis()
                                val dependencyDao = params.dependencyDao
                                val dependents = dependencyDao.getDependents(workSpecId)
                                val listIterator = dependents.listIterator()
                                // Dependents that were blocked only on this work are enqueued.
                                while (listIterator.hasNext()) {
                                    val next = listIterator.next()
                                    // Only dependents still in BLOCKED are checked; all others
                                    // keep their state.
                                    if (dao.getState(next) == RequestStatus2.BLOCKED) {
                                        if (DatabaseCalls.perform(
                                                dependencyDao.database,
                                                true,
                                                false,
                                                DependencyQuery(next, 28)
                                            ) as Boolean
                                        ) {
                                            Syncer.tag
                                            WorkLogger.getInstance()
                                            dao.setState(RequestStatus2.ENQUEUED, next)
                                            dao.setLastEnqueueTime(currentTimeMillis, next)
                                        }
                                    }
                                }
                            }
                            result = false

                        } else if (outputData is FailureResult) {
                            val syncer2 = Syncer.tag
                            WorkLogger.getInstance()
                            params.stop(-256)
                            result = true

                        } else {
                            val syncer3 = Syncer.tag
                            WorkLogger.getInstance()
                            if (workSpec.isInterrupted()) {
                                params.reschedule()
                            } else {
                                // Any other output is passed to complete, and a null output is
                                // replaced by RetryResult.
                                params.complete(outputData ?: RetryResult())
                            }
                            result = false
                        }
                    } else if (!state.isFinished()) {
                        params.stop(-512)
                        result = true
                    } else {
                        result = false
                    }
                } else if (workerResult is WorkerFailure) {
                    val failureResult = workerResult.result
                    val syncer4 = Syncer.tag
                    WorkLogger.getInstance()
                    // A failure result never changes the return value, which stays false.
                    if (workSpec.isInterrupted()) params.reschedule() else params.complete(failureResult)
                } else {
                    // The branches cover success, failure and retry; any other WorkerResult type
                    // throws.
                    if (workerResult !is WorkerRetry) {
                        throw NoWhenBranchMatchedException()
                    }
                    val workerRetry = workerResult.reason
                    // stopped may be null, and only an explicit true stops the work, passing the
                    // retry reason as the stop reason.
                    if (true == workSpec.stopped) {
                        val syncer5 = Syncer.tag
                        WorkLogger.getInstance()
                        params.stop(workerRetry)
                        result = true
                    } else {
                        val state2 = dao.getState(workSpecId)
                        // A deleted or finished work spec is not retried.
                        if (state2 == null || state2.isFinished()) {
                            val syncer6 = Syncer.tag
                            val logger4 = WorkLogger.getInstance()
                            state2.toString()
                            result = false
                        } else {
                            val syncer7 = Syncer.tag
                            val logger5 = WorkLogger.getInstance()
                            state2.toString()
                            // A retry puts the work back to ENQUEUED, records the reason and
                            // resets the schedule time to -1.
                            dao.setState(RequestStatus2.ENQUEUED, workSpecId)
                            dao.setRetryReason(workerRetry, workSpecId)
                            dao.setScheduleTime(-1L, workSpecId)
                            result = true
                        }
                    }
                }
                result
            }
        }
    }
}
