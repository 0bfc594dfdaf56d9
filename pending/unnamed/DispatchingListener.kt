/*
 * Handles a link event by kind: 0 calls the target as a no-argument function; other kinds call
 * onSeeAllLanguagesCtaClick on it.
 */
package unnamed

private class DispatchingListener(
    private val target: Any,
    private val kind: Int
) : LinkHandler {
    override fun onEvent(param: Link) {
        when (kind) {
            0 -> (target as () -> Unit).invoke()
            else -> {
                val viewModel = target as PdpTourGuideLanguageData
                viewModel.onSeeAllLanguagesCtaClick()
            }
        }
    }
}
