@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.viatorql.dtos.shared.Product
import kotlinx.serialization.Serializable
import unnamed.ShelfType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Represents a section of the BookingDashboard
 */
@Serializable
public sealed class BookingShelf(public val shelfId: ShelfType) : Parcelable {

    /**
     * Represents a banner in the booking dashboard
     *
     * @property id the shelf id
     * @property title the title of the banner
     * @property subtitle the subtitle of the banner
     * @property ctaText the text of the call to action button shown on the banner
     */
    @Serializable(with = BannerShelfSerializer::class)
    public class BannerShelf(
        public val id: ShelfType,
        public val title: String,
        public val subtitle: String,
        public val ctaText: String?
    ) : BookingShelf(id), Parcelable {
        // Used by BannerShelfSerializer: bit i of seen1 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen1: Int, sectionId: Any?, id: ShelfType?, title: String?, subtitle: String?, ctaText: String?) : this(
            id = kotlin.run { if (0x1f != (seen1 and 0x1f)) throwMissingFieldException(seen1, 0x1f, BannerShelfSerializer.descriptor); id!! },
            title = title!!,
            subtitle = subtitle!!,
            ctaText = ctaText,
        )


        override fun describeContents(): Int = 0

        /**
         * Write order is the parcel format: the creator must read id, title, subtitle, then
         * ctaText in this same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            // The shelf type is stored by enum name, so reading it back depends on the constant
            // keeping that name.
            writeString(id.name)
            writeString(title)
            writeString(subtitle)
            // ctaText may be null; Parcel.writeString accepts null and reads it back as null.
            writeString(ctaText)
        }

        override fun toString(): String = "BannerShelf(id=$id, title=$title, subtitle=$subtitle, ctaText=$ctaText)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Equality requires the same subclass, so shelves of different kinds never match even
            // with equal ids.
            if (other !is BannerShelf) return false
            if (id != other.id) return false
            if (title != other.title) return false
            if (subtitle != other.subtitle) return false
            if (ctaText != other.ctaText) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + subtitle.hashCode()
            // A null ctaText contributes 0, keeping hashCode consistent with equals for null
            // values.
            result = 31 * result + (ctaText?.hashCode() ?: 0)
            return result
        }

        public companion object {
            @JvmField
            @Suppress("MemberVisibilityCanBePrivate")
            public val CREATOR: Parcelable.Creator<BannerShelf> = BannerShelfCreator
            // Element serializers in descriptor order, as BannerShelfSerializer reads them (it uses 0, 1).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Represents a disclaimer in the booking dashboard
     *
     * @property id the shelf id
     * @property disclaimer disclaimer
     */
    @Serializable(with = DisclaimerShelfSerializer::class)
    public class DisclaimerShelf(
        public val id: ShelfType,
        public val disclaimer: DisclaimerTarget
    ) : BookingShelf(id), Parcelable {
        // Used by DisclaimerShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen0: Int, sectionId: Any?, id: ShelfType?, disclaimer: DisclaimerTarget?) : this(
            id = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, DisclaimerShelfSerializer.descriptor); id!! },
            disclaimer = disclaimer!!,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(id.name)
            // writeParcelable records the class name before the contents, so the reader needs a
            // class loader that can resolve it.
            writeParcelable(disclaimer, flags)
        }

        override fun toString(): String = "DisclaimerShelf(id=$id, disclaimer=$disclaimer)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisclaimerShelf) return false
            if (id != other.id) return false
            if (disclaimer != other.disclaimer) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + disclaimer.hashCode()
            return result
        }

        public companion object {
            @JvmField
            @Suppress("MemberVisibilityCanBePrivate")
            public val CREATOR: Parcelable.Creator<DisclaimerShelf> = DisclaimerShelfCreator()
            // Element serializers in descriptor order, as DisclaimerShelfSerializer reads them (it uses 0, 1, 2).
            @JvmField
            val disclaimerSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisclaimerTarget>() as KSerializer<Any> },
            )
        }
    }

    /**
     * Represents a product shelf in the booking dashboard
     *
     * @property id the shelf id, for identification purpose
     * @property title the title of the shelf
     * @property products the list of products to show
     */
    @Serializable(with = ProductShelfSerializer::class)
    public class ProductShelf(
        public val id: ShelfType,
        public val title: String?,
        public val products: List<Product>
    ) : BookingShelf(id), Parcelable {
        // Used by ProductShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ShelfType?, title: String?, products: List<*>?) : this(
            id = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, ProductShelfSerializer.descriptor); id!! },
            title = title,
            products = products as List<Product>,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(id.name)
            writeString(title)
            // size first, then each product in order
            writeInt(products.size)
            products.forEach { it.writeToParcel(this, flags) }
        }

        override fun toString(): String = "ProductShelf(" +
            "id=$id, " +
            "title=$title, " +
            "products=$products" +
            ")"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ProductShelf) return false
            if (id != other.id) return false
            if (title != other.title) return false
            // List equality is element-wise and order-sensitive.
            if (products != other.products) return false
            return true
        }

        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + products.hashCode()
            return result
        }

        public companion object {
            @JvmField
            @Suppress("MemberVisibilityCanBePrivate")
            public val CREATOR: Parcelable.Creator<ProductShelf> = ProductShelfCreator()
            // Element serializers in descriptor order, as ProductShelfSerializer reads them (it uses 0, 1, 2, 3).
            @JvmField
            val productSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Product>>() as KSerializer<Any> },
            )
        }
    }

    public companion object {
        // Serializer of the parent's element 0 (the shelf type), as the shelf serializers write it.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ShelfType>() as KSerializer<Any> },
        )
    }
}
