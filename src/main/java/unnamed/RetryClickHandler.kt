package unnamed

/**
 * The articles screen's retry action on its error (id 1) and offline (id 2) states: both reload
 * the articles.
 */
class RetryClickHandler(
    val viewModel: ArticlesViewModel,
    val id: Int,
) : () -> Unit {
    override fun invoke() {
        viewModel.reload()
    }
}
