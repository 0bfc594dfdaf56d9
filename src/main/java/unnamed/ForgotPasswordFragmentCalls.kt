package unnamed

import com.velvizo.android.login.ui.forgotpassword.ForgotPasswordFragment

// Keeps the decompiled call form: callers outside ForgotPasswordFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [ForgotPasswordFragment.viewModel]. */
fun ForgotPasswordFragment.getViewModel(): ForgotPasswordViewModel = viewModel
