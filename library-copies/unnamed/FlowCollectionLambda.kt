// Library copy of Compose foundation's detectTapGestures gesture body (first press, press handler, long press, tap and double tap within the double-tap timeout); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

/**
 * Runs one press-tap gesture per call. transform is the press handler, onValue is called on a long
 * press, onComplete on a double tap and onError on a tap that is not part of a double tap. options
 * is passed to every worker lambda the gesture launches.
 */
class FlowCollectionLambda(
    val scope: u85,
    val transform: Function3<Any?, Any?, Any?, Any?>,
    val onValue: Function1<Any?, Unit>?,
    val onComplete: Function1<Any?, Unit>?,
    val onError: Function1<Any?, Unit>?,
    val options: DensityWrapper
) {
    /**
     * Each path ends with at most one callback. A canceled first press returns with none, and a
     * long press returns after onValue.
     */
    suspend fun invokeSuspend(session: Session) {
        val phe2 = GestureUtilsKt.awaitFirstPress(session, null, 3)
        phe2.consume()
        // UNDISPATCHED runs the worker up to its first suspension before anything else is
        // launched. Each later lambda receives workerJob through launchAfterJob.
        val workerJob = CoroutineLauncher.launch(scope, null, x85.UNDISPATCHED, WorkerRunLambda(options, null, 1), 1)
        // The identity check skips launching a press handler while the sentinel noPressHandler is
        // in place.
        if (transform !== GestureUtilsKt.noPressHandler) {
            GestureUtilsKt.launchAfterJob(scope, workerJob, ActionSuspendLambda2(transform, options, phe2, null, 0))
        }
        // Long presses are watched only when onValue is set. Otherwise awaitRelease decides the
        // release, and its result may still be null.
        val up = if (onValue != null) {
            when (val result = GestureUtilsKt.awaitLongPressOrRelease(session, khe.Main)) {
                LongPressDetected -> {
                    onValue.invoke(PointerPosition(phe2.position))
                    // After a long press, pointer events are consumed until release, and the
                    // method returns before any tap or double-tap callback.
                    GestureUtilsKt.consumeUntilRelease(session)
                    GestureUtilsKt.launchAfterJob(scope, workerJob, SuspendActionLambda8(options, null, 2))
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            GestureUtilsKt.awaitRelease(session, khe.Main)
        }
        // releaseJob is kept so the second press's AwaitJobLambda can receive it. Flag 3 marks a
        // canceled release and flag 4 a normal one.
        val releaseJob = if (up == null) {
            GestureUtilsKt.launchAfterJob(scope, workerJob, SuspendActionLambda8(options, null, 3))
        } else {
            up.consume()
            GestureUtilsKt.launchAfterJob(scope, workerJob, SuspendActionLambda8(options, null, 4))
        }
        if (up == null) {
            return
        }
        // With no double-tap callback there is no wait, so the release is reported as a tap right
        // away.
        if (onComplete == null) {
            onError?.invoke(PointerPosition(up.position))
            return
        }
        // Wait for a second press within the configured timeout
        val secondDown = session.runWithTimeout(session.config.viewSettings().secondPressTimeout(), SecondDownLambda(up, null))
        // If no second press comes before the timeout, the first release counts as a tap at its
        // own position.
        if (secondDown == null) {
            onError?.invoke(PointerPosition(up.position))
            return
        }
        val secondJob = CoroutineLauncher.launch(scope, null, x85.UNDISPATCHED, AwaitJobLambda(releaseJob, options, null), 1)
        if (transform !== GestureUtilsKt.noPressHandler) {
            GestureUtilsKt.launchAfterJob(scope, secondJob, ActionSuspendLambda2(transform, options, secondDown, null, 1))
        }
        val secondUp = if (onValue != null) {
            when (val result = GestureUtilsKt.awaitLongPressOrRelease(session, khe.Main)) {
                LongPressDetected -> {
                    onValue.invoke(PointerPosition(secondDown.position))
                    GestureUtilsKt.consumeUntilRelease(session)
                    GestureUtilsKt.launchAfterJob(scope, secondJob, SuspendActionLambda8(options, null, 7))
                    return
                }
                is LongPressReleased -> result.change
                is LongPressCanceled -> null
            }
        } else {
            GestureUtilsKt.awaitRelease(session, khe.Main)
        }
        // If the second press is released, a double tap is reported at that position. If it is
        // canceled, the gesture falls back to a tap at the first release position.
        if (secondUp != null) {
            secondUp.consume()
            GestureUtilsKt.launchAfterJob(scope, secondJob, SuspendActionLambda8(options, null, 5))
            onComplete.invoke(PointerPosition(secondUp.position))
        } else {
            GestureUtilsKt.launchAfterJob(scope, secondJob, SuspendActionLambda8(options, null, 6))
            onError?.invoke(PointerPosition(up.position))
        }
    }
}
