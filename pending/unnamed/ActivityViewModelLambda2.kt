/*
 * Supplies one of three pieces of the host activity's view-model setup, chosen by selector: 0
 * gives the ViewModelStore, 1 the default creation extras, any other value the default provider
 * factory.
 */
package unnamed

import com.velvizo.android.profile.ui.setpushnotifications.OldSetPushNotificationsFragment

class ActivityViewModelLambda2(
    private val fragment: OldSetPushNotificationsFragment,
    private val selector: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (selector) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
