package unnamed

import com.velvizo.android.profile.ui.personalinfo.phonenumber.OldUpdatePhoneNumberFragment

// Keeps the decompiled call form: callers outside OldUpdatePhoneNumberFragment read its binding
// through the JVM getter name and use it directly, which Kotlin source cannot do on a nullable
// Kotlin property. This reads the property; like that direct use, it throws while there is no view.

/** [OldUpdatePhoneNumberFragment.binding]; NullPointerException while the view is not created. */
fun OldUpdatePhoneNumberFragment.getBinding(): ViewWrapper = binding!!
