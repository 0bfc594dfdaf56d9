package unnamed

// Keeps the decompiled call form: callers read a BottomSheetTag's id through its JVM getter name,
// which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [BottomSheetTag.id]. */
fun BottomSheetTag.getId(): String = id
