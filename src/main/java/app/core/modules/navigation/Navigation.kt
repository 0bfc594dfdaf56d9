package app.core.modules.navigation

import androidx.navigation.NavController

/** Goes to the destination or action [resId] of the graph (the older login screen's forgot-password link). */
fun NavController.navigateTo(resId: Int) = navigate(resId)
