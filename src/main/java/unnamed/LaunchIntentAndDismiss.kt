package unnamed

import android.content.Intent
import com.velvizo.android.app.deeplink.DeepLinkViewEvent

/**
 * Asks the UI to launch [intent] and dismiss. */
internal data class LaunchIntentAndDismiss(
    val intent: Intent,
) : DeepLinkViewEvent()
