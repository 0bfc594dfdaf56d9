package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope

// Keeps the decompiled call form: the app's lowered draw code reads DrawScope.size (a Kotlin
// property of the inline class Size) through its mangled JVM getter getSize-NH-jbRc, which returns
// the size packed as width and height float bits in one Long. This returns that packed value.

/** [DrawScope.size] as its packed Long (width bits high, height bits low). */
fun DrawScope.getSize_NH_jbRc(): Long = size.packedValue
