package unnamed

/**
 * Single shared identifier named ProductLogisticsPoint, built with three empty lists.
 */
object ProductLogisticsPoints {
  @JvmField
  public val productLogisticsPoint: CompiledTypeIdentifier = CompiledTypeIdentifier(
    "ProductLogisticsPoint",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
