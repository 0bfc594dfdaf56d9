/*
 * Wraps a target and an index as a two-argument callback. Index 0 treats the arguments as a
 * Compose composer and a change-flags integer, and it renders the account info screen content. Any
 * other index throws IllegalStateException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed


import com.velvizo.android.profile.ui.accountinfo.AccountInfoFragment
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs one of several two-argument callbacks, selected by [index], on [target].
class FragmentActionLambda(val target: Any?, val index: Int) : (Any?, Any?) -> Any? {

    /**
     * The middle argument is dropped, so the result behaves like the two-argument form.
     */
    constructor(target: Any?, ignored: Int, index: Int) : this(target, index)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val target = this.target
        return when (index) {
            0 -> {
                val accountInfoFragment = target as AccountInfoFragment
                val composer = p1 as Composer
                p2 as Int
                // The incoming flags argument is only cast and then ignored; a fixed value of 7 is
                // passed instead.
                accountInfoFragment.Content(composer, updateChangedFlags(7))
                Unit
            }
            else -> error("FragmentActionLambda index $index is in FragmentActionLambdaPending.kt")
        }
    }
}
