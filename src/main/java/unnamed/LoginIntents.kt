package unnamed

import android.content.Intent
import com.velvizo.android.login.domain.models.LoginStartingPoint
import com.velvizo.android.login.ui.LoginActivity

/** The login screen's intents, as the view models open login through their login intent provider. */
object LoginIntents {
    /**
     * Login opened from [startingPoint], with no link to follow afterwards. [defaults] is the mask of
     * defaulted arguments that the decompiled callers pass; it changes nothing here.
     */
    fun createLoginIntent(provider: ShareDataProvider, startingPoint: LoginStartingPoint, defaults: Int): Intent =
        LoginActivity.createLoginIntent(provider.context, loginStartingPoint = startingPoint)
}
