package unnamed

import androidx.compose.runtime.State

/**
 * A form button's click (kind 6: the magic-link and forgot-password forms' login button): hands [action] the text the
 * form's [state] holds when clicked.
 */
class BooleanCallback(private val action: Any?, private val state: Any?, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = when (kind) {
        6 -> (action as (String) -> Unit)((state as State<String>).value)
        else -> throw NoWhenBranchMatchedException()
    }
}
