package unnamed

import androidx.work.Constraints
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.geometry.Offset
import androidx.sqlite.SQLiteConnection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Function shared by several lambdas: [switchId] selects the body and [value] is the captured value
 * (a color, an offset or a timestamp, depending on the body).
 */
class SwitchFunction12(val value: Long, val switchId: Int) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any switchId outside 0 to 13 falls through to the workspec query. Each branch reads
        // value in its own way.
        return when (switchId) {
            0 -> {
                val scope = arg as CacheDrawScope
                // Half the width; for example, a width of 48f gives a radius of 24f.
                val cornerRadius = scope.size.width / 2.0f
                val cachedBitmap = drawToCachedBitmap(scope, cornerRadius)
                val colorFunction = ColorFunction(value, 5)
                scope.onDrawWithContent(
                    BitmapDrawFunction(cornerRadius, cachedBitmap, colorFunction, 0) as (ContentDrawScope) -> Unit
                )
            }
            1 -> {
                val resumer = arg as ContinuationResumer
                val onCancel = resumer.onCancel
                // Resumes only when both onCancel and continuation are set. Otherwise the call
                // does nothing.
                if (onCancel != null) {
                    val continuation = resumer.continuation
                    if (continuation != null) {
                        // runCatching turns an exception from onCancel into a failed Result, so
                        // the continuation resumes with the failure instead of the exception
                        // escaping invoke.
                        continuation.resumeWith(runCatching { onCancel.invoke(value) })
                    }
                }
                Unit
            }
            2 -> {
                val connection = arg as SQLiteConnection
                // value is the cutoff time. Rows expiring at or before it are deleted, and the
                // changed-row count is returned.
                val statement = connection.prepare("DELETE FROM cache_entry WHERE `expiration_time` <= ?")
                try {
                    statement.bindLong(1, value)
                    statement.step()
                    ProductUtils.changedRowCount(connection)
                } finally {
                    statement.close()
                }
            }
            3 -> {
                val receiver = arg as SemanticsPropertyReceiver
                // value is used as the cursor anchor position.
                receiver.set(SemanticsKeys.primaryKey, AnchorInfo(AnchorType.Cursor, value, AnchorSide.Middle, true))
                Unit
            }
            4 -> {
                val scope = arg as CacheDrawScope
                // Defers to branch 5 with the same value, so the edge lines are drawn around the
                // content.
                scope.onDrawWithContent(SwitchFunction12(value, 5) as (ContentDrawScope) -> Unit)
            }
            5 -> {
                // Lines along the bottom, right and left edges, then the content on top
                val scope = arg as ContentDrawScope
                // value holds packed color bits. toULong keeps the same 64 bits, so a negative
                // Long still gives the intended color.
                val color = Color(value.toULong())
                scope.drawLine(color, Offset(0.0f, scope.size.height), Offset(scope.size.width, scope.size.height), 1.0f)
                scope.drawLine(color, Offset(scope.size.width, 0.0f), Offset(scope.size.width, scope.size.height), 1.0f)
                scope.drawLine(color, Offset(0.0f, 0.0f), Offset(0.0f, scope.size.height), 1.0f)
                scope.drawContent()
                Unit
            }
            6 -> {
                (arg as MutableValueStore).setLong(StateKeys.DEFAULT, value)
                // Returns null rather than Unit.
                null
            }
            7 -> {
                val modifier = arg as Modifier
                // Same body as branch 13.
                IndicatorModifiers.applyIndicator(modifier, IndicatorDefaults.style, ColorFill(value))
            }
            8 -> {
                val modifier = arg as Modifier
                // Same body as branch 9.
                ModifierExtensions.gradientBackground(modifier, listOf(Color(value.toULong())), 0.6f)
            }
            9 -> {
                val modifier = arg as Modifier
                ModifierExtensions.gradientBackground(modifier, listOf(Color(value.toULong())), 0.6f)
            }
            10 -> {
                val scope = arg as DrawScope
                scope.drawRect(Color(value.toULong()))
                Unit
            }
            11 -> {
                val scope = arg as CacheDrawScope
                // Defers to branch 12 with the same value.
                scope.onDrawWithContent(SwitchFunction12(value, 12) as (ContentDrawScope) -> Unit)
            }
            12 -> {
                // Content first, then a line along the bottom edge
                val scope = arg as ContentDrawScope
                // Drawing the content first keeps the line from being covered by it.
                scope.drawContent()
                val start = Offset(0.0f, scope.size.height)
                val end = Offset(scope.size.width, scope.size.height)
                // Converts the dimension to pixels using the scope's density.
                val strokeWidth = with(scope) { LineDimensions.strokeWidth.toPx() }
                scope.drawLine(Color(value.toULong()), start, end, strokeWidth)
                Unit
            }
            13 -> {
                val modifier = arg as Modifier
                IndicatorModifiers.applyIndicator(modifier, IndicatorDefaults.style, ColorFill(value))
            }
            else -> {
                val connection = arg as SQLiteConnection
                // value is the inclusive lower bound on last_enqueue_time. Rows come newest first
                // and are limited to states 2, 3 and 5.
                val statement = connection.prepare("SELECT * FROM workspec WHERE last_enqueue_time >= ? AND state IN (2, 3, 5) ORDER BY last_enqueue_time DESC")
                try {
                    statement.bindLong(1, value)
                    // Column indexes are resolved once before the loop. A missing column throws
                    // here, before any row is read.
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
                    val workSpecs = ArrayList<WorkSpec>()
                    while (statement.step()) {
                        val id = statement.getText(idIndex)
                        val state = WorkTypeConverters.intToState(statement.getLong(stateIndex).toInt())
                        val workerClassName = statement.getText(workerClassNameIndex)
                        val inputMergerClassName = statement.getText(inputMergerClassNameIndex)
                        val input = Data.fromByteArray(statement.getBlob(inputIndex))
                        val output = Data.fromByteArray(statement.getBlob(outputIndex))
                        val initialDelay = statement.getLong(initialDelayIndex)
                        val intervalDuration = statement.getLong(intervalDurationIndex)
                        val flexDuration = statement.getLong(flexDurationIndex)
                        val runAttemptCount = statement.getLong(runAttemptCountIndex).toInt()
                        val backoffPolicy = WorkTypeConverters.intToBackoffPolicy(statement.getLong(backoffPolicyIndex).toInt())
                        val backoffDelayDuration = statement.getLong(backoffDelayDurationIndex)
                        val lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex)
                        val minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex)
                        val scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex)
                        // Integer flag columns treat 0 as false and any other value as true.
                        val runInForeground = statement.getLong(runInForegroundIndex).toInt() != 0
                        val outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy(statement.getLong(outOfQuotaPolicyIndex).toInt())
                        val periodCount = statement.getLong(periodCountIndex).toInt()
                        val generation = statement.getLong(generationIndex).toInt()
                        val nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex)
                        val nextScheduleTimeOverrideGeneration = statement.getLong(nextScheduleTimeOverrideGenerationIndex).toInt()
                        val stopReason = statement.getLong(stopReasonIndex).toInt()
                        // Only trace_tag and backoff_on_system_interruptions are checked for SQL
                        // NULL. All other columns are read directly.
                        val traceTag = if (statement.isNull(traceTagIndex)) null else statement.getText(traceTagIndex)
                        val backoffOnSystemInterruptionsValue: Int? =
                            if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                                null
                            } else {
                                statement.getLong(backoffOnSystemInterruptionsIndex).toInt()
                            }
                        // Tri-state result: null stays null, 0 becomes false, and any other value
                        // becomes true.
                        val backoffOnSystemInterruptions: Boolean? = backoffOnSystemInterruptionsValue?.let { it != 0 }
                        val requiredNetworkType = WorkTypeConverters.intToNetworkType(statement.getLong(requiredNetworkTypeIndex).toInt())
                        val requiredNetworkRequest = WorkTypeConverters.toNetworkRequest(statement.getBlob(requiredNetworkRequestIndex))
                        val requiresCharging = statement.getLong(requiresChargingIndex).toInt() != 0
                        val requiresDeviceIdle = statement.getLong(requiresDeviceIdleIndex).toInt() != 0
                        val requiresBatteryNotLow = statement.getLong(requiresBatteryNotLowIndex).toInt() != 0
                        val requiresStorageNotLow = statement.getLong(requiresStorageNotLowIndex).toInt() != 0
                        val triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex)
                        val triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex)
                        val contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex))
                        val constraints = Constraints(
                            requiredNetworkRequest, requiredNetworkType, requiresCharging, requiresDeviceIdle,
                            requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay, triggerMaxContentDelay,
                            contentUriTriggers
                        )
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
                    // Empty when no rows match.
                    workSpecs
                } finally {
                    // Closes the statement whether mapping succeeds or throws.
                    statement.close()
                }
            }
        }
    }
}
