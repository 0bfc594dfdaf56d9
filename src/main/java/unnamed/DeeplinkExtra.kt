package unnamed

/** Extras that a deep-link intent may carry beside its link. */
enum class DeeplinkExtra(val key: String) {
    SPECIAL_FILTER_TYPE("specialFilterType"),
}
