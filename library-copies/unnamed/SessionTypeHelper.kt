// Library copy of Facebook SDK Utility.handlePermissionResponse (SessionTypeHelper companion parsePermissions; its PermissionsLists is AppServiceHolder(20)), out of the build: the build uses the library itself.
        @Throws(JSONException::class)
        fun parsePermissions(json: JSONObject): AppServiceHolder {
            // getJSONObject and getJSONArray throw JSONException when "permissions" or "data" is
            // missing, and the exception reaches the caller.
            val permissionsData = json.getJSONObject("permissions").getJSONArray("data")
            val granted = mutableListOf<String>()
            val declined = mutableListOf<String>()
            val expired = mutableListOf<String>()

            val count = permissionsData.length()
            for (i in 0 until count) {
                val entry = permissionsData.optJSONObject(i)
                // optString gives "" for a missing name, so the empty check below also skips
                // entries without one.
                val permName = entry.optString("permission")
                if (permName.isEmpty() || permName == "installed")
                    continue
                val status = entry.optString("status")
                // Other statuses are dropped, and a name that appears twice is added twice. For
                // example, email granted, installed granted and user_likes declined give granted
                // [email] and declined [user_likes].
                when (status) {
                    "declined" -> declined.add(permName)
                    "granted" -> granted.add(permName)
                    "expired" -> expired.add(permName)
                }
            }
            // primary, secondary and tertiary receive the granted, declined and expired lists.
            return AppServiceHolder(20).apply {
                primary = granted
                secondary = declined
                tertiary = expired
            }
        }
// Library copy of the Facebook SDK's SessionLogger.logActivateApp / logDeactivateApp (SessionTypeHelper companion; nothing calls either), out of the build: the build uses the library itself.
        fun logActivateApp(context: Context, activityName: String, applicationId: String?) {
            // Any Throwable in the body is reported against this class rather than thrown to the
            // caller.
            if (CrashShieldTracker.isTracked(SessionTypeHelper::class.java)) return
            try {
                val bundle = Bundle()
                bundle.putString("fb_mobile_launch_source", "Unclassified")
                val appEventsLogger = AppEventLogger(activityName, applicationId)

                if (SdkGate.isEnabled()) {
                    // The launch source for activation is always "Unclassified", and the event is
                    // logged only when SdkGate is enabled.
                    appEventsLogger.logEvent(bundle, "fb_mobile_activate_app")
                }

                val scheduledExecutor = AppEventLogger.scheduledExecutor
                val cachedEventStore = ScalarAdapter.getCachedEventStore()

                // The flush is skipped under the EXPLICIT_ONLY policy or when the logger itself is
                // tracked; a flush failure is reported against the logger.
                if (cachedEventStore != FlushPolicy.EXPLICIT_ONLY && !CrashShieldTracker.isTracked(appEventsLogger)) {
                    try {
                        FlushDispatcher.flush(FlushReason.EXPLICIT)
                    } catch (e: Throwable) {
                        CrashShieldTracker.reportCrash(appEventsLogger, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldTracker.reportCrash(SessionTypeHelper::class.java, e)
            }
        }

        fun logDeactivateApp(activityName: String, sessionInfo: ResourceResolver?, applicationId: String?) {
            if (CrashShieldTracker.isTracked(SessionTypeHelper::class.java)) return
            // With no session info, nothing is logged.
            if (sessionInfo == null) return

            var timeBetweenSessions = try {
                // A missing gap counts as 0; if the cast fails, the error is reported and nothing
                // is logged.
                sessionInfo.lastSessionGap as Long? ?: 0L
            } catch (e: Throwable) {
                CrashShieldTracker.reportCrash(SessionTypeHelper::class.java, e)
                return
            }

            val clockSkewReporter = TYPE_ZERO
            try {
                // A negative gap is reported as clock skew and clamped to 0 before it is bucketed.
                if (timeBetweenSessions < 0L) {
                    clockSkewReporter.reportClockSkew()
                    timeBetweenSessions = 0L
                }

                val startTime = sessionInfo.startTime as Long?
                val endTime = if (startTime != null) sessionInfo.endTime as Long? else null
                // Time spent is end minus start, and 0 when either is missing. For start 10000 and
                // end 13500 it is 3500, which gives intervalSeconds 3.5.
                var timeSpentMs = if (startTime != null && endTime != null) endTime - startTime else 0L
                if (timeSpentMs < 0L) {
                    clockSkewReporter.reportClockSkew()
                    timeSpentMs = 0L
                }

                val bundle = Bundle()
                bundle.putInt("fb_mobile_app_interruptions", sessionInfo.interruptionCount)

                // Index of the first quanta bucket that covers the gap between sessions
                var quantaIndex = 0
                if (!CrashShieldTracker.isTracked(SessionTypeHelper::class.java)) {
                    var index = 0
                    try {
                        // Finds the first entry not below the gap, capped at 19, so quantaIndex is
                        // always between 0 and 19. It stays 0 if the class is tracked or the scan
                        // throws.
                        while (index < 19 && SESSION_QUANTA_MS[index] < timeBetweenSessions) {
                            index++
                        }
                        quantaIndex = index
                    } catch (e: Throwable) {
                        CrashShieldTracker.reportCrash(SessionTypeHelper::class.java, e)
                    }
                }

                // Locale.ROOT keeps the digits in "session_quanta_N" the same on every device
                // locale.
                bundle.putString("fb_mobile_time_between_sessions", String.format(Locale.ROOT, "session_quanta_%d", quantaIndex))

                val launchSource = sessionInfo.launchSource?.toString() ?: "Unclassified"
                bundle.putString("fb_mobile_launch_source", launchSource)

                val lastEventTime = sessionInfo.endTime as Long?
                bundle.putLong("_logTime", (lastEventTime ?: 0L) / 1000)

                val logger = AppEventLogger(activityName, applicationId)
                val intervalSeconds = timeSpentMs.toDouble() / 1000L

                // The event is sent only when SdkGate is enabled and the logger is not tracked; a
                // failure is reported against the logger.
                if (SdkGate.isEnabled() && !CrashShieldTracker.isTracked(logger)) {
                    try {
                        AppEventLogger.logEventInternal(logger, "fb_mobile_deactivate_app", intervalSeconds, bundle, false, ActivityLifecycleTracker.getCurrentSessionId())
                    } catch (e: Throwable) {
                        CrashShieldTracker.reportCrash(logger, e)
                    }
                }
            } catch (e: Throwable) {
                CrashShieldTracker.reportCrash(SessionTypeHelper::class.java, e)
            }
        }
