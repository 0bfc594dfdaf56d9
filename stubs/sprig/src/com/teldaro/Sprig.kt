package com.teldaro

import android.content.Context
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import sprig.survey.CreateWebViewAction
import sprig.survey.SprigHelper

/**
 * Stand-in for the Sprig survey SDK's entry point (the SDK is not served by any registry). The
 * survey service can't be had and its engine is not rebuilt: configuring builds the SDK's web view
 * with nothing loaded, every tracked event reports that there is no survey, and presenting finds
 * no survey ready.
 */
object Sprig {
    fun configure(context: Context, environmentId: String) {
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
