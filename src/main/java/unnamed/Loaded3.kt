/*
 * A UiState2 carrying a list, whose toString renders as Loaded(data=...).
 */
package unnamed

data class Loaded3(
    val data: List<Any?>
) : UiState2() {
    override fun toString(): String = "Loaded(data=$data)"
}
