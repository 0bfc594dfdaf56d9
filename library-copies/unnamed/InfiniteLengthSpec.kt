// Library copy of Accompanist drawablepainter's EmptyPainter (intrinsic size Unspecified, draws nothing); nothing in the app names it, out of the build: the build uses the library itself.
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
