package unnamed

object TimeOfDayFilterDefaults {
    /**
     * Created once, on first access of the object; all three lists are empty.
     */
    val TimeOfDayFilter = ObjectType(
        "TimeOfDayFilterValue",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
