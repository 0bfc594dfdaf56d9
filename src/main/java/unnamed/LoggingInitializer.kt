package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Currency
import unnamed.TrackingEventMapper as InternalTrackingUseCase
import unnamed.DelegatingHelper as StateUseCase
import unnamed.SingleDependencyUseCase as LocaleUseCase
import unnamed.MemoryCache as CacheUseCase
import unnamed.MultiRoleHandler2 as SprigSdkUseCase
import kotlinx.coroutines.Job

// One class for several startup jobs; [kind] is set by the constructor and picks the work done in init().
class LoggingInitializer : LoginEventHandler {
    /**
     * Values in use: 0 consent, 1 currency, 2 locale, 3 logger setup, 4 Sprig, 5 login; each
     * constructor fixes one.
     */
    @JvmField
    val kind: Int

    @JvmField
    val second: Any

    @JvmField
    val first: Any

    @JvmField
    val third: Any

    @JvmField
    val fourth: Any

    /**
     * Holds a coroutine scope for every kind except 3, where it holds the MemoryLoggerConfig;
     * init() casts it by kind, so a mismatch throws ClassCastException.
     */
    @JvmField
    val scopeOrConfig: Any

    constructor(
        consentUseCase: ConsentUseCase,
        thirdPartyManagementUseCase: ThirdPartyManagementUseCase,
        trackingUseCase: TrackingUseCase,
        featuresUseCase: FeaturesUseCase,
        dispatchersProvider: DispatchersProvider
    ) {
        kind = 0
        first = consentUseCase
        second = thirdPartyManagementUseCase
        third = trackingUseCase
        fourth = featuresUseCase
        // dispatchersProvider is not kept; the scope always gets a fresh job plus
        // Dispatchers.IO.
        scopeOrConfig = CoroutineScope(Job() + Dispatchers.IO)
    }

    constructor(
        loginUseCase: LoginUseCase,
        featuresUseCase: FeaturesUseCase,
        storageFacade: StorageFacade,
        dispatchersProvider: DispatchersProvider,
        migrateLocalWishlists: MigrateLocalWishlists,
        context: Context
    ) {
        kind = 5
        first = loginUseCase
        second = storageFacade
        third = migrateLocalWishlists
        fourth = context
        scopeOrConfig = CoroutineScope(Job() + Dispatchers.IO)
    }

    constructor(
        environment: AppBuildInfo,
        featuresUseCase: FeaturesUseCase,
        context: Context,
        httpConfig: HttpConfig,
        memoryLoggerConfig: MemoryLoggerConfig
    ) {
        kind = 3
        first = environment
        // Kind 3 stores the features use case in fourth and the context in second;
        // configureLoggers() casts by this layout.
        fourth = featuresUseCase
        second = context
        third = httpConfig
        scopeOrConfig = memoryLoggerConfig
    }

    constructor(
        internalTrackingUseCase: InternalTrackingUseCase,
        currencyUseCase: StateUseCase,
        cacheUseCase: CacheUseCase,
        store: AppStore,
        dispatchersProvider: DispatchersProvider
    ) {
        kind = 1
        first = internalTrackingUseCase
        second = currencyUseCase
        third = cacheUseCase
        fourth = store
        scopeOrConfig = CoroutineScope(Job() + Dispatchers.IO)
    }

    constructor(
        internalTrackingUseCase: InternalTrackingUseCase,
        localeUseCase: LocaleUseCase,
        cacheUseCase: CacheUseCase,
        store: AppStore,
        dispatchersProvider: DispatchersProvider
    ) {
        kind = 2
        first = internalTrackingUseCase
        second = localeUseCase
        third = cacheUseCase
        fourth = store
        scopeOrConfig = CoroutineScope(Job() + Dispatchers.IO)
    }

    constructor(
        context: Context,
        consentUseCase: ConsentUseCase,
        sprigSdkUseCase: SprigSdkUseCase,
        assignmentsUseCase: StateUseCase,
        dispatchersProvider: DispatchersProvider
    ) {
        kind = 4
        second = context
        first = consentUseCase
        third = sprigSdkUseCase
        fourth = assignmentsUseCase
        scopeOrConfig = CoroutineScope(Job() + Dispatchers.IO)
    }

