package com.app.android.store

/** The app's local storage, under the name the photo gallery imports. */
typealias LocalStore = app.mobile.core.storage.LocalStore
