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
