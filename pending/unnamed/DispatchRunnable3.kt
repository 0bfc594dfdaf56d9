/*
 * Runs one deferred action chosen by an integer code, using two untyped payloads that each branch
 * casts to the types it expects. The creator must pair the code with matching payloads, since a
 * mismatch only shows up as a ClassCastException when run executes. The branches complete or fail
 * futures and tasks, run a runnable under a guard or under thread settings, log SDK events, cancel
 * work, load and store App Check tokens, and fan events out to callbacks. Apart from its three
 * fields the class holds no state, though some branches update shared objects such as EventDedupe.
 * Codes with no branch of their own, including 4 and 5, fall to the final branch, which finishes a
 * scheduled job.
 */
package unnamed

import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.GraphResponse
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Process
import android.os.StrictMode
import android.util.LongSparseArray
import android.util.Pair
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.work.impl.WorkDatabase
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.textfield.TextInputLayout
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.metrics.AppStartTrace
import com.velvizo.mobile.android.R
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.ProvidedValue

/**
 * type selects the branch in run; first and second carry that branch's arguments and are only cast
 * there.
 */
class DispatchRunnable3(
    val type: Int,
    val first: Any?,
    val second: Any?
) : Runnable {

    /**
     * Fixes the code at 0, with the result future first and the watched future second; the Int
     * argument reaches no field.
     */
    constructor(future: ResultFuture, listenableFuture: ListenableFuture<*>, marker: Int) :
        this(0, future, listenableFuture)

    override fun run() {
        // Only branch 20 assigns this; if building the token JSON throws, it stays null and null
        // is what gets stored.
        var serializedToken: String? = null
        when (type) {
            // Mirrors the outcome of the watched future onto the result future. Cancellation
            // clears pending and cancels without interrupting. An ExecutionException passes its
            // cause to fail, and any other throwable is passed as it is. A successful value from
            // getDone is discarded.
            0 -> {
                val future: ResultFuture =
                    first as ResultFuture
                val listenableFuture: ListenableFuture<*> = second as ListenableFuture<*>
                try {
                    if (listenableFuture.isCancelled()) {
                        future.pending = null
                        future.cancel(false)
                    } else {
                        try {
                            FutureHelpers.getDone(listenableFuture)
                        } catch (e: ExecutionException) {
                            future.fail(e.cause)
                        } catch (th: Throwable) {
                            future.fail(th)
                        }
                    }
                } finally {
                    // Runs on every path through the try block, including after cancel or fail.
                    future.complete(null)
                }
            }
            1 -> {
                (first as ResultFuture).complete(second as FutureResult)
            }
            2 -> {
                SparseArrayHelpers.copyInto(
                    first as SparseArrayOwner,
                    second as LongSparseArray<*>
                )
            }
            // The finally releases the guard even when the runnable throws; the exception still
            // propagates after the release.
            3 -> {
                val guard: RunnableGuard =
                    first as RunnableGuard
                val runnable: Runnable = second as Runnable
                try {
                    runnable.run()
                } finally {
                    guard.release()
                }
            }
            // Re-queues a failed batch only when its code is tracked and not excluded, inserting
            // the events at index 0 ahead of anything already pending. Calls that find the counter
            // at 0 through 4 each re-queue and increment it. The next call sees 5, clears the
            // whole pending list and resets the count to 0. pendingEvents must be non-null here,
            // or !! throws.
            6 -> {
                val code: Int = first as Int
                val processedEvents: List<*> = second as List<*>
                if (!EventDedupe.excludedCodes.contains(code) && EventDedupe.trackedCodes.contains(code)) {
                    if (EventDedupe.retryCount >= 5) {
                        EventDedupe.pendingEvents!!.clear()
                        EventDedupe.retryCount = 0
                    } else {
                        EventDedupe.pendingEvents!!.addAll(0, processedEvents)
                        EventDedupe.retryCount++
                    }
                }
            }
            // Probes which of eleven classes are loadable, recording each present one both in the
            // bundle and as a bit whose position is its array index. For example, if only the
            // first two classes load, the mask is 1 or 2, which is 3. classNames and flagKeys must
            // stay aligned index for index and hold at least eleven entries, since the loop runs
            // over 0..10.
            7 -> {
                val context: Context = first as Context
                val internalLogger: InternalLogger = second as InternalLogger
                val bundle: Bundle = Bundle()
                val classNames = arrayOf<String>(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val flagKeys = arrayOf<String>(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                var bitmask = 0
                for (index in 0..10) {
                    val className: String = classNames[index]
                    val flagKey: String = flagKeys[index]
                    // A missing class throws ClassNotFoundException, which is swallowed, leaving
                    // its flag out of the bundle and its bit clear.
                    try {
                        Class.forName(className)
                        bundle.putInt(flagKey, 1)
                        bitmask = bitmask or (1 shl index)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val sharedPreferences: SharedPreferences =
                    context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
                // The event is logged only when the mask differs from the stored one, which
                // defaults to 0, so a mask of 0 on a first run stores and logs nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    MiscUtils3.putIntPreference(sharedPreferences, "kitsBitmask", bitmask)
                    internalLogger.logInternalEvent(bundle, "fb_sdk_initialize")
                }
            }
            // Builds the details from the builder and passes them along with the
            // FOREGROUND_BACKGROUND trigger.
            8 -> {
                val appStartTrace: AppStartTrace = first as AppStartTrace
                val protoBuilder: ProtoBuilder = second as ProtoBuilder
                appStartTrace.c.c(
                    protoBuilder.build() as ProtoDetails,
                    SessionTrigger.FOREGROUND_BACKGROUND
                )
            }
            // cancelWorkRecursively is given the UUID in its string form.
            9 -> {
                VelvizoComposeHelpers.cancelWorkRecursively(
                    first as WorkManagerHolder,
                    (second as UUID).toString()
                )
            }
            // Cancels work for every id the query returns, one id at a time; an empty result
            // cancels nothing.
            10 -> {
                val workDatabase: WorkDatabase = first as WorkDatabase
                val workManagerHolder: WorkManagerHolder = second as WorkManagerHolder
                val workSpecQueries: WorkSpecQueries = workDatabase.x()
                val workIds: List<String> =
                    BookingStatusLabelResolver.runQuery(workSpecQueries.database, true, false, StatementBlock(24)) as List<String>
                for (workId in workIds) {
                    VelvizoComposeHelpers.cancelWorkRecursively(workManagerHolder, workId)
                }
            }
            // Nothing is logged while the crash shield flags GraphQlAdapter. Any throwable from
            // getting the context or from logging goes to handleThrowable instead of escaping run.
            // A new InternalLogger is built for each event.
            11 -> {
                val eventName: String = first as String
                val parameters: Bundle = second as Bundle
                if (!CrashShieldHandler.isObjectCrashing(GraphQlAdapter::class.java)) {
                    try {
                        val context: Context = ApplicationProvider.getContext()
                        InternalLogger(context, null).logEvent(parameters, eventName)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, GraphQlAdapter::class.java)
                    }
                }
            }
            // Registers a LifecycleEventAdapter built from tag 0, the dispatcher and the activity
            // on the activity's lifecycle.
            12 -> {
                val componentActivity: ComponentActivity =
                    first as ComponentActivity
                val backPressedDispatcher: BackPressedDispatcher =
                    second as BackPressedDispatcher
                componentActivity.getLifecycle()
                    .a(
                        LifecycleEventAdapter(
                            0,
                            backPressedDispatcher,
                            componentActivity
                        )
                    )
            }
            // Allows a single provide: a delegate other than UNSET throws IllegalStateException.
            // Under the provider's lock the listener is taken out and cleared and the value is
            // stored; the listener is then called outside the lock. A listener must have been set,
            // since !! throws otherwise.
            13 -> {
                val onceProvider: OnceProvider =
                    first as OnceProvider
                val providedValue: ProvidedValue =
                    second as ProvidedValue
                if (onceProvider.delegate !== OnceProvider.UNSET) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val providerListener = synchronized(onceProvider) {
                    val listener = onceProvider.listener
                    onceProvider.listener = null
                    onceProvider.delegate = providedValue
                    listener
                }
                providerListener!!.onProvided(providedValue)
            }
            // Under the provider's lock, a supplier that arrives before the set is resolved is
            // queued in pendingSets; after that, its value is fetched with get and added to
            // resolvedSet directly.
            14 -> {
                val lazySetProvider: LazySetProvider =
                    first as LazySetProvider
                val supplier: ProvidedValue =
                    second as ProvidedValue
                synchronized(lazySetProvider) {
                    if (lazySetProvider.resolvedSet == null) {
                        lazySetProvider.pendingSets.add(supplier)
                    } else {
                        lazySetProvider.resolvedSet!!.add(supplier.get())
                    }
                }
            }
            // Delivers the same payload value to each listener in list order; a listener that
            // throws stops delivery to the ones after it.
            15 -> {
                val listeners: List<ListenerItem> = first as List<ListenerItem>
                val eventPayload: EventPayload = second as EventPayload
                for (item in listeners) {
                    item.dispatch(eventPayload.value)
                }
            }
            // Stores false under the key given as the second payload.
            16 -> (first as BooleanStore).putBoolean(second as String, false)
            // Priority and, when present, the StrictMode policy are set on the thread running this
            // branch before the wrapped runnable runs; nothing here restores them afterwards.
            17 -> {
                val threadConfig: ThreadConfig =
                    first as ThreadConfig
                val runnable: Runnable = second as Runnable
                Process.setThreadPriority(threadConfig.priority)
                val threadPolicy: StrictMode.ThreadPolicy? = threadConfig.policy
                threadPolicy?.let { android.os.StrictMode.setThreadPolicy(threadPolicy) }
                runnable.run()
            }
            // Shows a three-line error on the watcher's text input layout. The lines are the
            // invalid-format message, a use line with the expected pattern, and an example made by
            // formatting today's date with the watcher's date format. Spaces become non-breaking
            // spaces, so for example "MM dd yyyy" cannot wrap between its parts. The watcher is
            // then treated as a DateInputListener and its callback is notified.
            18 -> {
                val formatWatcher: com.google.android.material.datepicker.g =
                    first as com.google.android.material.datepicker.g
                val pattern: String = second as String
                val textInputLayout: TextInputLayout = formatWatcher.b
                val dateFormat: DateFormat = formatWatcher.d
                val context: Context = textInputLayout.context
                val invalidFormat: String = context.getString(R.string.mtrl_picker_invalid_format)
                val useFormat: String = context.getString(R.string.mtrl_picker_invalid_format_use)
                val useLine: String = String.format(useFormat, pattern.replace(' ', '\u00a0'))
                val exampleFormat: String =
                    context.getString(R.string.mtrl_picker_invalid_format_example)
                val example: String =
                    dateFormat.format(Date(DateHelpers.getTodayCalendar().timeInMillis)).replace(' ', '\u00a0')
                textInputLayout.error =
                    invalidFormat + "\n" + useLine + "\n" + String.format(exampleFormat, example)
                val dateListener: DateInputListener = formatWatcher as DateInputListener
                dateListener.errorView.error
                dateListener.callback.notifyChange()
            }
            // Restores a saved App Check token, loading one only when both the type and token
            // preferences are present. The task result is set to null whether or not a token was
            // restored.
            19 -> {
                val appCheckClient: AppCheckClient =
                    first as AppCheckClient
                val taskCompletionSource: TaskCompletionSource<Any?> =
                    second as TaskCompletionSource<Any?>
                val appCheckStorage: AppCheckStorage = appCheckClient.storage
                val prefsProvider = appCheckStorage.provider
                val tokenType: String? = (prefsProvider.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.TOKEN_TYPE",
                    null
                )
                val tokenJson: String? = (prefsProvider.get() as SharedPreferences).getString(
                    "com.google.firebase.appcheck.APP_CHECK_TOKEN",
                    null
                )
                val appCheckToken: StoredAppCheckToken?
                if (tokenType != null && tokenJson != null) {
                    appCheckToken = try {
                        // A type name that matches no TokenType makes valueOf throw
                        // IllegalArgumentException, which is handled below by deleting both stored
                        // keys.
                        when (TokenType.valueOf(tokenType)) {
                            TokenType.DEFAULT_APP_CHECK_TOKEN -> {
                                try {
                                    // A missing key or malformed JSON yields null for the default
                                    // type. The constructor takes expiresIn before receivedAt, the
                                    // reverse of the read order.
                                    val jsonObject: JSONObject = JSONObject(tokenJson)
                                    val token: String = jsonObject.getString("token")
                                    val receivedAt: Long = jsonObject.getLong("receivedAt")
                                    val expiresIn: Long = jsonObject.getLong("expiresIn")
                                    StoredAppCheckToken(token, expiresIn, receivedAt)
                                } catch (e: JSONException) {
                                    e.message
                                    null
                                }
                            }
                            TokenType.UNKNOWN_APP_CHECK_TOKEN -> StoredAppCheckToken.parse(tokenJson)
                            else -> null
                        }
                    } catch (e: IllegalArgumentException) {
                        e.message
                        val edit: SharedPreferences.Editor =
                            (prefsProvider.get() as SharedPreferences).edit()
                        val editor: SharedPreferences.Editor =
                            edit.remove("com.google.firebase.appcheck.APP_CHECK_TOKEN")
                        editor.remove("com.google.firebase.appcheck.TOKEN_TYPE").apply()
                        null
                    }
                } else {
                    appCheckToken = null
                }
                // Whatever token is already in tokenStore is kept when nothing could be loaded.
                if (appCheckToken != null) {
                    appCheckClient.tokenStore = appCheckToken
                }
                taskCompletionSource.setResult(null)
            }
            // Saves the token as JSON with token, receivedAt and expiresIn, marked with the
            // DEFAULT_APP_CHECK_TOKEN type, so branch 19 parses it with the same three keys.
            20 -> {
                val appCheckClient: AppCheckClient =
                    first as AppCheckClient
                val appCheckToken: StoredAppCheckToken = second as StoredAppCheckToken
                val prefsProvider = appCheckClient.storage.provider
                if (appCheckToken is StoredAppCheckToken) {
                    val editor: SharedPreferences.Editor = (prefsProvider.get() as SharedPreferences).edit()
                    try {
                        val jsonObject = JSONObject()
                        jsonObject.put("token", appCheckToken.token)
                        jsonObject.put("receivedAt", appCheckToken.receivedAt)
                        jsonObject.put("expiresIn", appCheckToken.expiresIn)
                        serializedToken = jsonObject.toString()
                    } catch (e: JSONException) {
                        e.message
                    }
                    editor
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", serializedToken)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenType.DEFAULT_APP_CHECK_TOKEN.name)
                        .apply()
                } else {
                    (prefsProvider.get() as SharedPreferences).edit()
                        .putString("com.google.firebase.appcheck.APP_CHECK_TOKEN", appCheckToken.token)
                        .putString("com.google.firebase.appcheck.TOKEN_TYPE", TokenType.UNKNOWN_APP_CHECK_TOKEN.name)
                        .apply()
                }
            }
            21 -> {
                `DefaultInAppMessageViewWrapper$open$2`.a(
                    first as DefaultInAppMessageViewWrapper,
                    second as ViewGroup
                )
            }
            22 -> {
                val controller: androidx.fragment.app.h0 = first as androidx.fragment.app.h
                val operation: androidx.fragment.app.g0 = second as androidx.fragment.app.g0
                controller.a(operation)
            }
            // Applies each wrapped operation's state to its view within the given container;
            // operations whose view is null are skipped.
            23 -> {
                val group: androidx.fragment.app.g = first as androidx.fragment.app.g
                val viewGroup: ViewGroup = second as ViewGroup
                for (wrapper in group.c as ArrayList<OperationWrapper>) {
                    val operation: androidx.fragment.app.g0 = wrapper.operation
                    val view: View? = operation.c.view
                    if (view != null) {
                        operation.a.applyState(view, viewGroup)
                    }
                }
            }
            // The call's value or exception settles the result source; only Exception is caught,
            // so an Error escapes run.
            24 -> {
                val callable: Callable<*> = first as Callable<*>
                val callableResolver: TaggedDelegate = second as TaggedDelegate
                val taskResultSource: TaskResultSource = callableResolver.target as TaskResultSource
                try {
                    taskResultSource.setResult(callable.call())
                } catch (e: Exception) {
                    taskResultSource.setException(e)
                }
            }
            // Opens the preferences lazily and only once; a null context leaves prefs null, so a
            // later run can still open them.
            25 -> {
                val perfPrefsHolder: PerfPrefsHolder = first as PerfPrefsHolder
                val context: Context? = second as Context?
                if (perfPrefsHolder.prefs == null && context != null) {
                    perfPrefsHolder.prefs =
                        context.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            // Each request callback receives its own response first, in list order, and only then
            // do the batch callbacks run.
            26 -> {
                val callbacks: ArrayList<Pair<*, *>> =
                    first as ArrayList<Pair<*, *>>
                val requestBatch: GraphRequestBatch = second as GraphRequestBatch
                for (pair in callbacks) {
                    (pair.first as GraphRequest.Callback).onCompleted(pair.second as GraphResponse)
                }
                for (callback in requestBatch.callbacks) {
                    callback.onBatchCompleted(requestBatch)
                }
            }
            // Resumes the continuation with Unit on the given dispatcher reference.
            27 -> {
                val continuation: PendingContinuation =
                    first as PendingContinuation
                val dispatcherRef: DispatcherRef = second as DispatcherRef
                continuation.resumeOn(dispatcherRef, Unit)
            }
            // Same shape as branch 24, with the result coming from getResult and any Exception set
            // as the task's exception.
            28 -> {
                val resultProvider: ResultProvider = first as ResultProvider
                val taskCompletionSource: TaskCompletionSource<Any?> =
                    second as TaskCompletionSource<Any?>
                try {
                    taskCompletionSource.setResult(resultProvider.getResult())
                } catch (e: Exception) {
                    taskCompletionSource.setException(e)
                }
            }
            else -> {
                // Reached by every code without its own branch; false tells JobService.jobFinished
                // not to reschedule the job.
                val jobService: JobService =
                    first as JobInfoSchedulerService
                val jobParameters: JobParameters = second as JobParameters
                jobService.jobFinished(jobParameters, false)
            }
        }
    }
}
