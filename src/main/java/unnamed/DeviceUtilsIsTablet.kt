/*
 * Reads the app's tablet boolean resource for the current configuration.
 */
package unnamed

import android.content.res.Resources
import com.velvizo.mobile.android.R

fun isTablet(resources: Resources): Boolean = resources.getBoolean(R.bool.tablet)
