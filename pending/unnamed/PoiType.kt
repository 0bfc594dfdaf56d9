package unnamed

/** What a logistics map pin of a product page marks: a start, an end, a shared start/end, or a ticket collection point. */
enum class PoiType {
    START,
    END,
    START_END,
    COLLECTION,
}
