package com.velvizo.android.ttd.ui.filter

/** The filter screen's view model, shared by the fragments of one activity. */
internal typealias FilterViewModel = TtdFilterViewModel
