package app.base.core.navigation

import android.os.Bundle
import androidx.navigation.NavController

/** Goes to the destination or action [resId] of the graph with [args] (the debug panel's servers screen). */
fun NavController.navigateTo(resId: Int, args: Bundle?) = navigate(resId, args)
