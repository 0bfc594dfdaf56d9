package unnamed

import android.content.Intent

/**
 * How a login is made: LoginUseCase.performLogin picks the repository's sign-in call by the
 * subtype, and names the method for analytics by it. The emailed-link method is [EmailLink].
 */
sealed class ActivityResultBase

/** Email and password. */
data class EmailMethod(val email: String, val password: String) : ActivityResultBase()

/** The result intent of Google's sign-in activity. */
data class GoogleMethod(val intent: Intent?) : ActivityResultBase()

/** The activity result that Facebook's login screen returned. */
data class FacebookMethod(val requestCode: Int, val resultCode: Int, val data: Intent?) : ActivityResultBase()

/** The splash and login screens name the emailed sign-in link method so. */
typealias MagicLinkMethod = EmailLink
