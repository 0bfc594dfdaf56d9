// Library copy: a merged Runnable of SDK tasks (Facebook SDK ANR check, session restore, app-events flush/persist, purchase logging, gatekeeper and model-manager fetches; Datatransport, Compose AndroidComposeView, Braze, DataDome and Sprig calls), picked by taskId; only the MtmlEventPredictor copy builds it (id 17) and nothing in the app names it, out of the build: the build uses the libraries themselves.
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import androidx.compose.ui.platform.AndroidComposeView

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver

import java.util.UUID

import org.json.JSONException
import org.json.JSONObject

/**
 * Runs one job chosen by taskId: ids 0 to 20 each select a branch of run, and any other id runs
 * the final else branch. Many branches first ask CrashGuard.isDisabled about a class and pass
 * caught throwables to CrashGuard.handle, so those failures are reported there instead of escaping
 * run.
 */
class BackgroundTask(val taskId: Int) : Runnable {
    override fun run() {
        when (taskId) {
            0 -> {
                if (!CrashGuard.isDisabled(AnrDetector::class.java)) {
                    // Ordinary exceptions from the check are dropped silently, because the
                    // Exception clause is matched first; only throwables that are not Exceptions,
                    // such as Errors, reach CrashGuard.handle.
                    try {
                        AnrDetector.check(
                                AppContext.getAppContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    } catch (e: Exception) {
                        // ignore
                    } catch (th: Throwable) {
                        CrashGuard.handle(AnrDetector::class.java, th)
                    }
                }
            }
            1 ->
                DeferredTasks.runPending()
            2 -> {
                // A saved session is restored only when none is active, so an existing
                // currentSession is never replaced.
                if (SessionTracker.currentSession != null) {
                    return
                }
                val preferences: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(AppContext.getAppContext())
                val sessionStartTime =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionStartTime", 0)
                val sessionEndTime: Long =
                        preferences.getLong("com.facebook.appevents.SessionInfo.sessionEndTime", 0)
                val sessionIDString: String? =
                        preferences.getString("com.facebook.appevents.SessionInfo.sessionId", null)

                // All three saved values must be present. A start or end time of 0 (the default
                // for a missing key) or a missing id leaves currentSession null; for example,
                // start 1000 with end 0 skips the restore.
                if (sessionStartTime != 0L && sessionEndTime != 0L && sessionIDString != null) {
                    val sessionInfo =
                            TextProperty(sessionStartTime, sessionEndTime)
                    sessionInfo.interruptionCount =
                            preferences.getInt("com.facebook.appevents.SessionInfo.interruptionCount", 0)
                    val otherPreferences: SharedPreferences = PreferenceManager
                            .getDefaultSharedPreferences(AppContext.getAppContext())
                    // Source info is built only when the calling-package key exists, otherwise
                    // null is stored; openedByApplink falls back to false when only the package
                    // was saved.
                    val sourceApplicationInfo =
                            if (otherPreferences.contains("com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage")) DataHolder(
                                    otherPreferences.getString(
                                            "com.facebook.appevents.SourceApplicationInfo.callingApplicationPackage",
                                            null),
                                    otherPreferences.getBoolean(
                                            "com.facebook.appevents.SourceApplicationInfo.openedByApplink",
                                            false)) else null
                    sessionInfo.sourceApplicationInfo = sourceApplicationInfo
                    // restoredAt records the wall-clock time of this restore, not any saved time.
                    sessionInfo.restoredAt = System.currentTimeMillis()

                    // should be a UUID
                    sessionInfo.sessionId = UUID.fromString(sessionIDString)
                    // currentSession is assigned only after UUID.fromString succeeds; a malformed
                    // id string throws before this line and no session is set.
                    SessionTracker.currentSession = sessionInfo
                }
            }
            3 -> {
                // reading the field forces the receiver class to initialize
                AlarmManagerSchedulerBroadcastReceiver.a
            }
            4 -> {
                UserIdCache.load()
            }
            5 -> {
                // The lock on composeViews keeps the collection from changing during the loop;
                // only the first size slots of content are read and invalidated.
                synchronized(AndroidComposeView.composeViews) {
                    val views = AndroidComposeView.composeViews
                    val content = views.content
                    for (i in 0 until views.size) {
                        (content[i] as AndroidComposeView).invalidateDescendants()
                    }
                }
            }
            6 -> {
                if (CrashGuard.isDisabled(AnalyticsTracker::class.java)) {
                    return
                }
                try {
                    // scheduledFlush is cleared first, even when the flush mode then skips the
                    // flush.
                    AnalyticsTracker.scheduledFlush = null
                    AnalyticsExecutor.executor
                    // A timer flush runs in every mode except EXPLICIT_ONLY; !== compares enum
                    // constants by identity, which for enums matches equality.
                    if (FlushSettings.getFlushMode() !== FlushMode.EXPLICIT_ONLY) {
                        AnalyticsTracker.flush(FlushTrigger.TIMER)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(AnalyticsTracker::class.java, th)
                }
            }
            7 -> {
                if (CrashGuard.isDisabled(AnalyticsTracker::class.java)) {
                    return
                }
                try {
                    // The current store is persisted before it is replaced by a new EventStore(1);
                    // if persistEvents throws, the assignment is skipped and the old store is
                    // kept.
                    EventPersistence.persistEvents(AnalyticsTracker.eventStore)
                    AnalyticsTracker.eventStore = EventStore(1)
                } catch (th: Throwable) {
                    CrashGuard.handle(AnalyticsTracker::class.java, th)
                }
            }
            8 -> {
                // A set drops duplicate application ids, so each id is fetched once: pairs (t1,
                // A), (t2, A), (t1, B) lead to fetches for A and B only.
                val appIDs = HashSet<String>()
                AnalyticsTracker.eventStore
                // Stays null when the guard is disabled or reading the keys fails; the loop below
                // then returns without fetching anything.
                var accessTokenAppIDPairs: Set<AppEventKey>? = null
                if (!CrashGuard.isDisabled(AnalyticsTracker::class.java)) {
                    try {
                        val store = AnalyticsTracker.eventStore
                        synchronized(store) {
                            accessTokenAppIDPairs = store.events.keys
                        }
                    } catch (th: Throwable) {
                        CrashGuard.handle(AnalyticsTracker::class.java, th)
                    }
                }
                for (accessTokenAppIDPair in accessTokenAppIDPairs ?: return) {
                    appIDs.add(accessTokenAppIDPair.applicationId)
                }
                for (appID in appIDs) {
                    ConfigFetcher.fetchSettings(appID, true)
                }
            }
            9 -> {
                DefaultInAppMessageViewWrapper.a()
            }
            10 -> {
                val context: Context = AppContext.getAppContext()
                // Purchase history is consulted only when this query returns an empty list.
                val queriedPurchases =
                        ProviderHelper.queryPurchases(context, PurchaseKey.billingService)
                var purchases: ArrayList<String>? = queriedPurchases
                if (queriedPurchases.isEmpty()) {
                    val billingService: Any? = PurchaseKey.billingService
                    var history: ArrayList<String>? = null
                    if (!CrashGuard.isDisabled(ProviderHelper::class.java)) {
                        try {
                            val list = ArrayList<String>()
                            // history stays null if the guard is disabled or the lookup throws,
                            // and that null is what gets logged; with no billing service, or no
                            // getPurchaseHistory on the loaded class, an empty list is used
                            // instead.
                            history = if (billingService == null) list else {
                                val serviceClass: Class<*>? = ProviderHelper.loadClass(context,
                                        "com.android.vending.billing.IInAppBillingService")
                                if (serviceClass != null && ProviderHelper.findMethod(serviceClass,
                                                "getPurchaseHistory") != null) {
                                    ProviderHelper.parsePurchases(
                                            ProviderHelper.fetchPurchaseHistory(context, billingService))
                                } else list
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handle(ProviderHelper::class.java, th)
                        }
                    }
                    purchases = history
                }
                PurchaseKey.logPurchases(context, purchases, false)
            }
            11 -> {
                val context: Context = AppContext.getAppContext()
                val subPurchases =
                        ProviderHelper.queryPurchases(context, PurchaseKey.billingService)
                // Queried purchases are logged before subscriptions are fetched, so this log
                // happens even if the subscription fetch fails.
                PurchaseKey.logPurchases(context, subPurchases, false)
                val billingService: Any? = PurchaseKey.billingService
                var subPurchases2: ArrayList<String>? = null
                if (!CrashGuard.isDisabled(ProviderHelper::class.java)) {
                    try { // subscription
                        // Fetches items of type "subs"; subPurchases2 stays null when the guard is
                        // disabled or the fetch throws, and that null is still logged below.
                        subPurchases2 = ProviderHelper.parsePurchases(
                                ProviderHelper.fetchPurchases(context, billingService, "subs"))
                    } catch (th: Throwable) {
                        CrashGuard.handle(ProviderHelper::class.java, th)
                    }
                }
                // The true flag separates this subscription log from the false-flagged log above.
                PurchaseKey.logPurchases(context, subPurchases2, true)
            }
            12 -> {
                if (CrashGuard.isDisabled(GraphQlAdapters::class.java)) {
                    return
                }
                try {
                    val context: Context = AppContext.getAppContext()

                    val serverConfiguration =
                            DriverFactory.readConfiguration(context)

                    // Rules load only when no configuration is stored or it is not limited; a
                    // limited configuration also leaves rulesLoaded unchanged.
                    if (serverConfiguration == null || !serverConfiguration.isLimited) {
                        if (!CrashGuard.isDisabled(GraphQlAdapters)) {
                            try {
                                val settings =
                                        ConfigFetcher.fetchSettings(AppContext.getApplicationId(), false)
                                // A null settings result or a missing featureRules string keeps
                                // the cached rules as they are.
                                if (settings != null) {
                                    val featureRulesJSONString: String? = settings.featureRules
                                    if (featureRulesJSONString != null) {
                                        RulesHolder.observers
                                        // Replace the cached feature rules
                                        try {
                                            // The rules are cleared before parsing, so a
                                            // JSONException from malformed rule text leaves the
                                            // cache empty rather than holding the old rules.
                                            RulesHolder.rules().clear()
                                            RulesParser.parse(JSONObject(featureRulesJSONString))
                                        } catch (e: JSONException) {
                                        }
                                    }
                                }
                            } catch (th: Throwable) {
                                CrashGuard.handle(
                                        GraphQlAdapters,
                                        th)
                            }
                        }
                        // rulesLoaded becomes true after the attempt whether or not new rules were
                        // parsed, because the inner failures are caught above.
                        GraphQlAdapters.rulesLoaded = true
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(GraphQlAdapters::class.java, th)
                }
            }
            13 -> {
                if (CrashGuard.isDisabled(ModelRunner::class.java)) {
                    return
                }
                try {
                    val preferences: SharedPreferences =
                            AppContext.getAppContext().getSharedPreferences("com.facebook.internal.MODEL_STORE",
                                    Context.MODE_PRIVATE)
                    val modelInfo = preferences.getString("models", null)

                    // A missing or empty stored string gives an empty JSONObject; a malformed one
                    // throws JSONException, which the Exception clause below swallows.
                    var settingsJSON: JSONObject = if (modelInfo != null && modelInfo.isNotEmpty()) {
                        JSONObject(modelInfo)
                    } else {
                        JSONObject()
                    }

                    // Holds the time of the last successful fetch, which is written below together
                    // with the models.
                    val expirationTime = preferences.getLong("model_request_timestamp", 0L)
                    // Defaults to fetching; it becomes false only when every reuse condition below
                    // holds.
                    var deprecateExistingModel = true

                    // reuse the cached models if they were fetched less than 72h ago
                    if (Model.isEnabled(FeatureKind.ModelRequest) && settingsJSON.length() != 0 &&
                            !CrashGuard.isDisabled(ModelRunner) && expirationTime != 0L) {
                        try {
                            // Example: a timestamp 100,000,000 ms old is under 259,200,000, so the
                            // cached models are reused; one 300,000,000 ms old causes a new fetch.
                            if (System.currentTimeMillis() - expirationTime < 259200000L) {
                                deprecateExistingModel = false
                            }
                        } catch (th: Throwable) {
                            CrashGuard.handle(ModelRunner, th)
                        }
                    }

                    if (deprecateExistingModel) {
                        // A null fetch result ends the branch here: no models are added or
                        // enabled, and the stored cache and timestamp stay unchanged.
                        settingsJSON = ModelRunner.fetchModels() ?: return

                        // Update cache
                        val currentTime: Long = System.currentTimeMillis()
                        // The cache and its timestamp are written together and only after a fresh
                        // fetch, so reusing cached models never moves the timestamp.
                        preferences
                                .edit()
                                .putString("models",
                                        settingsJSON.toString())
                                .putLong("model_request_timestamp", currentTime)
                                .apply()
                    }

                    // Models are added before enableModels runs, whether the JSON came from the
                    // cache or a fresh fetch.
                    ModelRunner.addModels(settingsJSON)
                    ModelRunner.enableModels()
                } catch (e: Exception) {
                    // no op
                } catch (th: Throwable) {
                    // Only throwables that are not Exceptions get here, since Exceptions are
                    // swallowed by the clause above.
                    CrashGuard.handle(ModelRunner::class.java, th)
                }

            }
            14 -> {
                if (CrashGuard.isDisabled(ModelRunner::class.java)) {
                    return
                }
                try {
                    MtmlEventPredictor.initialize()
                } catch (th: Throwable) {
                    CrashGuard.handle(ModelRunner::class.java, th)
                }
            }
            15 -> {
                if (CrashGuard.isDisabled(ModelRunner::class.java)) {
                    return
                }
                try {
                    // The outer guard checks ModelRunner and the inner one SemanticsKey; both must
                    // be enabled for the flags to change.
                    if (!CrashGuard.isDisabled(SemanticsKey::class.java)) {
                        try {
                            SemanticsKey.enabled = true
                            // enabled is set to true before the flag is read, so it stays true
                            // even if isEnabled throws.
                            SemanticsKey.sampleEnabled =
                                    FeatureFlags.isEnabled("FBSDKFeatureIntegritySample",
                                            AppContext.getApplicationId(),
                                            false)
                        } catch (th: Throwable) {
                            CrashGuard.handle(SemanticsKey::class.java, th)
                        }
                    }
                } catch (th2: Throwable) {
                    CrashGuard.handle(ModelRunner::class.java, th2)
                }
            }
            16 -> {
                val isRunning = ListenerRegistry.isRunning
                if (CrashGuard.isDisabled(ListenerRegistry::class.java)) {
                    return
                }
                try {
                    try {
                        // Each listener is updated with true; if one throws, the listeners after
                        // it are skipped.
                        for (treatment in ListenerRegistry.listeners) {
                            treatment.update(true)
                        }
                    } finally {
                        // The finally block resets isRunning to false even when a listener throws,
                        // and the throwable then goes to CrashGuard.handle.
                        isRunning.set(false)
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(
                            ListenerRegistry::class.java,
                            th)
                }
            }
            17 -> {
                if (CrashGuard.isDisabled(MtmlEventPredictor::class.java)) {
                    return
                }
                try {
                    val initialized = MtmlEventPredictor.initialized
                    // The flag is set before load runs, so only the first run that sees false
                    // loads the model, and a load that throws is not retried by later runs.
                    if (!initialized.get()) {
                        initialized.set(true)
                        MtmlEventPredictor.model
                                .load()
                    }
                } catch (th: Throwable) {
                    CrashGuard.handle(
                            MtmlEventPredictor::class.java,
                            th)
                }
            }
            18 -> {
                co.datadome.sdk.e.x.open()
            }
            19 -> {
                sprig.b.g.c()
            }
            20 -> {
                sprig.b.g.e()
            }
            else -> {
                // Reached for every taskId outside 0 to 20, negative ids included.
                sprig.b.g.d()
            }
        }
    }
}
