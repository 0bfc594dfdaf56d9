package com.velvizo.android.search.ui

// The search fragments hand ::onLocationCtaClicked to their screens' location prompt: the prompt asks
// the fragment's view model for the location permission. SearchUnifiedFragment's is in SearchUnifiedFragment.kt.

fun SearchFragment.onLocationCtaClicked() = viewModel.onLocationCtaClicked()
