package unnamed

/** The app's DrawablePainter name for the library's painter (the tree's copy stands in library-copies/). */
typealias DrawablePainter = com.google.accompanist.drawablepainter.DrawablePainter
