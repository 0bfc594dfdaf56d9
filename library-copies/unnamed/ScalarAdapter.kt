// Library copy of the Facebook SDK's AppEventsLoggerImpl.logEvent (ScalarAdapter companion logEvent: hands the event to AppEventQueue.add, on-device post-install processing, ARA triggers, PACA processing, the activate-app warning); nothing in the app calls it, out of the build: the build uses the library itself.
package unnamed

        @JvmStatic
        fun logEvent(appEvent: JsonPair, processKey: AppProcessKey) {
            val eventName = appEvent.eventName
            val isEventImplicit = appEvent.isImplicit
            val executor = AppEventsState.backgroundExecutor
            val accessTokenAppId = AppEventQueue.eventCollection

            if (!CrashShieldTracker.isTracked(AppEventQueue::class.java)) {
                try {
                    val dispatchRunnable3 = DispatchRunnable3(4, processKey, appEvent)
                    val executor = AppEventQueue.executor
                    executor.execute(dispatchRunnable3)
                } catch (e1: Throwable) {
                    CrashShieldTracker.reportCrash(AppEventQueue::class.java, e1)
                }
            }
            if (FacebookFeatureManager.isFeatureEnabled(FacebookFeature.OnDevicePostInstallEventProcessing) &&
                EventLogGate.isEnabled()
            ) {
                val applicationId = processKey.applicationId

                if (!CrashShieldTracker.isTracked(EventLogGate::class.java)) {
                    try {
                        val instance = EventLogGate.instance
                        if (!CrashShieldTracker.isTracked(instance)) {
                            var contains = false
                            // Separates "the lookup threw" from "not a standard event". A failed
                            // lookup skips the task instead of treating the event as unrestricted.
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
                            if (!failed) {
                                val isRestrictedEvent = isEventImplicit && contains
                                // Explicit events always get an AppEventTask; implicit ones only
                                // when they are in standardEvents.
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
                        // Initialization happens lazily on the first event, before isEnabled is
                        // read.
                        if (!PacaEventProcessor.isInitialized) {
                            PacaEventProcessor.initialize()
                        }
                        if (PacaEventProcessor.isEnabled) {
                            var eventName2: String? = null
                            // If reading "_eventName" throws JSONException, the name stays null
                            // and processEvent still runs with null.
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
            // Only explicit events take part in the activate-app check. If the flag cannot be
            // read, it counts as not requested.
            if (!isEventImplicit) {
                var isActivateBeingLogged = false

                if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                    try {
                        isActivateBeingLogged = AppEventsState.isActivateAppEventRequested
                    } catch (e1: Throwable) {
                        CrashShieldTracker.reportCrash(AppEventsState::class.java, e1)
                    }
                }

                if (isActivateBeingLogged != false) {
                    return
                }
                // The first explicit activate-app event sets the flag. Any other explicit event
                // logged before it only produces a debug warning.
                if (eventName == "fb_mobile_activate_app") {
                    if (!CrashShieldTracker.isTracked(AppEventsState::class.java)) {
                        try {
                            AppEventsState.isActivateAppEventRequested = true
                        } catch (e1: Throwable) {
                            CrashShieldTracker.reportCrash(AppEventsState::class.java, e1)
                        }
                    }
                } else {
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
