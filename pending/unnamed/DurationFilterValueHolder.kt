package unnamed

abstract class DurationFilterValueHolder {
  companion object {
    /**
     * Only holds the DurationFilterValue definition; its three lists are empty.
     */
    @JvmField
    val DURATION_FILTER_VALUE: ObjectTypeDefinition = ObjectTypeDefinition(
        "DurationFilterValue",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
