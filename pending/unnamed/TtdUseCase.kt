package unnamed

/**
 * The things-to-do use case of TtdViewModel (getTtdUseCase, FeatureViewModelProvider id 135): over the experiment
 * assignments and the products repository (MultiRoleHolder over the things-to-do and the products providers). The view
 * model reads no member of it, so it keeps only what it is built with.
 */
class TtdUseCase(
    val assignmentsUseCase: DelegatingHelper,
    val productsRepository: MultiRoleHolder,
)
