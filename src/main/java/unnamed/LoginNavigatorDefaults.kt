package unnamed

import androidx.fragment.app.Fragment

/**
 * The navigator's finish with its defaults (the lowered default-arguments call, [mask] the defaulted
 * arguments) that LandingFragment.navigateAfterLogin takes after a magic-link login: login closes with
 * RESULT_OK.
 */
@Suppress("UNUSED_PARAMETER")
fun navigateWithDefaults(navigator: LoginNavigator, fragment: Fragment, mask: Int) {
    navigator.continueAfterLogin(fragment, true) // chosen: not shown in the code (what the defaults are)
}
