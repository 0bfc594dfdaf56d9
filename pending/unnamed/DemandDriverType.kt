package unnamed

object DemandDriverType {
    /**
     * The type DemandDriver has all three lists empty.
     */
    val TYPE: hvc = hvc(
        "DemandDriver",
        emptyList(),
        emptyList(),
        emptyList()
    )
}
