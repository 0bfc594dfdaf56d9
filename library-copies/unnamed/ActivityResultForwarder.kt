// Library copy of Facebook SDK LoginManager.registerCallback's request-code callback (forwards to onActivityResult with the FacebookCallback); FacebookLoginResultLambda now calls LoginManager.registerCallback itself, out of the build: the build uses the library itself.
package unnamed

import android.content.Intent

class ActivityResultForwarder(
		private val loginManager: com.facebook.login.l,
		private val callback: ActivityCallback
) : ActivityResultListener {

	/**
	 * Forwards every result, unfiltered and with the callback, to the login manager.
	 */
	override fun onActivityResult(requestCode: Int, data: Intent?) {
		loginManager.c(requestCode, data, callback)
	}
}
