package com.app.android.photos.data

/** The app's photos repository, under the name the photo gallery imports. */
typealias PhotoFetcherFactory = app.mobile.core.photos.data.PhotoFetcherFactory
