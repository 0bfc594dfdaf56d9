/*
 * Callback for the privacy consent settings fragment that works in one of two modes, fixed by the
 * constructor that built it. One mode draws the fragment's content with the given composer; the
 * other opens a link through the view model with a URL and a title.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.velvizo.android.onetrust.ui.screen.privacyconsentsettings.PrivacyConsentSettingsFragment
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composer

class PrivacyConsentSettingsCallback : Function2<Any?, Any?, Unit> {
    // 0 redraws the fragment content, any other value opens a link with its title
    val kind: Int
    val fragment: PrivacyConsentSettingsFragment

    constructor(fragment: PrivacyConsentSettingsFragment) {
        kind = 1
        this.fragment = fragment
    }

    /**
     * The Int argument is ignored; its presence alone selects the redraw mode.
     */
    constructor(fragment: PrivacyConsentSettingsFragment, unused: Int) {
        kind = 0
        this.fragment = fragment
    }

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val composer = first as Composer
                val flags = RecomposeFlags.update(7)
                fragment.content(composer, flags)
            }
            else -> {
                val url = first as String
                val title = second as String
                val viewModel = fragment.viewModel
                // The call runs in the view model's scope, so openLink happens in a coroutine and
                // invoke returns at once.
                viewModel.viewModelScope.launch {
                    viewModel.openLink(url, title)
                }
            }
        }
    }
}
