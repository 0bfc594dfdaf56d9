/*
 * Acts as a trampoline for a notification tap: it records a screen view, starts the Intent stored
 * in its own extras and finishes without showing any UI of its own.
 */
package com.velvizo.android.pushnotifications.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import unnamed.AnalyticsScreenType
import unnamed.BaseActivity
import unnamed.logThrowableError
import unnamed.TrackingViewModel2 as SalesforceNotificationWrapperViewModel

class SalesforceNotificationWrapperActivity : BaseActivity() {

    @JvmField
    val viewModelLazy = viewModels<SalesforceNotificationWrapperViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModelLazy.value as SalesforceNotificationWrapperViewModel
        with(viewModel.trackingUseCase) {
            trackScreen(AnalyticsScreenType.SfMessagingView)
        }

        // API 33 and later use the typed lookup; older versions fall back to the untyped one.
        val redirectIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("salesforce_intent_uri", Intent::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Intent>("salesforce_intent_uri")
        }

        // A missing extra starts nothing, and a failing start is logged rather than rethrown, so
        // finish below always runs.
        redirectIntent?.let {
            try {
                startActivity(it)
            } catch (e: Exception) {
                logThrowableError("SalesforceNotificationWrapperActivity", e)
            }
        }

        finish()
    }

}
