package unnamed

/**
 * The product page's callbacks on its error, offline and full-screen photo views; [action] selects
 * which: 1 closes the full-screen photos, 2 and 3 go back from the offline and error screens, any
 * other value (6 on the error screen, 7 offline) loads the product again.
 */
class ErrorActionCallback(val viewModel: PdpViewModel, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            // toggleExpanded closes an open photo view first; without one it navigates back.
            1, 2, 3 -> viewModel.toggleExpanded()
            else -> viewModel.loadProduct(viewModel.productCode)
        }
    }
}
