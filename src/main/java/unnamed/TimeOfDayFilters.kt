package unnamed

data class TimeOfDayFilters(
    val filters: List<Any?>
) : ShelfComposables() {
    /**
     * The printed name is "TimeOfDay", not the class name.
     */
    override fun toString(): String = "TimeOfDay(filters=$filters)"
}
