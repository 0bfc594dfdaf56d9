/*
 * Emits false into the controller's state for tag 0, and true otherwise.
 */
package unnamed

class ToggleLambda(val p: DialogController, val i: Int) {
    public suspend operator fun invoke() {
        when (i) {
            0 -> p.state.emit(false)
            else -> p.state.emit(true)
        }
    }
}
