package unnamed

/**
 * How the search results' product cards are drawn: Refined when the RedesignedListProductCardsV2
 * assignment is on (TtdViewModel), Default otherwise.
 */
enum class CardStyle {
    Default,
    Refined,
}
