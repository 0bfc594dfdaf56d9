/*
 * Dispatches a single-argument callback to the view model according to kind. Kind 0 forwards a
 * list to onListChanged. Every other kind converts a FeedItemType and forwards the result only
 * when the conversion is not null.
 */
package unnamed

internal class SectionCallbackLambda(
  private val viewModel: PdpCallbacks,
  private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val points = p1 as List<*>
                viewModel.onListChanged.invoke(points)
            }
            else -> {
                val item = p1 as FeedItemType
                val selectableContent = item.toSelectableContent()
                // Items without selectable content are dropped silently, so onContentSelected
                // never receives null.
                if (selectableContent != null) {
                    viewModel.onContentSelected.invoke(selectableContent)
                }
                Unit
            }
        }
    }
}
