/*
 * Shows the invalid-report screen at full size and passes it the report reason read from the
 * fragment arguments. Back navigates up. Retry pops the back stack to the report destination and
 * keeps that destination, so the user lands on the report screen again.
 */
package com.velvizo.android.report.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.velvizo.android.report.R
import unnamed.BaseInvalidReportFragment
import unnamed.InvalidReportScreen
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.readInvalidReportArgs
import unnamed.screenModifier

internal class InvalidReportFragment : BaseInvalidReportFragment() {
    @Composable
    override fun Content() {
        // requireArguments throws IllegalStateException if the fragment has no arguments.
        InvalidReportScreen(
            modifier = Modifier.fillMaxSize(1.0f).screenModifier(),
            onBack = ::navigateUp,
            // The reason is read from the fragment arguments on every composition.
            reportReason = readInvalidReportArgs(requireArguments()).reportReason,
            onRetry = {
                navController.popBackStack(R.id.report, inclusive = false)
            },
        )
    }
}
