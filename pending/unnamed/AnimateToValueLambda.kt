/*
 * Builds suspend blocks that move a seekable transition to a value: one animates toward it inside
 * the controller's scope, the other resets the seek to fraction zero, retargets at the value and
 * finishes.
 */
package unnamed

fun animateToTargetLambda(scope: TransitionController, animation: TransitionSeekState, value: Any?): suspend () -> Unit = {
    runInScope(AnimateToTargetBlock(animation, value, scope, null))
    scope.finishTransition()
}

fun animateToValueLambda(animation: TransitionSeekState, value: Any?, scope: TransitionController): suspend () -> Unit = {
    animation.stopAnimations()
    val targetHolder = animation.targetStateHolder
    animation.lastSeekTimeNanos = Long.MIN_VALUE
    animation.updateFraction(0.0f)
    // -4: the value is already the current state, -5: it is already the target, -3: any other value
    val resetFraction = when (value) {
        // A value equal to both the current and the target state picks -4, since the first
        // matching branch wins.
        animation.currentStateHolder.value -> -4.0f
        targetHolder.value -> -5.0f
        else -> -3.0f
    }
    scope.updateTarget(value)
    scope.setPlayTime(0L)
    targetHolder.value = value
    animation.updateFraction(0.0f)
    animation.applyTarget(value)
    scope.applyResetFraction(resetFraction)
    if (resetFraction == -3.0f) animation.awaitComposition()
    scope.finishTransition()
}
