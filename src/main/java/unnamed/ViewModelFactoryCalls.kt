package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

// Keeps the decompiled call form: the app's lazy view-model factory lambdas read the owner's or the
// fragment's default factory through its JVM getter name, which Kotlin source cannot call on the
// library's Kotlin property. This reads that property.

/** The receiver's [HasDefaultViewModelProviderFactory.defaultViewModelProviderFactory]. */
fun HasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory(): ViewModelProvider.Factory =
    defaultViewModelProviderFactory
