package unnamed

public object ProductEnhancedSafetyMeasuresSchema {
  @JvmField
  public val type: hvc = hvc(
    "ProductEnhancedSafetyMeasures",
    emptyList(),
    emptyList(),
    emptyList(),
  )
}
