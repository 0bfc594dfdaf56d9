/*
 * Suspend lambda that reports how long the features page took: it measures time since the owner's
 * start mark and sends one AnalyticsRequestTime event for PageName.FEATURES on Android through the
 * owner's tracking use case.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.time.Duration
import kotlin.time.TimeSource

internal class ElapsedTimeReporter(
    private val owner: FeaturesViewModel2,
    value: Continuation<Any?>?,
) : SuspendLambda(2, value), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (this.create(p1, p2 as Continuation<*>) as ElapsedTimeReporter).invokeSuspend(Result.success(Unit))
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ElapsedTimeReporter(this.owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val startTime = this.owner.startTime
        // A missing start mark yields a zero duration, so the event then reports 0 ms.
        val elapsedNow =
            if (startTime != null) (startTime as TimeSource.Monotonic.ValueTimeMark).elapsedNow() else Duration.ZERO
        owner.trackingUseCase.trackEvent(
            AnalyticsRequestTime(
                PageName.FEATURES,
                elapsedNow.inWholeMilliseconds.toInt(),
                OsMobile.ANDROID
            )
        )
        return Unit
    }
}
