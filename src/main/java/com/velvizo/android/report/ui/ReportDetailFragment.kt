/*
 * Hosts the report detail screen in Compose and gets its view model from Hilt. On submit it posts
 * an empty bundle to the parent fragment manager under REPORT_TICKET_SUBMITTED_REQUEST_KEY, which
 * notifies any listener registered there for that key. Back navigates up, and close dismisses the
 * full-screen modal.
 */
package com.velvizo.android.report.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import unnamed.BaseReportDetailFragment
import unnamed.ReportDetailScreen
import unnamed.ReportDetailViewModel
import androidx.compose.foundation.layout.fillMaxSize
import unnamed.screenModifier

internal class ReportDetailFragment : BaseReportDetailFragment() {

    @Composable
    override fun Content() {
        ReportDetailScreen(
            modifier = Modifier.fillMaxSize(1.0f).screenModifier(),
            reportViewModel = hiltViewModel<ReportDetailViewModel>(),
            onBack = ::navigateUp,
            onSubmitted = {
                parentFragmentManager.setFragmentResult(
                    REPORT_TICKET_SUBMITTED_REQUEST_KEY,
                    bundleOf(),
                )
            },
            onClose = ::closeFullScreenModal,
        )
    }
}
