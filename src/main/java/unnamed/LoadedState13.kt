/*
 * Holds the loaded cancellation-success view data; toString prints it as "Loaded".
 */
package unnamed

public data class LoadedState13(val viewData: CancellationSuccessViewData) {
    override fun toString(): String = "Loaded(viewData=$viewData)"
}