    override fun init() {
        when (kind) {
            0 -> {
                CoroutineLauncher.launch(scopeOrConfig as CoroutineScope, null, null, StepSuspendLambda(this, 26), 3)
            }
            1 -> {
                val state = ((second as StateUseCase).delegate as CurrencyProviderHolder).currencyProvider.state
                val flow = state.distinctUntilChanged()
                val action: suspend (Currency) -> Unit = { onCurrencyChanged(it) }
                CatchingFlow(flow.onEach(action), ErrorLogSuspendLambda2(3, null, 8)).launchIn(scopeOrConfig as CoroutineScope)
            }
            2 -> {
                val state = ((second as LocaleUseCase).dependency as LocaleHolder).localeProvider.state
                val flow = state.distinctUntilChanged()
                val handler: suspend (String) -> Unit = { onLocaleChanged(it) }
                CatchingFlow(flow.onEach(handler), ErrorLogSuspendLambda2(3, null, 19)).launchIn(scopeOrConfig as CoroutineScope)
            }
            3 -> {
                // An Exception from logger setup is logged under "LoggerRegistry" and not
                // rethrown, so init() returns normally.
                try {
                    configureLoggers()
                } catch (e: Exception) {
                    ErrorLogger.log("LoggerRegistry", e)
                }
            }
            4 -> {
                CoroutineLauncher.launch(scopeOrConfig as CoroutineScope, null, null, StartupSuspendTask(1, this), 3)
            }
            else -> {
                CoroutineLauncher.launch(scopeOrConfig as CoroutineScope, null, null, MultiTaskSuspendLambda(this, null, 28), 3)
            }
        }
    }

    /**
     * Kind 1 (the currency registry): the visitor's currency is reported as CURRENCY_CHANGED with
     * its code, then the disk store is reopened and the memory cache cleared, as at logout
     * (LoginEventRegistry). The state starts with the current value, so each start reports it once
     * (chosen: not shown in the code whether that first value was skipped).
     */
    private suspend fun onCurrencyChanged(currency: Currency) {
        val parameter = VisitorTrackingParameter(VisitorTrackingKey.CURRENCY, currency.currencyCode)
        (first as InternalTrackingUseCase).trackVisitorEvent(VisitorEventType.CURRENCY_CHANGED, listOf(parameter))
        (fourth as AppStore).reopen()
        (third as CacheUseCase).clearCache()
    }

    /**
     * Kind 2 (the locale registry): the same for the app's locale, reported as LANGUAGE_CHANGED with
     * its language tag (the tag is chosen: not shown in the code; it is the form the backend takes,
     * LocaleProvider.getCurrentLocale).
     */
    private suspend fun onLocaleChanged(languageTag: String) {
        val parameter = VisitorTrackingParameter(VisitorTrackingKey.LANGUAGE, languageTag)
        (first as InternalTrackingUseCase).trackVisitorEvent(VisitorEventType.LANGUAGE_CHANGED, listOf(parameter))
        (fourth as AppStore).reopen()
        (third as CacheUseCase).clearCache()
    }

    fun configureLoggers() {
        val memoryLoggerConfig = scopeOrConfig as MemoryLoggerConfig
        // A null config skips the remote writer; local writers are still added.
        val remoteConfig = (fourth as FeaturesUseCase).getFeatureConfig(
            ConfigKey.KmmRemoteLoggingConfig,
            KMMRemoteLoggerConfiguration.serializer()
        ) as KMMRemoteLoggerConfiguration?
        if ((first as AppBuildInfo).buildType == BuildType.RELEASE) {
            val recordInMemory = memoryLoggerConfig.preferences.getBoolean("record_logs_in_memory", false)
            val memoryWriter = InMemoryLogger()
            Logger.addWriter(memoryWriter)
            // AppLog.logger always points to the writer registered just above.
            AppLog.logger = memoryWriter
            memoryWriter.enabled = recordInMemory
        } else {
            Logger.addWriter(ConsoleLogger())
            val recordInMemory = memoryLoggerConfig.preferences.getBoolean("record_logs_in_memory", false)
            val memoryWriter = InMemoryLogger()
            Logger.addWriter(memoryWriter)
            AppLog.logger = memoryWriter
            memoryWriter.enabled = recordInMemory
        }
        // Remote logging needs both a non-null config and enabled set.
        if (remoteConfig != null && remoteConfig.enabled) {
            val context = second as Context
            val writerConfig = RemoteWriterConfig(
                third as HttpConfig,
                remoteConfig.maxIdleTimeMillis.toLong(),
                remoteConfig.maxBatchSize,
                remoteConfig.maxRetryCount,
                remoteConfig.logCharacterLimit,
                emptyList(),
                remoteConfig.supportedSeverities
            )
            val remoteWriter = LogSetup(context, writerConfig)
            Logger.addWriter(remoteWriter)
            val target = LogTarget.remote
            val writers = Logger.targetWriters
            // An existing LogTarget.remote entry is kept; a later call still adds its writer but
            // does not take over the target.
            if (!writers.containsKey(target)) {
                writers.put(target, remoteWriter)
            }
        }
    }
}
