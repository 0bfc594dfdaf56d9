/*
 * A flat record of one work entry, turned into a RequestResult2 by toWorkInfo. toWorkInfo takes
 * the first progress bundle, parses id as a UUID, copies tags into a set, builds PeriodicityInfo
 * only for a nonzero interval, and computes a next schedule time only for ENQUEUED work. equals
 * and hashCode cover all 17 properties, so two instances are equal only when every property
 * matches.
 */
package unnamed

import java.util.UUID
import androidx.work.BackoffPolicy
import androidx.work.Constraints

internal class WorkInfoPojo(
    val id: String,
    val state: RequestStatus2,
    val output: DataBundle,
    val initialDelay: Long,
    val intervalDuration: Long,
    val flexDuration: Long,
    val constraints: Constraints,
    val runAttemptCount: Int,
    val backoffPolicy: BackoffPolicy,
    val backoffDelayDuration: Long,
    val lastEnqueueTime: Long,
    val periodCount: Int,
    val generation: Int,
    val nextScheduleTimeOverride: Long,
    val stopReason: Int,
    val tags: List<String>,
    val progress: List<DataBundle>,
) {
    fun toWorkInfo(): RequestResult2 {
        // Only the first progress bundle is used; any further ones are ignored, and an empty list
        // yields DataBundle.EMPTY.
        val currentProgress = if (!progress.isEmpty()) progress[0] else DataBundle.EMPTY
        // UUID.fromString throws IllegalArgumentException when id is not in UUID form.
        val uuid = UUID.fromString(id)
        // The HashSet drops duplicates and order, so tags ["a", "a", "b"] become {a, b}.
        val set = HashSet(tags)
        val periodicityInfo: PeriodicityInfo? =
            if (intervalDuration != 0L) {
                PeriodicityInfo(
                    repeatIntervalMillis = intervalDuration,
                    flexIntervalMillis = flexDuration,
                )
            } else {
                null
            }
        val nextScheduleTimeMillis: Long
        // Only ENQUEUED work gets a computed time; every other state gets Long.MAX_VALUE.
        val isPeriodic = state === RequestStatus2.ENQUEUED
        if (isPeriodic) {
            // Inside this branch isPeriodic is true, so this is just runAttemptCount > 0: 0
            // attempts gives false and 3 gives true.
            val isFirstAttempt = isPeriodic && runAttemptCount > 0
            val hasIntervalDuration = intervalDuration != 0L
            // The arguments are positional, so their order must match calculateBackoffDelay's
            // parameter list.
            nextScheduleTimeMillis =
                calculateBackoffDelay(
                    isFirstAttempt,
                    runAttemptCount,
                    backoffPolicy,
                    backoffDelayDuration,
                    lastEnqueueTime,
                    periodCount,
                    hasIntervalDuration,
                    initialDelay,
                    flexDuration,
                    intervalDuration,
                    nextScheduleTimeOverride,
                )
        } else {
            nextScheduleTimeMillis = Long.MAX_VALUE
        }
        return RequestResult2(
            id = uuid,
            state = state,
            tags = set,
            outputData = output,
            progress = currentProgress,
            runAttemptCount = runAttemptCount,
            generation = generation,
            constraints = constraints,
            initialDelayMillis = initialDelay,
            periodicityInfo = periodicityInfo,
            nextScheduleTimeMillis = nextScheduleTimeMillis,
            stopReason = stopReason,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkInfoPojo) return false

        if (id != other.id) return false
        if (state != other.state) return false
        if (output != other.output) return false
        if (initialDelay != other.initialDelay) return false
        if (intervalDuration != other.intervalDuration) return false
        if (flexDuration != other.flexDuration) return false
        if (constraints != other.constraints) return false
        if (runAttemptCount != other.runAttemptCount) return false
        if (backoffPolicy != other.backoffPolicy) return false
        if (backoffDelayDuration != other.backoffDelayDuration) return false
        if (lastEnqueueTime != other.lastEnqueueTime) return false
        if (periodCount != other.periodCount) return false
        if (generation != other.generation) return false
        if (nextScheduleTimeOverride != other.nextScheduleTimeOverride) return false
        if (stopReason != other.stopReason) return false
        // tags are compared as lists here, so order matters even though toWorkInfo turns them into
        // a set; ["a", "b"] and ["b", "a"] are not equal.
        if (tags != other.tags) return false

        return progress == other.progress
    }

    override fun hashCode(): Int {
        // Folds the same fields equals compares with a multiplier of 31, so equal instances hash
        // alike; Int fields are added directly and the others go through hashCode.
        var result = id.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + output.hashCode()
        result = 31 * result + initialDelay.hashCode()
        result = 31 * result + intervalDuration.hashCode()
        result = 31 * result + flexDuration.hashCode()
        result = 31 * result + constraints.hashCode()
        result = 31 * result + runAttemptCount
        result = 31 * result + backoffPolicy.hashCode()
        result = 31 * result + backoffDelayDuration.hashCode()
        result = 31 * result + lastEnqueueTime.hashCode()
        result = 31 * result + periodCount
        result = 31 * result + generation
        result = 31 * result + nextScheduleTimeOverride.hashCode()
        result = 31 * result + stopReason
        result = 31 * result + tags.hashCode()
        result = 31 * result + progress.hashCode()
        return result
    }

    override fun toString(): String {
        return "WorkInfoPojo(id=$id, state=$state, output=$output, " +
                "initialDelay=$initialDelay, " +
                "intervalDuration=$intervalDuration, " +
                "flexDuration=$flexDuration, constraints=$constraints, " +
                "runAttemptCount=$runAttemptCount, backoffPolicy=$backoffPolicy, " +
                "backoffDelayDuration=$backoffDelayDuration, lastEnqueueTime=$lastEnqueueTime," +
                " periodCount=$periodCount, generation=$generation, " +
                "nextScheduleTimeOverride=$nextScheduleTimeOverride, stopReason=$stopReason, " +
                "tags=$tags, progress=$progress)"
    }
}
