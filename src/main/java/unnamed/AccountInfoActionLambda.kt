package unnamed

import com.velvizo.android.profile.ui.accountinfo.AccountInfoFragment

/**
 * AccountInfoFragment's screen callbacks, in AccountInfoActions' order: 0 onResume, 1 onBackPress,
 * 2 deactivate account, 3 delete account; each calls its view model's handler.
 */
class AccountInfoActionLambda(private val fragment: AccountInfoFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModelLazy.value
        when (kind) {
            0 -> viewModel.onResume()
            1 -> viewModel.onBackPress()
            2 -> viewModel.onClickDeactivateAccount()
            else -> viewModel.onClickDeleteAccount()
        }
    }
}
