package unnamed

import androidx.compose.ui.text.TextLayoutCache

/**
 * original cannot be reassigned; substitution, the showing flag and the layout cache can.
 */
data class TextSubstitutionValue(val original: MutableValue<String>, var substitution: MutableValue<String>, var isShowingSubstitution: Boolean = false, var layoutCache: TextLayoutCache? = null)
