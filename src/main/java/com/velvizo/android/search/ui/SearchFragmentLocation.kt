package com.velvizo.android.search.ui

// The search fragments hand ::onLocationCtaClicked to their screens' location prompt: the prompt asks
// the fragment's view model for the location permission. SearchUnifiedFragment's stands in its own file, so that
// while that screen does not compile, SearchFragment's call is not ambiguous.

fun SearchFragment.onLocationCtaClicked() = viewModel.onLocationCtaClicked()
