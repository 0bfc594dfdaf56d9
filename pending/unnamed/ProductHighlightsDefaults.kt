package unnamed

object ProductHighlightsDefaults {
    /**
     * Created once and shared; all three list arguments are empty.
     */
    val productHighlights =
        ObjectTypeInfo(
            "ProductHighlights",
            emptyList(), emptyList(), emptyList()
        )
}
