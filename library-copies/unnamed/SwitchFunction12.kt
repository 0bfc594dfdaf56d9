// Library copy of androidx.work WorkSpecDao_Impl.getRecentlyCompletedWork's query lambda (WorkSpec rows with their Constraints), the else arm of SwitchFunction12 (nothing creates a SwitchFunction12), out of the build: the build uses the library itself.
            else -> {
                // The argument is taken as an open SQLite connection. The statement prepared on it
                // belongs to this branch until the finally block closes it.
                val connection = arg as SQLiteConnection
                // Only rows whose last_enqueue_time is at or after the bound value and whose state
                // is one of the three listed codes are selected. Rows come newest enqueue first,
                // so the returned list is in descending last_enqueue_time order.
                val statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                // The try covers binding, column lookup and row reading, so the statement is
                // closed even when a lookup throws or a converter fails part way through the rows.
                try {
                    // Parameter indices are one-based, so 1 binds the single placeholder to the
                    // lower time bound.
                    statement.bindLong(1, value)
                    // Column positions are resolved by name once, before the loop, and reused for
                    // every row. A missing column throws before any row is read, so SELECT * works
                    // as long as every named column exists.
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val stateIndex = getColumnIndexOrThrow(statement, "state")
                    val workerClassNameIndex = getColumnIndexOrThrow(statement, "worker_class_name")
                    val inputMergerClassNameIndex = getColumnIndexOrThrow(statement, "input_merger_class_name")
                    val inputIndex = getColumnIndexOrThrow(statement, "input")
                    val outputIndex = getColumnIndexOrThrow(statement, "output")
                    val initialDelayIndex = getColumnIndexOrThrow(statement, "initial_delay")
                    val intervalDurationIndex = getColumnIndexOrThrow(statement, "interval_duration")
                    val flexDurationIndex = getColumnIndexOrThrow(statement, "flex_duration")
                    val runAttemptCountIndex = getColumnIndexOrThrow(statement, "run_attempt_count")
                    val backoffPolicyIndex = getColumnIndexOrThrow(statement, "backoff_policy")
                    val backoffDelayDurationIndex = getColumnIndexOrThrow(statement, "backoff_delay_duration")
                    val lastEnqueueTimeIndex = getColumnIndexOrThrow(statement, "last_enqueue_time")
                    val minimumRetentionDurationIndex = getColumnIndexOrThrow(statement, "minimum_retention_duration")
                    val scheduleRequestedAtIndex = getColumnIndexOrThrow(statement, "schedule_requested_at")
                    val runInForegroundIndex = getColumnIndexOrThrow(statement, "run_in_foreground")
                    val outOfQuotaPolicyIndex = getColumnIndexOrThrow(statement, "out_of_quota_policy")
                    val periodCountIndex = getColumnIndexOrThrow(statement, "period_count")
                    val generationIndex = getColumnIndexOrThrow(statement, "generation")
                    val nextScheduleTimeOverrideIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override")
                    val nextScheduleTimeOverrideGenerationIndex = getColumnIndexOrThrow(statement, "next_schedule_time_override_generation")
                    val stopReasonIndex = getColumnIndexOrThrow(statement, "stop_reason")
                    val traceTagIndex = getColumnIndexOrThrow(statement, "trace_tag")
                    val backoffOnSystemInterruptionsIndex = getColumnIndexOrThrow(statement, "backoff_on_system_interruptions")
                    val requiredNetworkTypeIndex = getColumnIndexOrThrow(statement, "required_network_type")
                    val requiredNetworkRequestIndex = getColumnIndexOrThrow(statement, "required_network_request")
                    val requiresChargingIndex = getColumnIndexOrThrow(statement, "requires_charging")
                    val requiresDeviceIdleIndex = getColumnIndexOrThrow(statement, "requires_device_idle")
                    val requiresBatteryNotLowIndex = getColumnIndexOrThrow(statement, "requires_battery_not_low")
                    val requiresStorageNotLowIndex = getColumnIndexOrThrow(statement, "requires_storage_not_low")
                    val triggerContentUpdateDelayIndex = getColumnIndexOrThrow(statement, "trigger_content_update_delay")
                    val triggerMaxContentDelayIndex = getColumnIndexOrThrow(statement, "trigger_max_content_delay")
                    val contentUriTriggersIndex = getColumnIndexOrThrow(statement, "content_uri_triggers")
                    // Rows are gathered into a fresh list. With no matching rows the loop never
                    // runs and the empty list is returned.
                    val workSpecs = ArrayList<WorkSpec>()
                    // step() moves to the next row and returns false after the last one, which
                    // ends the loop.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        // Enum-like columns are stored as integers. Each is read as a Long,
                        // narrowed to Int and mapped through WorkTypeConverters.
                        val state = WorkTypeConverters.intToState(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        // Input and output are stored as blobs and rebuilt with
                        // Data.fromByteArray.
                        val input = Data.fromByteArray(statement.getBlob(inputIndex))
                        val output = Data.fromByteArray(statement.getBlob(outputIndex))
                        // Durations and times are read as raw Longs with no conversion.
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Booleans are stored as integers and any nonzero value reads as true, so
                        // 1 and 2 both give true and only 0 gives false.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        // trace_tag may be NULL, so isNull is checked first and a SQL NULL becomes
                        // a Kotlin null instead of being read as text.
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // backoff_on_system_interruptions has three states: NULL stays null, 0
                        // becomes false and any other integer becomes true. The let on the
                        // following line applies this only when a value is present.
                        val backoffOnSystemInterruptionsValue: Int? =
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                null
                            } else {
                                statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                            }
                        val backoffOnSystemInterruptions: Boolean? = backoffOnSystemInterruptionsValue?.let { it != 0 }
                        val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                        // The required network request and the content URI triggers are blobs
                        // decoded by WorkTypeConverters.
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))
                        // The nine constraint columns are first grouped into one Constraints
                        // value, which the WorkSpec takes in place of separate fields.
                        val constraints = Constraints(
                            requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        // One WorkSpec is added per row with its values passed by position, so the
                        // argument order must match the WorkSpec constructor.
                        workSpecs.add(
                            WorkSpec(
                                id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy,
                                backoffDelayDuration, lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt,
                                runInForeground, outOfQuotaPolicy, periodCount, generation, nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration, stopReason, traceTag, backoffOnSystemInterruptions
                            )
                        )
                    }
                    // The list is the value of this branch, and it is handed back before the
                    // finally block closes the statement.
                    workSpecs
                } finally {
                    // Closing in finally releases the statement on the normal path and also when
                    // any read or conversion throws. In the failing case the exception still
                    // reaches the caller.
                    statement.close()
                }
            }
