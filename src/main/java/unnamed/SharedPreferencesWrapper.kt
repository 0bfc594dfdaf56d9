/*
 * Holds a SharedPreferences instance privately and exposes no members of its own.
 */
package unnamed

import android.content.SharedPreferences

class PicassoPreferencesWrapper(private val delegate: SharedPreferences)
