package com.velvizo.android.report.ui

/**
 * The fragment result that the report detail screen posts on submit (an empty bundle: the key is the
 * signal). The product page listens for it (ResultListener) and shows the review-reported snackbar.
 */
// chosen: not shown in the code (the key's text)
const val REPORT_TICKET_SUBMITTED_REQUEST_KEY = "REPORT_TICKET_SUBMITTED_REQUEST_KEY"
