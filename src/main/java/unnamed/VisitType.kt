package unnamed

/**
 * The kind of entity a recorded visit was to (UserActivityRecord.visit); CatalogSyncRepository
 * keeps destination and product visits.
 */
enum class VisitType {
    DESTINATION,
    PRODUCT,
    ATTRACTION,
}
