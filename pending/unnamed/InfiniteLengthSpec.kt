package unnamed

public object InfiniteLengthSpec : SizeSpec() {
  /**
   * Fixed constant, returned unchanged on every read.
   */
  public override val infinity: Long
    get() {
      return 9205357640488583168L
    }

  public override fun DrawingScope.applyTo() {
    // Draws nothing.
  }
}
