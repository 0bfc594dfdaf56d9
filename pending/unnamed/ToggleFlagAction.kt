/*
 * Flips a shared Boolean state and marks flagHolder ready. Index picks a branch, but each branch,
 * else included, does the same two steps, so every index gives the same result.
 */
package unnamed

class ToggleFlagAction(
    val state: MutableValueHolder<Boolean>,
    val flagHolder: HandlerTaskRunner,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            // Two calls in a row restore the original state value but leave ready true.
            0 -> { state.value = !state.value; flagHolder.ready = true }
            1 -> { state.value = !state.value; flagHolder.ready = true }
            2 -> { state.value = !state.value; flagHolder.ready = true }
            3 -> { state.value = !state.value; flagHolder.ready = true }
            4 -> { state.value = !state.value; flagHolder.ready = true }
            5 -> { state.value = !state.value; flagHolder.ready = true }
            6 -> { state.value = !state.value; flagHolder.ready = true }
            7 -> { state.value = !state.value; flagHolder.ready = true }
            8 -> { state.value = !state.value; flagHolder.ready = true }
            9 -> { state.value = !state.value; flagHolder.ready = true }
            10 -> { state.value = !state.value; flagHolder.ready = true }
            else -> { state.value = !state.value; flagHolder.ready = true }
        }
    }
}
