package unnamed

import com.velvizo.android.profile.ui.personalinfo.OldPersonalInfoFragment

// Keeps the decompiled call form: callers outside OldPersonalInfoFragment read its profile through
// the JVM getter name, which Kotlin source cannot call on a Kotlin property. This reads the property.

/** [OldPersonalInfoFragment.profile]. */
fun OldPersonalInfoFragment.getProfile() = profile
