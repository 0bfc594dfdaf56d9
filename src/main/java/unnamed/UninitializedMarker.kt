package unnamed

/**
 * The "no value yet" marker. TransformingFlow stores the object itself in its slot before any upstream
 * value; EmitAndClear compares a slot against [UNSET], which is this same object.
 */
object UninitializedMarker {
    val UNSET: Any get() = this
}
