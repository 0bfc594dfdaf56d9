package unnamed

import androidx.work.Constraints
import java.util.UUID
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.ListenableWorker
import androidx.work.WorkRequest
import androidx.work.impl.model.WorkSpec

/**
 * B is the concrete builder type so setters chain without casts; W is the request built.
 */
abstract class WorkRequestBuilder<out B : WorkRequestBuilder<B, W>, out W : WorkRequest> internal constructor(
    workerClass: Class<out ListenableWorker>
) {
    /**
     * Generated UUID for the [WorkRequest]
     */
    var id: UUID = UUID.randomUUID()
        private set

    /** Workspec for this work */
    var workSpec: WorkSpec = WorkSpec(
        id = id.toString(), workerClassName = workerClass.name
    )

    /**
     * Tags for this work.
     */
    val tags: MutableSet<String> = mutableSetOf(workerClass.name)

    /**
     * Set only by setBackoffCriteria and never reset here.
     */
    var backoffPolicySet: Boolean = false
        private set

    /**
     * Sets input data for this work.  Overwrites any input that may have already been
     * set.
     *
     * @param inputData Input data for this request.
     * @return The current [WorkRequest.Builder]
     */
    fun setInputData(inputData: Data): B {
        workSpec.input = inputData
        return getThis()
    }

    /**
     * Sets [Constraints] on this work.  Overwrites any constraint that may have already
     * been set.
     *
     * @param constraints [Constraints] for this request
     * @return The current [WorkRequest.Builder]
     */
    fun setConstraints(constraints: Constraints): B {
        workSpec.constraints = constraints
        return getThis()
    }

    /**
     * Sets the backoff criteria for this [WorkRequest].
     *
     * @param backoffPolicy The [BackoffPolicy] to use
     * @param duration The length of the duration to wait
     * @param timeUnit The units of time for `duration`
     * @return The current [WorkRequest.Builder]
     */
    fun setBackoffCriteria(
        backoffPolicy: BackoffPolicy, duration: Long, timeUnit: TimeUnit
    ): B {
        // Marked even when the requested delay is later clamped.
        backoffPolicySet = true
        workSpec.backoffPolicy = backoffPolicy
        // toMillis saturates on overflow; for example 2 SECONDS gives 2000, later raised to 10000.
        val backoffDelayMillis = timeUnit.toMillis(duration)
        if (backoffDelayMillis > 18000000L) {
            WorkLogger.get()
        }
        if (backoffDelayMillis < 10000L) {
            WorkLogger.get()
        }
        // The delay is clamped to 10 s .. 5 h
        workSpec.backoffDelayDuration = backoffDelayMillis.coerceIn(10000L, 18000000L)
        return getThis()
    }

    /**
     * Builds a [WorkRequest] based on this [WorkRequest.Builder].
     *
     * @return The [WorkRequest] to be enqueued
     */
    fun build(): W {
        val returnValue = buildInternal()
        val constraints: Constraints = workSpec.constraints
        // Charging, idle, storage-not-low and content URI triggers all rule out expedited work.
        val hasContentUriConstraint = (
                constraints.hasContentUriTriggers() || constraints.requiresCharging() ||
                        constraints.requiresDeviceIdle() || constraints.requiresStorageNotLow())
        // Checked after buildInternal, so the request is constructed before these checks can
        // reject it.
        if (workSpec.expedited) {
            require(!hasContentUriConstraint) { "Expedited jobs only support network and storage constraints" }
            require(workSpec.initialDelay <= 0) { "Expedited jobs cannot be delayed" }
        }
        val traceTag = workSpec.traceTag
        if (traceTag == null) {
            // set default traceTag
            val className = workSpec.workerClassName.split(".").toTypedArray()
            // Takes the last segment of the class name, so com.example.SyncWorker gives
            // SyncWorker.
            var defaultTraceTag = if (className.size == 1) {
                className[0]
            } else {
                className[className.size - 1]
            }
            // Trace tags are capped at 127 characters, whether defaulted or supplied.
            if (defaultTraceTag.length > 127) {
                defaultTraceTag = defaultTraceTag.substring(0, 127)
            }
            workSpec.traceTag = defaultTraceTag
        } else if (traceTag.length > 127) {
            workSpec.traceTag = traceTag.take(127)
        }
        // Give this builder a fresh id and its own copy of the WorkSpec
        id = UUID.randomUUID()
        workSpec = WorkSpec(id.toString(), workSpec)
        return returnValue
    }

    /**
     * Returns this builder as its concrete type.
     *
     * @return this.
     */
    abstract fun getThis(): B

    /**
     * Builds the [WorkRequest].
     *
     * @return A new [WorkRequest]
     */
    abstract fun buildInternal(): W

}
