package unnamed

import android.content.Intent

/**
 * Asks the UI to launch [intent] and dismiss. */
internal data class LaunchIntentAndDismiss(
    val intent: Intent,
) : DeepLinkResult()
