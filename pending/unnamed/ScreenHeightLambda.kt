package unnamed

/** Suspending block that yields the display height in pixels of [screen]. */
internal fun screenHeightBlock(screen: ScreenMetrics): suspend () -> Int = {
  screen.metrics.heightPixels
}
