// Library copy of the Facebook SDK's AppEventsLoggerImpl.logEvent (ScalarAdapter companion logEvent: hands the event to AppEventQueue.add, on-device post-install processing, ARA triggers, PACA processing, the activate-app warning); also its getInstance = AccessTokenManager.getInstance; nothing in the app calls them, out of the build: the build uses the library itself.
package unnamed

        /**
         * Handles one event in stages, in order: the queue dispatch, on-device post-install
         * processing, ARA trigger registration, PACA processing, and then activate-app bookkeeping
         * for explicit events. A guarded stage that throws is reported to CrashShieldTracker, and
         * the stages after it still run.
         */
        @JvmStatic
        fun logEvent(appEvent: JsonPair, processKey: AppProcessKey) {
            val eventName = appEvent.eventName
            val isEventImplicit = appEvent.isImplicit
            val executor = AppEventsState.backgroundExecutor
            val accessTokenAppId = AppEventQueue.eventCollection

            // The event goes to AppEventQueue's executor as a DispatchRunnable3, so queueing
            // happens off the calling thread. This step is skipped entirely while
            // CrashShieldTracker tracks AppEventQueue.
            if (!CrashShieldTracker.isTracked(AppEventQueue::class.java)) {
                try {
                    val dispatchRunnable3 = DispatchRunnable3(4, processKey, appEvent)
                    val executor = AppEventQueue.executor
                    executor.execute(dispatchRunnable3)
                } catch (e1: Throwable) {
                    CrashShieldTracker.reportCrash(AppEventQueue::class.java, e1)
                }
            }
            // The feature flag is tested first, so EventLogGate.isEnabled is only consulted when
            // OnDevicePostInstallEventProcessing is enabled.
            if (FacebookFeatureManager.isFeatureEnabled(FacebookFeature.OnDevicePostInstallEventProcessing) &&
                EventLogGate.isEnabled()
            ) {
                val applicationId = processKey.applicationId

                if (!CrashShieldTracker.isTracked(EventLogGate::class.java)) {
                    try {
                        val instance = EventLogGate.instance
                        if (!CrashShieldTracker.isTracked(instance)) {
                            var contains = false
                            var failed = false
                            // The standard-event lookup only happens for implicit events
                            if (isEventImplicit) {
                                try {
                                    val standardEvents = EventLogGate.standardEvents
                                    val contains2 = standardEvents.contains(eventName)
                                    contains = contains2
                                } catch (t: Throwable) {
                                    CrashShieldTracker.reportCrash(instance, t)
                                    failed = true
                                }
                            }
                            // failed is set only when reading standardEvents throws; in that case
                            // no task is queued for this event, because its membership could not
                            // be decided.
                            if (!failed) {
                                val isRestrictedEvent = isEventImplicit && contains
                                // Explicit events are always queued, and implicit ones only when
                                // standardEvents contains their name. Example:
                                // isEventImplicit=true with contains=false gives
                                // isRestrictedEvent=false and a false condition, so nothing runs,
                                // while isEventImplicit=false passes on the first term.
                                if (!isEventImplicit || isRestrictedEvent) {
                                    val task = AppEventTask(applicationId, appEvent, 1)
                                    val appProvider = ApplicationProvider.getExecutor()
                                    val executor = appProvider
                                    executor.execute(task)
                                }
                            }
                        }
                    } catch (t: Throwable) {
                        CrashShieldTracker.reportCrash(EventLogGate::class.java, t)
                    }
                }
            }
            // This registration has no CrashShieldTracker guard, so an exception from
            // registerEvent leaves logEvent before the PACA and activate-app steps.
            val gpsAraTriggers = FacebookFeature.GPSARATriggers
            val isFeatureEnabled = FacebookFeatureManager.isFeatureEnabled(gpsAraTriggers)
            if (isFeatureEnabled) {
                val triggerManager = AraTriggerManager.instance
                val appID = processKey.applicationId
                triggerManager.registerEvent(appID, appEvent)
            }
            val gpsPacaProcessing = FacebookFeature.GPSPACAProcessing
            val isFeatureEnabled2 = FacebookFeatureManager.isFeatureEnabled(gpsPacaProcessing)
            if (isFeatureEnabled2) {
                val processor = PacaEventProcessor.instance
                val applicationId2 = processKey.applicationId
                if (!CrashShieldTracker.isTracked(processor)) {
                    try {
                        // PacaEventProcessor is initialized on the first event that reaches this
                        // point, and isEnabled is read only after that, so it reflects the
                        // initialized state.
                        if (!PacaEventProcessor.isInitialized) {
                            PacaEventProcessor.initialize()
                        }
                        if (PacaEventProcessor.isEnabled) {
                            // eventName2 stays null when the event has no parameters, or when they
                            // lack _eventName: getString then throws JSONException, which is
                            // swallowed, and processEvent is still called with null.
                            var eventName2: String? = null
                            try {
                                val parameters = appEvent.parameters
                                if (parameters != null) {
                                    eventName2 = parameters.getString("_eventName")
                                }
                            } catch (e: JSONException) {
                            }
                            processor.processEvent(applicationId2, eventName2)
                        }
                    } catch (t2: Throwable) {
                        CrashShieldTracker.reportCrash(processor, t2)
                    }
                }
            }
            // Only explicit events take part in the activate-app bookkeeping; implicit events end
            // the method here.
            if (!isEventImplicit) {
                var isActivateBeingLogged = false

                if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                    try {
                        isActivateBeingLogged = AppEventsState.isActivateAppEventRequested
                    } catch (e1: Throwable) {
                        CrashShieldTracker.reportCrash(AppEventsState::class.java, e1)
                    }
                }

                // The flag stays false if reading it is skipped or throws. Traced: an explicit
                // purchase event with the flag false logs the warning, then an explicit
                // fb_mobile_activate_app event sets the flag, and every later explicit event
                // returns here.
                if (isActivateBeingLogged != false) {
                    return
                }
                if (eventName == "fb_mobile_activate_app") {
                    if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                        try {
                            AppEventsState.isActivateAppEventRequested = true
                        } catch (e1: Throwable) {
                            CrashShieldTracker.reportCrash(AppEventsState::class.java, e1)
                        }
                    }
                } else {
                    // The warning is only a debug log under LoggingBehavior.APP_EVENTS with tag
                    // AppEvents, and the event has already been dispatched above by this point.
                    val behavior = LoggingBehavior.APP_EVENTS
                    val contextDeactivate = EventLogger.Companion
                    UrlAdapter2.logDebug(
                        behavior,
                        "AppEvents",
                        "Warning: Please call AppEventsLogger.activateApp(...)from the long-lived activity's onResume() methodbefore logging other app events."
                    )
                }
            }
        }
