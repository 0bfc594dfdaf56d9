package unnamed

import android.content.res.Resources
import com.velvizo.mobile.android.R

/** Whether these resources are a tablet's (the `tablet` bool; DeviceUtils' isTablet(resources) reads the same). */
val Resources.isTablet: Boolean
    get() = getBoolean(R.bool.tablet)
