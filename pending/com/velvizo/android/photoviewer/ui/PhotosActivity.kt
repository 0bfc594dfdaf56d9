package com.velvizo.android.photoviewer.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import app.mobile.core.photos.ui.PhotosActivityArgs
import com.velvizo.mobile.android.R

class PhotosActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_photos)

        // With no extras the gallery is shown first.
        val launchOptions = intent.extras?.let {
            PhotosActivityArgs.fromBundle(it).launchOptions
        } ?: PhotosActivityLaunchOptions.GALLERY

        val navController = findNavController(R.id.nav_host_fragment)
        val navGraph = navController.navInflater.inflate(R.navigation.photos_navigation_graph)
        // Must be set before setGraph, which navigates to the start destination at once, passing
        // the intent extras as its arguments.
        navGraph.setStartDestination(launchOptions.asStartDestination())
        navController.setGraph(navGraph, intent.extras)
    }

    /**
     * The when is exhaustive, so a new launch option will not compile until mapped here.
     */
    private fun PhotosActivityLaunchOptions.asStartDestination() = when (this) {
        PhotosActivityLaunchOptions.GALLERY -> R.id.photos_gallery
        PhotosActivityLaunchOptions.FULL_PHOTO_VIEWER -> R.id.photo_full
    }
}
