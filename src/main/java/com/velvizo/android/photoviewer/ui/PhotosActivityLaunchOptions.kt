/*
 * Selects which photo screen PhotosActivity opens first.
 */
package com.velvizo.android.photoviewer.ui

enum class PhotosActivityLaunchOptions {
    GALLERY,
    FULL_PHOTO_VIEWER
}
