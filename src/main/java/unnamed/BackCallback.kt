package unnamed

import androidx.activity.OnBackPressedCallback
import com.velvizo.android.login.ui.landing.LandingFragment

/**
 * The landing screen's back handling (LandingFragment.onAttach, kind 3), as the old landing screen's:
 * it turns itself off, so a repeated back press is not handled here again, and closes login unsuccessful.
 */
class BackCallback(
    private val owner: Any,
    enabled: Boolean,
    private val kind: Int,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        isEnabled = false
        (owner as LandingFragment).navigateAfterLogin(false)
    }
}
