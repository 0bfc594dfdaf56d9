/*
 * Dispatches on index, which depends only on the constructor that ran: the one-argument
 * constructor sets 1, and the two-argument one sets 0 and ignores variant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import com.velvizo.android.onetrust.ui.PrivacyConsentPromptFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.updateChangedFlags

// Function2 shared by two PrivacyConsentPromptFragment lambdas: index 0 renders the
// fragment's content, index 1 launches a view model task for a url and title.
class ConsentPromptCallback : Function2<Any?, Any?, Unit> {
    val index: Int
    val fragment: PrivacyConsentPromptFragment

    constructor(fragment: PrivacyConsentPromptFragment) {
        index = 1
        this.fragment = fragment
    }

    constructor(fragment: PrivacyConsentPromptFragment, variant: Int) {
        index = 0
        this.fragment = fragment
    }

    override fun invoke(p1: Any?, p2: Any?) {
        if (index == 0) {
            val composer = p1 as Composer
            // updateChangedFlags adjusts the fixed value 7 before it reaches renderContent as its
            // flags.
            val flags = updateChangedFlags(7)
            fragment.renderContent(composer, flags)
        }
        else {
            // Both arguments are cast to String, so any other type throws ClassCastException here.
            val url = p1 as String
            val title = p2 as String
            val viewModel = fragment.viewModel
            // The task runs in viewModelScope, so it is cancelled when the view model is cleared,
            // and invoke returns without waiting for it.
            viewModel.viewModelScope.launch(block = ViewModelLambda(viewModel, url, title, null, 22) as suspend CoroutineScope.() -> Unit)
        }
    }
}
