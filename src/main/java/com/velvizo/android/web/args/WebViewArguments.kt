package com.velvizo.android.web.args

/** The arguments a WebViewFragment reads (url, title, ...) are WebViewFragmentArgs. */
typealias WebViewArguments = unnamed.WebViewFragmentArgs