// Library copy of the Facebook SDK's AppEventsLoggerImpl companion members (ScalarAdapter companion addIapParams (implicit-purchase parameters), getCachedEventStore (flush behavior), getInstallReferrer, scheduleDailyTask); nothing calls them, out of the build: the build uses the library itself.
        @JvmStatic
        fun addIapParams(bundle: Bundle?, parameterSet: ParameterSet, suppressDynamicAds: Boolean): Pair<Bundle?, ParameterSet> {
            // Each flag is written as the string "1" or "0" through routeParameterToPair, which
            // returns the updated bundle and ParameterSet as a Pair.
            val enabled = PurchaseLoggingSettings.isImplicitPurchaseLoggingEnabled()
            val enabledString = if (enabled) "1" else "0"
            val map = ParameterSet.parameters
            val iapParameters = ParameterCategory.IAPParameters
            val iapPair =
                VelvizoUiHelpers2.routeParameterToPair(
                    iapParameters,
                    "is_implicit_purchase_logging_enabled",
                    enabledString,
                    bundle,
                    parameterSet
                )
            val parameterValue = VelvizoUiHelpers2.getParameterValue(iapParameters, "fb_iap_product_id", bundle, parameterSet)
            // Only a String value counts as a product id; any other type, or no value, leaves
            // productId null and skips the content-id step.
            val productId = if (parameterValue is String) parameterValue else null

            var pair3 = iapPair
            // The content id is added only when dynamic ads are not suppressed, the bundle has no
            // fb_content_id (a null bundle counts as having none) and a product id exists.
            // Example: fb_iap_product_id "sku1" yields fb_content_id "sku1" and
            // android_dynamic_ads_content_id "client_manual".
            if (!suppressDynamicAds && bundle?.getString("fb_content_id") == null && productId != null) {
                val pair4 =
                    VelvizoUiHelpers2.routeParameterToPair(
                        iapParameters,
                        "fb_content_id",
                        productId,
                        bundle,
                        parameterSet
                    )

                // pair5 is built on pair4's bundle and set, so both content-id entries end up in
                // the same result.
                val pair5 =
                    VelvizoUiHelpers2.routeParameterToPair(
                        iapParameters,
                        "android_dynamic_ads_content_id",
                        "client_manual",
                        pair4.first as Bundle?,
                        pair4.second as ParameterSet
                    )
                pair3 = pair5
            }
            val p = pair3.first as Bundle?
            val p2 = pair3.second as ParameterSet

            // The autolog flag is added on top of whichever pair was chosen above, and that final
            // pair is what the method returns.
            val autologAppEventsEnabled = AutoLogSettings.isAutoLogAppEventsEnabled()
            val autologAppEventsEnabledString = if (autologAppEventsEnabled) "1" else "0"
            val autologPair =
                VelvizoUiHelpers2.routeParameterToPair(
                    iapParameters,
                    "is_autolog_app_events_enabled",
                    autologAppEventsEnabledString,
                    p,
                    p2
                )
            val resultBundle = autologPair.first as Bundle?
            val resultParameters = autologPair.second as ParameterSet
            return Pair(resultBundle, resultParameters)
        }

        @JvmStatic
        fun getCachedEventStore(): FlushMode? {
            // The read is done under AppEventsState's static lock. null is returned when
            // CrashShieldTracker skips the read, when the read throws, or when flushBehavior
            // itself is null.
            synchronized(AppEventsState.getStaticLock()) {
                var cache: FlushMode? = null
                if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                    try {
                        cache = AppEventsState.flushBehavior
                    } catch (t: Throwable) {
                        CrashShieldTracker.reportCrash(AppEventsState::class.java, t)
                    }
                }
                return cache
            }
        }

        /**
         * Returns the install_referrer string already stored in
         * com.facebook.sdk.appEventPreferences, or null if none. Any referrer fetch started here
         * completes asynchronously through the listener, so the value returned is normally one
         * stored earlier.
         */
        @JvmStatic
        fun getInstallReferrer(): String? {
            // callback is null when CrashShieldTracker tracks AppEventsState or when the read
            // throws; either way it is passed on to the listener.
            val callback =
                if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                    try {
                        AppEventsState.installReferrerCallback
                    } catch (t: Throwable) {
                        CrashShieldTracker.reportCrash(AppEventsState::class.java, t)
                        null
                    }
                } else {
                    null
                }
            val context = ApplicationProvider.getApplicationContext()
            val sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            val boolean = sharedPreferences.getBoolean("is_referrer_updated", false)

            // A fetch is started only while is_referrer_updated is false, which is also its
            // default when the key is missing; this method never writes that flag.
            val shouldFetch = !boolean
            if (shouldFetch) {
                val context2 = ApplicationProvider.getApplicationContext()
                val builder = InstallReferrerClient.newBuilder(context2)
                val build = builder.build()

                val referrerClient = build

                val listener = TaggedHolder(
                    20,
                    referrerClient,
                    callback
                )

                // Any Exception from startConnection is swallowed, and the method goes on to
                // return the stored value.
                try {
                    referrerClient.startConnection(listener)
                } catch (e: Exception) {
                }
            }
            val context3 = ApplicationProvider.getApplicationContext()
            val sharedPreferences2 = context3.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0)
            val string = sharedPreferences2.getString("install_referrer", null)
            return string
        }

        /**
         * Creates a single-thread scheduled executor and runs BackgroundTask(8) on it daily, but
         * only on a call that finds no executor yet.
         */
        @JvmStatic
        fun scheduleDailyTask() {
            // The null check and the assignment run under AppEventsState's static lock. The return
            // inside synchronized leaves the whole method, so a call that finds an executor
            // already set schedules nothing.
            synchronized(AppEventsState.getStaticLock()) {
                val task = AppEventsState.getBackgroundExecutor()
                if (task != null) {
                    return
                }
                val scheduledExecutor = ScheduledThreadPoolExecutor(1)
                if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                    try {
                        AppEventsState.backgroundExecutor = scheduledExecutor
                    } catch (e1: Throwable) {
                        CrashShieldTracker.reportCrash(AppEventsState::class.java, e1)
                    }
                }
                Unit
            }
            val cacheAccessTask = BackgroundTask(8)
            // If the executor is still null here, for instance because the assignment above was
            // skipped or threw, the method throws IllegalStateException.
            val task = AppEventsState.getBackgroundExecutor()
            val taskKt = task
                ?: throw IllegalStateException("Required value was null.")
            val executor = taskKt
            val initialDelay = 0L
            // A period of 86400 seconds is 24 hours, and with an initial delay of 0 the task runs
            // at once and then at that fixed rate.
            val period = 86400L
            val unit = TimeUnit.SECONDS

            executor.scheduleAtFixedRate(cacheAccessTask, initialDelay, period, unit)
        }

    // ScalarAdapter.getInstance: the Facebook SDK's AccessTokenManager.getInstance (ContinuationOwner3 is the AccessTokenManager copy, PreferencesStore(0) the AccessTokenCache copy); nothing in the app calls it.
    fun getInstance(): ContinuationOwner3 {
        // The lock-free read serves every call once an instance exists; the second read under the
        // lock stops two callers that both saw null from each building an instance.
        val instance = ContinuationOwner3.instance
        if (instance == null) {
            synchronized(this) {
                var instance = ContinuationOwner3.instance
                if (instance == null) {
                    // The new ContinuationOwner3 combines fromContext's result for the application
                    // context with a PreferencesStore(0), and it is stored in
                    // ContinuationOwner3.instance before being returned.
                    val x = ContinuationOwner3.fromContext(ApplicationProvider.getApplicationContext())
                    val y = PreferencesStore(0)
                    instance = ContinuationOwner3(x, y)
                    ContinuationOwner3.instance = instance
                }
                return instance
            }
        }

        val created = instance
        return created
    }
