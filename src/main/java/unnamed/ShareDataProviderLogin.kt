package unnamed

import android.content.Intent
import com.velvizo.android.login.ui.LoginActivity

/**
 * The login screen's intent, as the wishlists screen's login banner opens it (MyWishlistsViewModel's
 * loginIntentUseCase is this provider): login with no link to follow afterwards.
 */
fun ShareDataProvider.share(): Intent = LoginActivity.createLoginIntent(context)
