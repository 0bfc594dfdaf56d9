package app.mobile.core.photos.data

import unnamed.PhotosFetcher

/** The app's photos repository (ServiceModule's galleryStore), from which the photo screens fetch a product's photos. */
typealias PhotoFetcherFactory = PhotosFetcher
