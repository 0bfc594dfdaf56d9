/*
 * Derives a ComposeTreeState holding transform of the source's value. It is seeded at once only
 * when a value is stored, then kept current through addSource.
 */
package unnamed

fun <T, R>DefaultHolder<T>.map(
    transform: (T) -> R
): ComposeTreeState<R> {
    val result: ComposeTreeState<R>
    if (this.storedValue !== BatchCounter.NOT_SET) {
        result = ComposeTreeState(transform(this.currentValue()))
    } else {
        result = ComposeTreeState()
    }
    val lambda = ActionLambda5(
        2,
        result,
        transform
    )
    val observer = FunctionObserver(
        4,
        lambda
    )
    result.addSource(this, observer)
    return result
}
