/*
 * Holds a product count repository and a DelegatingHelper, with no behaviour of its own.
 */
package unnamed

class ProductCountCoordinator(
    val productCountRepository: ProductCountRepository,
    val assignmentsUseCase: DelegatingHelper,
)
