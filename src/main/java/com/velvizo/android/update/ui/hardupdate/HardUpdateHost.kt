package com.velvizo.android.update.ui.hardupdate

import android.app.Activity
import androidx.fragment.app.FragmentActivity

/**
 * The hard-update screen's host as the fragment reaches it (activityViewModel): the activity that
 * shows it (UpdateActivity), while the fragment is attached; null before and after.
 */
val HardUpdateFragment.activityViewModel: UpdateHost?
    get() = activity?.let { UpdateHost(it) }

/** Ends the update screen's activity, with a result that says whether the prompt was answered. */
class UpdateHost(private val activity: FragmentActivity) {
    fun onFinish(success: Boolean) {
        activity.setResult(if (success) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        activity.finish()
    }
}
