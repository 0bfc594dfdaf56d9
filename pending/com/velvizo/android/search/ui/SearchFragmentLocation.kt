package com.velvizo.android.search.ui

// The search fragments hand ::onLocationCtaClicked to their screens' location prompt: the prompt asks
// the fragment's view model for the location permission.

fun SearchFragment.onLocationCtaClicked() = viewModel.onLocationCtaClicked()

fun SearchUnifiedFragment.onLocationCtaClicked() = viewModel.onLocationCtaClicked()
