/*
 * When invoked, sets secondIndex to 0 for mode 0, and firstIndex for any other mode.
 */
package unnamed

internal class SuspendCallback2(
    private val owner: PagingParams2,
    private val mode: Int
) : suspend (TaskScope) -> Unit {
    override suspend operator fun invoke(scope: TaskScope) {
        when (mode) {
            0 -> owner.secondIndex.update(0)
            else -> owner.firstIndex.update(0)
        }
    }
}
