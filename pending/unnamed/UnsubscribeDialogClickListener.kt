/*
 * Click handler for OldConfirmUnsubscribeDialog. Mode 0 applies the dialog's subscriptionType
 * through its SetPushNotificationsViewModel and then dismisses. Any other mode only dismisses the
 * dialog.
 */
package unnamed

import android.view.View
import com.velvizo.android.profile.ui.setpushnotifications.OldConfirmUnsubscribeDialog

class UnsubscribeDialogClickListener(
    val dialog: OldConfirmUnsubscribeDialog,
    val mode: Int,
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (mode) {
            0 -> {
                (dialog.viewModel.value as SetPushNotificationsViewModel).applyPushSetting(dialog.subscriptionType)
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }
    }
}
