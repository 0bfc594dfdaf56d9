/*
 * Defines the actions a content card click can produce, as parcelable values: three carry a deep
 * link and one a product code. Each subclass writes its single string to a parcel. Its companion
 * CREATOR, one of the Creator classes, reads that string back in the same order.
 */
package com.velvizo.android.braze.ui

import android.os.Parcel
import android.os.Parcelable

sealed class ContentCardAction : Parcelable {

    data class Product(val productCode: String) : ContentCardAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Product> = ProductCreator()
        }

        /**
         * Returns zero because the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(productCode)
        }
    }

    data class Captioned(val deepLink: String) : ContentCardAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Captioned> = CaptionedCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deepLink)
        }
    }

    data class Classic(val deepLink: String) : ContentCardAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Classic> = ClassicCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deepLink)
        }
    }

    data class Banner(val deepLink: String) : ContentCardAction() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(deepLink)
        }
    }
}
