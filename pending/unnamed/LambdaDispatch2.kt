/*
 * Turns an integer and a kind into one callable whose behaviour the kind selects. Some branches
 * set a float on a semantics or graphics scope derived from value. Others return transitions built
 * from value, prefetch a run of items, or add grid items. The fallback branch queries the workspec
 * table and maps each row into a WorkSpecRecord. Every branch casts its argument to the type it
 * expects, so passing the wrong type throws ClassCastException.
 */
package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import kotlin.math.abs
import androidx.compose.foundation.layout.GridScope
import androidx.constraintlayout.compose.TransitionScope

/**
 * value is the single parameter every branch reads, and kind picks the branch in invoke. Any kind
 * outside 0 to 20, including a negative one, falls to the database branch.
 */
class LambdaDispatch2(val value: Int, val kind: Int) : Function1<Any?, Any?> {

    /**
     * The owner argument is not stored or used; this constructor always builds the prefetch
     * branch, kind 6, with the given value.
     */
    constructor(owner: PrefetchOwner, value: Int) : this(value, 6)

    /**
     * The result type depends on the kind: Unit for side-effect branches, value itself for kind 0,
     * a transition or null for the transition kinds, and a list of records for the fallback.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The cast only checks that p1 is an Int; its value is ignored, so value 3 returns
                // 3 whatever Int is passed.
                p1 as Int
                return value
            }

            1 -> {
                // Kinds 1 to 4 behave the same: each writes value converted to a float, so value 7
                // writes 7.0f.
                setSemanticsFloat(p1 as SemanticsScope, value.toFloat())
                return Unit
            }

            2 -> {
                setSemanticsFloat(p1 as SemanticsScope, value.toFloat())
                return Unit
            }

            3 -> {
                setSemanticsFloat(p1 as SemanticsScope, value.toFloat())
                return Unit
            }

            4 -> {
                setSemanticsFloat(p1 as SemanticsScope, value.toFloat())
                return Unit
            }

            // Returns the holder's position minus value, so position 10 with value 4 gives 6.
            5 -> return (p1 as OffsetHolder).position - value
            6 -> {
                val scope = p1 as PrefetchScope
                // Enters and immediately leaves a scope without read observation.
                val snapshot = currentSnapshot()
                // The observer is read from the current snapshot before the scope is entered, so
                // exit receives the observer that was active at entry.
                val observer = snapshot?.readObserver()
                exitNonObservable(snapshot, enterNonObservable(snapshot), observer)
                var count = scope.itemCount
                // An itemCount of -1 is replaced by 2, so value 5 prefetches indices 5 and 6. A
                // count of 0, or any other negative count, leaves the range empty and prefetches
                // nothing.
                if (count == -1) {
                    count = 2
                }
                for (i in 0 until count) scope.prefetch(value + i)
                return Unit
            }

            7 -> {
                val scope = p1 as GridScope
                // value is passed to itemsWithDefaults together with the shared GridContent.cell;
                // the two nulls and 14 are passed unchanged.
                GridScope.itemsWithDefaults(scope, this.value, null, null, GridContent.cell, 14)
                return Unit
            }

            8 -> {
                p1 as TransitionScope
                // Kinds 8, 12, 14 and 16 all return this same enter transition, and kinds 11, 13,
                // 15 and 17 the matching exit transition, each built from tweenSpec(value).
                return enterTransition(tweenSpec(value), AddItemsMapper(15))
            }

            9 -> {
                val scope = p1 as TransitionScope
                // The target state must be a BackStackEntry, otherwise the cast throws.
                val id = (scope.targetState() as BackStackEntry).destination.id
                // No transition for this destination.
                return if (id == -433176105) null else exitTransition(tweenSpec(value), AddItemsMapper(15))
            }

            10 -> {
                val scope = p1 as TransitionScope
                // Unlike kind 9, this branch checks the initial state rather than the target state
                // against the same destination id.
                val id = (scope.initialState() as BackStackEntry).destination.id
                // No transition for this destination.
                return if (id == -433176105) null else enterTransition(tweenSpec(value), AddItemsMapper(15))
            }

            11 -> {
                p1 as TransitionScope
                return exitTransition(tweenSpec(value), AddItemsMapper(15))
            }

            12 -> {
                p1 as TransitionScope
                return enterTransition(tweenSpec(value), AddItemsMapper(15))
            }

            13 -> {
                p1 as TransitionScope
                return exitTransition(tweenSpec(value), AddItemsMapper(15))
            }

            14 -> {
                p1 as TransitionScope
                return enterTransition(tweenSpec(value), AddItemsMapper(15))
            }

            15 -> {
                p1 as TransitionScope
                return exitTransition(tweenSpec(value), AddItemsMapper(15))
            }

            16 -> {
                p1 as TransitionScope
                return enterTransition(tweenSpec(value), AddItemsMapper(15))
            }

            17 -> {
                p1 as TransitionScope
                return exitTransition(tweenSpec(value), AddItemsMapper(15))
            }

            18 -> {
                // Writes value plus one, so value 2 writes 3.0f.
                setSemanticsFloat(p1 as SemanticsScope, value + 1.0f)
                return Unit
            }

            19 -> {
                // Writes value plus twelve, so value 4 writes 16.0f.
                setSemanticsFloat(p1 as SemanticsScope, 12f + value)
                return Unit
            }

            // Writes half of abs(value), so -6 gives 3.0f. For Int.MIN_VALUE, abs returns the
            // value unchanged, so the result is negative.
            20 -> {
                (p1 as GraphicsScope).setLayerFloat(abs(value) * 0.5f)
                return Unit
            }

            else -> {
                // Any kind not matched above reaches this branch and needs a SQLiteConnection.
                val connection = p1 as SQLiteConnection
                // Enqueued, not yet scheduled work, limited to the slots left by already scheduled work.
                val statement = connection.prepare("SELECT * FROM workspec WHERE state=0 AND schedule_requested_at=-1 ORDER BY last_enqueue_time LIMIT (SELECT MAX(?-COUNT(*), 0) FROM workspec WHERE schedule_requested_at<>-1 AND LENGTH(content_uri_triggers)=0 AND state NOT IN (2, 3, 5))")
                val limit = value.toLong()
                try {
                    // value fills the single placeholder, so the row limit is value minus the
                    // count of matching scheduled rows, floored at zero. With value 20 and 15 such
                    // rows, at most 5 rows come back; with 25 such rows, none do.
                    statement.bindLong(1, limit)
                    // The query uses SELECT *, so each column's position is looked up by name
                    // once, before the loop. A missing column throws here, and the finally block
                    // still closes the statement.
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
                    val list = ArrayList<WorkSpecRecord>()
                    // step advances one row per call and returns false after the last one; rows
                    // arrive oldest last_enqueue_time first.
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        // The state, backoff policy, out-of-quota policy and network type are
                        // stored as integers and converted back through WorkSpecConverters.
                        val state = WorkSpecConverters.toWorkState(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        val input = DataParser.parse(statement.getBlob(inputIndex))
                        val output = DataParser.parse(statement.getBlob(outputIndex))
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = WorkSpecConverters.toBackoffPolicy(
                            statement.getLong(backoffPolicyIndex).toInt()
                        )
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Boolean columns are stored as integers; any nonzero value reads as true.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy =
                            WorkSpecConverters.toOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        // trace_tag is the only text column checked for null before it is read;
                        // the other text columns are read directly.
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        // This column is tri-state: NULL stays null, 0 becomes false and any other
                        // number becomes true.
                        val interruptionsFlag: Int? = if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                            null
                        } else {
                            statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                        }
                        val backoffOnSystemInterruptions: Boolean? =
                            if (interruptionsFlag != null) interruptionsFlag != 0 else null
                        val networkType = WorkSpecConverters.toNetworkType(
                            statement.getLong(requiredNetworkTypeIndex).toInt()
                        )
                        val networkRequest = WorkSpecConverters.deserializeRequest(
                            statement.getBlob(requiredNetworkRequestIndex)
                        )
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = WorkSpecConverters.deserializeUriSet(statement.getBlob(contentUriTriggersIndex))
                        // The constraint columns are grouped into one WorkConstraints and passed
                        // to the record as a single argument. The arguments are positional, so
                        // their order must match the constructor.
                        val constraints = WorkConstraints(
                            networkRequest,
                            networkType,
                            requiresCharging,
                            requiresDeviceIdle,
                            requiresBatteryNotLow,
                            requiresStorageNotLow,
                            triggerContentUpdateDelay,
                            triggerMaxContentDelay,
                            contentUriTriggers
                        )
                        // Each argument is positional, so this order must match the WorkSpecRecord
                        // constructor exactly.
                        list.add(
                            WorkSpecRecord(
                                id,
                                state,
                                workerClassName,
                                inputMergerClassName,
                                input,
                                output,
                                initialDelay,
                                intervalDuration,
                                flexDuration,
                                constraints,
                                runAttemptCount,
                                backoffPolicy,
                                backoffDelayDuration,
                                lastEnqueueTime,
                                minimumRetentionDuration,
                                scheduleRequestedAt,
                                runInForeground,
                                outOfQuotaPolicy,
                                periodCount,
                                generation,
                                nextScheduleTimeOverride,
                                nextScheduleTimeOverrideGeneration,
                                stopReason,
                                traceTag,
                                backoffOnSystemInterruptions
                            )
                        )
                    }
                    // The list is empty when no row matches or the computed limit is zero.
                    return list
                } finally {
                    statement.close()
                }
            }
        }
    }
}
