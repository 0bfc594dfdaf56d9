package unnamed

/**
 * Suspends for the given value by forwarding it straight to Delays.delay.
 */
internal suspend fun delayLambda(value: Long) {
    Delays.delay(value)
}
