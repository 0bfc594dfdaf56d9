package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Update-now event: open the app's store page. It is the hard-update screen's event too
 * (TrackingViewModel4 emits it, HardUpdateFragment hands it the Context), and the soft-update
 * screen's handler and the navigator's openPlayStore carry it out through [handle].
 */
object UpdateNowEvent : SoftUpdateEvent(), TrackingViewEvents7 {
    /** Each intent gets NEW_TASK so that the navigator's application Context can start it as well. */
    override fun handle(context: Context) {
                        // Falls back to the web store page when nothing handles the market scheme.
                        // A failure of the fallback start is not caught.
                        try {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=com.example.app")
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        } catch (e: ActivityNotFoundException) {
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.app")
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )
                        }
    }
}
