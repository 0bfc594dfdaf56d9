package unnamed

public data class Size(
  public val width: Dimension,
  public val height: Dimension,
) {
  public companion object {
    /**
     * ZERO uses unspecified dimensions on both axes, not numeric zero.
     */
    public val ZERO: Size = Size(width = DimensionUnspecified, height = DimensionUnspecified)
  }
}
