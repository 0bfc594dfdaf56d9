package unnamed

import com.velvizo.android.app.onboardingstart.OnboardingStartFragment

// Keeps the decompiled call form: callers outside OnboardingStartFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [OnboardingStartFragment.viewModel]. */
fun OnboardingStartFragment.getViewModel(): LandingViewModel2 = viewModel
