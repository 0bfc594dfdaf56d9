package unnamed

/**
 * Which availability call to action a CtaInfo slot holds (primary or secondary); the view state
 * marks the matching CTA as loading.
 */
enum class CtaType {
    ADD_TO_CART,
    BOOK_NOW,
}
