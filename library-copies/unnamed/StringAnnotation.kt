// Library copy of Compose ui-text (androidx.compose.ui.text) StringAnnotation, out of the build: the build uses the library itself.
package unnamed

/**
 * Wraps a String; it is boxed wherever it is used as TextAnnotation.
 */
@JvmInline
value class StringAnnotation(val value: String) : TextAnnotation
