package com.velvizo.android.update.ui.softupdate

import android.content.Context
import android.content.Intent
import com.velvizo.android.app.onboardingstart.OnboardingResolutionActivity
import unnamed.DismissUpdatePrompt
import unnamed.MainActivityLauncher
import unnamed.SoftUpdateEvent
import unnamed.UpdateHandler
import unnamed.UpdateNowEvent

/**
 * Carries out an event of the soft-update screen's view model with the screen's Context
 * (EventHandlerLambda type 14): the store page for UpdateNowEvent; for
 * DismissUpdatePrompt, onboarding as a new task when it is still required, else the main screen.
 */
fun UpdateHandler.handle(context: Context, event: Any?) {
                val updateEvent = event as SoftUpdateEvent
                when {
                    updateEvent == UpdateNowEvent -> {
                        UpdateNowEvent.handle(context)
                    }
                    updateEvent is DismissUpdatePrompt -> {
                        if (updateEvent.onboardingRequired) {
                            val intent = Intent(context, OnboardingResolutionActivity::class.java)
                            intent.putExtra("IS_MAGIC_LINK_LOGIN", updateEvent.isMagicLinkLogin)
                            intent.putExtra("SUPPORT_BOOKERS_JOURNEY", updateEvent.supportBookersJourney)
                            // NEW_TASK with CLEAR_TASK empties the back stack, so onboarding
                            // becomes the task root; NEW_TASK also allows starting from a
                            // non-activity context.
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                            context.startActivity(intent)
                        } else {
                            context.startActivity(MainActivityLauncher.createIntent(context, null))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
}
