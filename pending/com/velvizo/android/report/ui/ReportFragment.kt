package com.velvizo.android.report.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.velvizo.android.report.R
import unnamed.BaseReportFragment
import unnamed.CheckoutScreen
import unnamed.ReportViewModel
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.screenModifier

internal class ReportFragment : BaseReportFragment() {

    @Composable
    override fun Content() {
        // goToDetails ignores all four arguments, so every call opens the same detail destination
        // and passes nothing from the selection on.
        CheckoutScreen(
            modifier = Modifier.fillMaxSize(1.0f).screenModifier(),
            reportViewModel = hiltViewModel<ReportViewModel>(),
            onBack = ::navigateUp,
            goToDetails = { _, _, _, _ ->
                navController.navigate(
                    resId = R.id.action_report_to_ReportDetail,
                )
            },
        )
    }
}
