// Library copy of Compose foundation TextAnnotatedStringNode.TextSubstitutionValue; only the moved StateSetterFunction kind 9 copy named it, out of the build: the build uses the library itself.
package unnamed

/**
 * original cannot be reassigned; substitution, the showing flag and the layout cache can.
 */
data class TextSubstitutionValue(val original: MutableValue<String>, var substitution: MutableValue<String>, var isShowingSubstitution: Boolean = false, var layoutCache: TextLayoutCache? = null)
