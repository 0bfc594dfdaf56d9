package unnamed

/** Suspending block that yields the display height in pixels of [screen]. */
internal fun screenHeightBlock(screen: DisplayInfo): suspend () -> Int = {
  screen.metrics.heightPixels
}
