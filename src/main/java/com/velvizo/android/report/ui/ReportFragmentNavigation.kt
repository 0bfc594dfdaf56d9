package com.velvizo.android.report.ui

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

// What the report flow's fragments navigate with (ReportFragment, InvalidReportFragment).

/** The fragment's navigation controller. */
internal val Fragment.navController: NavController
    get() = findNavController()

/** Back: up from the fragment's destination. */
internal fun Fragment.navigateUp() {
    navController.navigateUp()
}
