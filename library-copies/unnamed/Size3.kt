// Library copy of Coil 3 coil3.size.Size (width and height Dimensions; ZERO is its ORIGINAL, both Undefined), out of the build: the build uses the library itself.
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
