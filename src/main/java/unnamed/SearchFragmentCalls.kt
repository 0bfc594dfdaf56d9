package unnamed

import com.velvizo.android.search.ui.SearchFragment

// Keeps the decompiled call form: callers outside SearchFragment read its view-model properties through their
// JVM getter names, which Kotlin source cannot call on a Kotlin property. These read the properties.

/** [SearchFragment.viewModel]. */
fun SearchFragment.getViewModel(): SearchViewModel = viewModel
