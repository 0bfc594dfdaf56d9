package core.app.common.util

import com.velvizo.android.debugpanel.auth.AuthFragment
import core.app.common.account.AccountProvider

/** Sets the debug panel auth screen's @Inject fields, in onAttach. */
fun AuthFragment.injectFragment() {
    accountProvider = AccountProvider(requireContext())
}
