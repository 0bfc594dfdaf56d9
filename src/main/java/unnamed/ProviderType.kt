package unnamed

/**
 * The product list's provider (FilterSortInput.provider), sent by raw value: FilterMapper maps the
 * app's Provider onto VELVIZO or TRIPADVISOR. UNKNOWN__ stands for a value the client does not know.
 */
enum class ProviderType(val rawValue: String) {
    VELVIZO("VELVIZO"),
    TRIPADVISOR("TRIPADVISOR"),
    UNKNOWN__("UNKNOWN__"),
}
