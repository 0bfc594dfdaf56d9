package com.velvizo.android.share

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.core.content.IntentCompat

/**
 * This broadcast receiver is used to record which share method a user has selected after
 * invoking the system share dialog.
 */
class ShareBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val clickedComponent: ComponentName? =
            intent?.let {
                IntentCompat.getParcelableExtra(
                    it,
                    Intent.EXTRA_CHOSEN_COMPONENT,
                    ComponentName::class.java
                )
            }
        // The chooser supplies EXTRA_CHOSEN_COMPONENT only when a target was picked. A missing
        // intent or extra leaves this null.
        val clickedPkg = clickedComponent?.packageName

        val customReceiverIntent = Intent().apply {
            action = "com.velvizo.android.intentfilter.share"
            putExtra("share_method", clickedPkg)
        }

        // This broadcast is sent even when no package was read, and then share_method carries
        // null.
        context?.sendBroadcast(customReceiverIntent)
    }
}
