package com.app.android.di

import app.mobile.core.di.FragmentInjector
import com.velvizo.android.photoviewer.ui.gallery.GalleryPhotosFragment

/** Sets the photo gallery's @Inject fields from the application's component. */
object Injector {
    fun inject(fragment: GalleryPhotosFragment) {
        val component = FragmentInjector.appComponent(fragment)
        fragment.store = component.keyValueStorageProvider.get()
        fragment.fetcherFactory = component.singletonComponent.galleryStore.get()
    }
}
