package unnamed

import android.content.res.Resources
import com.velvizo.mobile.android.R

// Moved unchanged out of the device helpers' file, so the user-agent builder that calls it comes
// into the build without the rest of that file.

/**
 * Read from a boolean resource, so the answer follows the resource qualifiers of the current
 * configuration.
 */
fun isTablet(resources: Resources): Boolean = resources.getBoolean(R.bool.tablet)
