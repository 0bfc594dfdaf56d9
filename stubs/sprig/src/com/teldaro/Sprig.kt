package com.teldaro

import android.app.Application
import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import sprig.survey.CreateWebViewAction
import sprig.survey.SprigHelper
import sprig.util.ActivityProvider

/**
 * Stand-in for the Sprig survey SDK's entry point (the SDK is not served by any registry). The
 * survey service can't be had and its engine is not rebuilt: configuring builds the SDK's web view
 * with nothing loaded, every tracked event reports that there is no survey, and presenting finds
 * no survey ready. Configuring also starts the tracking of the current activity.
 */
object Sprig {
    private var tracking = false

    fun configure(context: Context, environmentId: String) {
        if (!tracking) {
            (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(ActivityProvider)
            tracking = true
        }
        SprigHelper.handler.post(CreateWebViewAction(context, context as? FragmentActivity, environmentId, emptyMap()))
    }

    fun track(payload: EventPayload) {
        val callback = payload.surveyStateCallback ?: return
        SprigHelper.handler.post { callback(SurveyState.NO_SURVEY) }
    }

    fun presentSurvey(activity: FragmentActivity) {
        SprigHelper.activityRef = WeakReference(activity)
        SprigHelper.presentSurvey()
    }
}
