// Library copy of the Facebook SDK (facebook-core) InstrumentManager's CrashReport feature callback (CrashHandler.enable, ExceptionAnalyzer.enable sending crash-shield reports through GraphRequestAsyncTask), kind 21 of CallbackDispatcher3's onCrashShieldToggled, out of the build: the build uses the library itself.
            21 -> {
                // Nothing in this branch runs when enabled is false, so turning the feature off
                // neither removes an installed handler nor clears the flags set below.
                if (enabled) {
                    // Holding LOCK makes the null check and the install below one step, so
                    // concurrent calls cannot install two handlers.
                    synchronized(CrashReportingHandler.LOCK) {
                        ApplicationProvider.INSTANCE
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled()) {
                            ResponseAdapters.initialize()
                        }
                        if (CrashReportingHandler.instance == null) {
                            // The current default handler is read before replacement and passed to
                            // the new handler; on later calls instance is non-null and nothing is
                            // replaced.
                            val previousHandler = Thread.getDefaultUncaughtExceptionHandler()
                            CrashReportingHandler.instance = CrashReportingHandler(previousHandler)
                            Thread.setDefaultUncaughtExceptionHandler(CrashReportingHandler.instance)
                        }
                    }
                    // Stored reports are uploaded only when CrashShield is on, automatic event logging is
                    // enabled and JsonMapUtil is not restricted.
                    if (FacebookFeatureManager.isEnabled(FacebookFeature.CrashShield)) {
                        // This flag is set whenever CrashShield is on, even if the upload step
                        // below is skipped.
                        AnrDetector.enabled = true
                        if (com.facebook.FacebookSdk.getAutoLogAppEventsEnabled() && !JsonMapUtil.isRestricted()) {
                            val file = ComposeUtils2.getReportsDirectory()
                            // A null directory or a null listing becomes an empty array, so the
                            // loop simply runs zero times.
                            val list = file?.listFiles(ReportFileFilter(8)) ?: arrayOf()
                            val requests = mutableListOf<ApiRequest>()
                            for (file in list) {
                                val shieldData = PathUtils.readShieldData(file)
                                // Files whose shield data is not valid produce no request and are
                                // not touched here.
                                if (shieldData.isValid()) {
                                    val params = JSONObject()
                                    // If putting the payload fails, only that report is dropped;
                                    // the loop goes on with the remaining files.
                                    try {
                                        params.put("crash_shield", shieldData.toString())
                                        // The request path is the application id followed by
                                        // "/instruments", posted with the serialized shield data
                                        // as "crash_shield".
                                        val build =
                                            ApiRequests.newPostRequest(null, String.format("%s/instruments", ApplicationProvider.getApplicationId()), params, Wrapper6(shieldData, 2))
                                        requests.add(build)
                                    } catch (e: JSONException) {
                                    }
                                }
                            }
                            // With no valid reports, no batch is built and nothing is sent.
                            if (!requests.isEmpty()) {
                                val requestBatch = RequestBatch(requests)
                                BatchValidator.validate(requestBatch)
                                // The batch is validated first and then run asynchronously on the
                                // provider's executor, so this call returns before any upload
                                // finishes.
                                RequestAsyncTask(requestBatch).executeOnExecutor(ApplicationProvider.getExecutor())
                            }
                        }
                        CrashUtils.enabled = true
                    }
                    FacebookFeatureManager.isEnabled(FacebookFeature.ThreadCheck)
                }
            }
