package app.common.core.util

import androidx.navigation.NavController

/** Helpers of the older screens; the forgot-password email-sent screen navigates through navigateTo. */
object DeviceInfo {
    /** Navigates by an action or destination id of the current graph. */
    fun NavController.navigateTo(resId: Int) = navigate(resId)
}
