// Library copy of Facebook SDK LoginManager.registerCallback's request-code callback (passes a null FacebookCallback); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import android.content.Intent
import com.facebook.login.l

class FacebookLoginResultCallback(val loginManager: l) : ActivityResultListener {
    override fun onActivityResult(
        requestCode: Int,
        data: Intent?
    ) {
        // Forwards the result to the login manager; the third argument is always null.
        loginManager.c(requestCode, data, null)
    }
}
