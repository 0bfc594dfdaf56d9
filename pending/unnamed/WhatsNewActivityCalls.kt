package unnamed

import com.velvizo.android.whatsnew.ui.WhatsNewActivity

// Keeps the decompiled call form: callers outside WhatsNewActivity read its view model and binding through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [WhatsNewActivity.viewModel]. */
fun WhatsNewActivity.getViewModel(): WhatsNewViewModel = viewModel

/** [WhatsNewActivity.binding]. */
fun WhatsNewActivity.getBinding() = binding
