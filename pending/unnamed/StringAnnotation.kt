package unnamed

/**
 * Wraps a String; it is boxed wherever it is used as TextAnnotation.
 */
@JvmInline
value class StringAnnotation(val value: String) : TextAnnotation
