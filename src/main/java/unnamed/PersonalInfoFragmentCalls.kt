package unnamed

import com.velvizo.android.profile.ui.personalinfo.PersonalInfoFragment

// Keeps the decompiled call form: callers outside PersonalInfoFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [PersonalInfoFragment.viewModel]. */
fun PersonalInfoFragment.getViewModel() = viewModel
