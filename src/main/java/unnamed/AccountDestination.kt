package unnamed

import com.velvizo.mobile.android.R

/**
 * The account screens opened from the profile tab, on which the bottom navigation stays visible.
 */
enum class AccountDestination(val destinationId: Int) {
    PERSONAL_INFO(R.id.personal_info_fragment),
    PERSONAL_INFO_OLD(R.id.old_personal_info_fragment),
    PUSH_NOTIFICATIONS(R.id.set_push_notifications_fragment),
    PUSH_NOTIFICATIONS_OLD(R.id.old_set_push_notifications_fragment),
    EMAIL_NOTIFICATIONS(R.id.email_notifications_fragment),
    CURRENCY(R.id.set_currency_fragment),
    TTD(R.id.ttd_fragment),
}
