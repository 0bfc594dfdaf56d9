// Library copy of Compose foundation's lazy layout semantics lambdas (indexForKey, and scrollToIndex with its "Can't scroll to index" bounds error); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

internal class CarouselScrollLambda(
  private val state: CarouselState,
  private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Linear search that returns the index of the first item whose key equals p1, or -1 if
            // none does.
            0 -> {
                val element = p1 as Any?
                val snapshot = state.itemProvider.invoke() as ItemsSnapshot
                val count = snapshot.itemCount()
                for (i in 0 until count) {
                    if (snapshot.keyAt(i) == element) return i
                }
                return -1
            }
            else -> {
                val index = p1 as Int
                val snapshot = state.itemProvider.invoke() as ItemsSnapshot
                // Valid indices are 0 until itemCount. With 3 items, only 0, 1 and 2 pass.
                if (index < 0 || index >= snapshot.itemCount()) {
                    ErrorHelpers.raise("Can't scroll to index $index, it is out of bounds [0, " + snapshot.itemCount() + ')')
                }
                // The scroll is launched on the state's scope, so true is returned before
                // scrolling finishes.
                CoroutineLauncher.launch(
                    state.coroutineScope,
                    null,
                    null,
                    SuspendActionLambda12(state, index, null, 1),
                    3,
                )
                return true
            }
        }
    }
}
