package com.velvizo.android.report.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.velvizo.android.report.R
import unnamed.BaseReportFragment
import unnamed.CheckoutScreen
import unnamed.MultiSwitchFunction
import unnamed.ReportReasonsViewModel as ReportViewModel
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.screenModifier

internal class ReportFragment : BaseReportFragment() {

    @Composable
    override fun Content() {
        // goToDetails opens the detail screen for a reason that can be reported, with the review, the
        // photo flag and the photo, else the invalid-report screen (MultiSwitchFunction 3).
        CheckoutScreen(
            modifier = Modifier.fillMaxSize(1.0f).screenModifier(),
            reportViewModel = hiltViewModel<ReportViewModel>(),
            onBack = ::navigateUp,
            goToDetails = { reportReason, reviewId, reportPhoto, mediaRef ->
                MultiSwitchFunction(this, 3).invoke(reportReason, reviewId, reportPhoto, mediaRef)
            },
        )
    }
}
