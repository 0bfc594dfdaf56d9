package unnamed

/**
 * The report-detail fragment's view model is the report form's (ReportViewModel, FeatureViewModelProvider id 108): it
 * holds the picked reason with the comment and the acknowledgement (LoadedReportState), as the detail screen's lowered
 * call (DispatchLambda3 27, ReportScreens.ReportScreen) takes it.
 */
typealias ReportDetailViewModel = ReportViewModel
