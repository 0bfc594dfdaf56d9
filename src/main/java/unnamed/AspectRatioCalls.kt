package unnamed

// Keeps the decompiled call form: the app's lowered Compose code reads AspectRatio's ratio through
// its JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [AspectRatio.widthByHeightRatio]. */
fun AspectRatio.getWidthByHeightRatio(): Float = widthByHeightRatio
