package unnamed

import com.velvizo.android.booking.ui.mmbconfirmchange.data.MmbConfirmChangeData

/**
 * The manage-activity screen's event that opens the confirm-change screen with the picked change
 * (ActivityViewModel.confirmChange).
 */
data class OpenConfirmChange(val confirmChangeData: MmbConfirmChangeData) : ScreenEvent()
