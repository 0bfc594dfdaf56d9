package unnamed

/**
 * What a deep-link filter tag's id names (DeepLinkValue.type), sent by raw value: a category or a
 * group (FilterMapper prefers the category when both are set).
 */
enum class DeepLinkType(val rawValue: String) {
    CATEGORY("CATEGORY"),
    GROUP("GROUP"),
}
