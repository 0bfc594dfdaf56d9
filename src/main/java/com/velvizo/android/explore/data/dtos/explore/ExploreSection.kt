@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Tag
import com.velvizo.android.viatorql.dtos.explore.ExploreProduct
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import com.velvizo.android.viatorql.dtos.explore.ExploreShowMore
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Each subclass writes its fields one by one, and that order is the parcel format. Its CREATOR
 * must read the same fields in the same order, so changing a write on one side alone garbles every
 * field after it.
 */
@Serializable
sealed class ExploreSection(val sectionId: ExploreSectionId) : Parcelable {

    @Serializable(with = AttractionShelfSerializer::class)
    class AttractionShelf(
        val id: ExploreSectionId,
        val exploreType: ExploreType,
        val title: String?,
        val attractions: List<ExploreAttraction>
    ) : ExploreSection(id), Parcelable {
        // Used by AttractionShelfSerializer: bit i of seen1 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen1: Int, sectionId: Any?, id: ExploreSectionId?, exploreType: ExploreType?, title: String?, attractions: List<*>?) : this(
            id = kotlin.run { if (0x1f != (seen1 and 0x1f)) throwMissingFieldException(seen1, 0x1f, AttractionShelfSerializer.descriptor); id!! },
            exploreType = exploreType!!,
            title = title,
            attractions = attractions as List<ExploreAttraction>,
        )


        override fun describeContents(): Int = 0

        /**
         * sectionId holds the same value as id, so only id is written.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            // This is written inline, without the class name that writeParcelable adds, so the
            // reader must already know the type.
            exploreType.writeToParcel(dest, flags)
            // writeString accepts null, so a missing title needs no extra flag.
            dest.writeString(title)
            // A list is written as a count followed by that many elements, so an empty list writes
            // only 0.
            dest.writeInt(attractions.size)
            for (attraction in attractions) {
                dest.writeParcelable(attraction, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AttractionShelf> = AttractionShelfCreator()
            // Element serializers in descriptor order, as AttractionShelfSerializer reads them (it uses 0, 1, 2, 4).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreAttraction>>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = BannerSerializer::class)
    class Banner(
        val id: ExploreSectionId,
        val title: String?,
        val htmlContent: String?,
        val ctaText: String?
    ) : ExploreSection(id), Parcelable {
        // Used by BannerSerializer: bit i of seen1 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen1: Int, sectionId: Any?, id: ExploreSectionId?, title: String?, htmlContent: String?, ctaText: String?) : this(
            id = kotlin.run { if (0x1f != (seen1 and 0x1f)) throwMissingFieldException(seen1, 0x1f, BannerSerializer.descriptor); id!! },
            title = title,
            htmlContent = htmlContent,
            ctaText = ctaText,
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            dest.writeString(title)
            dest.writeString(htmlContent)
            dest.writeString(ctaText)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Banner> = BannerCreator()
            // Element serializers in descriptor order, as BannerSerializer reads them (it uses 0, 1).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { BannerSerializer.childSerializers()[3] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { BannerSerializer.childSerializers()[4] as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = CrmContentCardShelfSerializer::class)
    class CrmContentCardShelf(
        val id: ExploreSectionId,
    ) : ExploreSection(id), Parcelable {
        // Used by CrmContentCardShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?) : this(
            id = kotlin.run { if (0x3 != (seen0 and 0x3)) throwMissingFieldException(seen0, 0x3, CrmContentCardShelfSerializer.descriptor); id!! },
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CrmContentCardShelf> = CrmContentCardShelfCreator()
            // Element serializers in descriptor order, as CrmContentCardShelfSerializer reads them (it uses 0, 1).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = DestinationShelfSerializer::class)
    class DestinationShelf(
        val id: ExploreSectionId,
        val title: String?,
        @JvmField
        val destinations: List<ExploreDestination>
    ) : ExploreSection(id), Parcelable {
        // Used by DestinationShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, title: String?, destinations: List<*>?) : this(
            id = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, DestinationShelfSerializer.descriptor); id!! },
            title = title,
            destinations = destinations as List<ExploreDestination>,
        )


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DestinationShelf> = DestinationShelfCreator()
            // Element serializers in descriptor order, as DestinationShelfSerializer reads them (it uses 0, 1, 3).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreDestination>>() as KSerializer<Any> },
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            dest.writeString(title)
            dest.writeInt(destinations.size)
            for (destination in destinations) {
                dest.writeParcelable(destination, flags)
            }
        }
    }

    @Serializable(with = DisclaimerShelfSerializer::class)
    class DisclaimerShelf(
        val id: ExploreSectionId,
        val disclaimer: ExploreDisclaimer?
    ) : ExploreSection(id), Parcelable {
        // Used by DisclaimerShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, disclaimer: ExploreDisclaimer?) : this(
            id = kotlin.run { if (0x7 != (seen0 and 0x7)) throwMissingFieldException(seen0, 0x7, DisclaimerShelfSerializer.descriptor); id!! },
            disclaimer = disclaimer,
        )


        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DisclaimerShelf> = DisclaimerShelfCreator()
            // Element serializers in descriptor order, as DisclaimerShelfSerializer reads them (it uses 0, 1).
            @JvmField
            val serializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { DisclaimerShelfSerializer.childSerializers()[2] as KSerializer<Any> },
            )
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            // writeToParcel writes no null marker of its own, so a 0/1 flag goes first. The reader
            // must check the flag before reading the disclaimer's fields.
            if (disclaimer == null) dest.writeInt(0) else {
                dest.writeInt(1)
                disclaimer.writeToParcel(dest, flags)
            }
        }
    }

    @Serializable(with = ProductShelfSerializer::class)
    class ProductShelf(
        val id: ExploreSectionId,
        val exploreType: ExploreType,
        val title: String?,
        val products: List<ExploreProduct>,
        val showMore: ExploreShowMore?
    ) : ExploreSection(id), Parcelable {
        // Used by ProductShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, exploreType: ExploreType?, title: String?, products: List<*>?, showMore: ExploreShowMore?) : this(
            id = kotlin.run { if (0x3f != (seen0 and 0x3f)) throwMissingFieldException(seen0, 0x3f, ProductShelfSerializer.descriptor); id!! },
            exploreType = exploreType!!,
            title = title,
            products = products as List<ExploreProduct>,
            showMore = showMore,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            exploreType.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeInt(products.size)
            for (product in products) {
                dest.writeParcelable(product, flags)
            }
            // writeParcelable accepts null, so a missing showMore needs no separate flag.
            dest.writeParcelable(showMore, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductShelf> = ProductShelfCreator()
            // Element serializers in descriptor order, as ProductShelfSerializer reads them (it uses 0, 1, 2, 4).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreProduct>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ProductShelfSerializer.childSerializers()[5] as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = ProductsForTagShelfSerializer::class)
    class ProductsForTagShelf(
        val id: ExploreSectionId,
        val exploreType: ExploreType,
        val title: String?,
        val tag: Tag,
        val products: List<ExploreProduct>,
        val showMore: ExploreShowMore?
    ) : ExploreSection(id), Parcelable {
        // Used by ProductsForTagShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, exploreType: ExploreType?, title: String?, tag: Tag?, products: List<*>?, showMore: ExploreShowMore?) : this(
            id = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, ProductsForTagShelfSerializer.descriptor); id!! },
            exploreType = exploreType!!,
            title = title,
            tag = tag!!,
            products = products as List<ExploreProduct>,
            showMore = showMore,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            exploreType.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeParcelable(tag, flags)
            dest.writeInt(products.size)
            for (product in products) {
                dest.writeParcelable(product, flags)
            }
            dest.writeParcelable(showMore, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductsForTagShelf> = ProductsForTagShelfCreator()
            // Element serializers in descriptor order, as ProductsForTagShelfSerializer reads them (it uses 0, 1, 2, 5).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ProductsForTagShelfSerializer.childSerializers()[4] as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreProduct>>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { ProductsForTagShelfSerializer.childSerializers()[6] as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = ProductsWithDistanceShelfSerializer::class)
    class ProductsWithDistanceShelf(
        val id: ExploreSectionId,
        val exploreType: ExploreType,
        val title: String?,
        val productsWithDistance: List<ExploreProductWithDistance>
    ) : ExploreSection(id), Parcelable {
        // Used by ProductsWithDistanceShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, exploreType: ExploreType?, title: String?, productsWithDistance: List<*>?) : this(
            id = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, ProductsWithDistanceShelfSerializer.descriptor); id!! },
            exploreType = exploreType!!,
            title = title,
            productsWithDistance = productsWithDistance as List<ExploreProductWithDistance>,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            exploreType.writeToParcel(dest, flags)
            dest.writeString(title)
            dest.writeInt(productsWithDistance.size)
            for (productWithDistance in productsWithDistance) {
                // Unlike the other shelves' lists, these elements are written inline with no class
                // name. Each one must be read back as exactly this type.
                productWithDistance.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ProductsWithDistanceShelf> = ProductsWithDistanceShelfCreator()
            // Element serializers in descriptor order, as ProductsWithDistanceShelfSerializer reads them (it uses 0, 1, 2, 4).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreType>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreProductWithDistance>>() as KSerializer<Any> },
            )
        }
    }

    @Serializable(with = TagShelfSerializer::class)
    class TagShelf(
        val id: ExploreSectionId,
        val title: String?,
        val tags: List<Tag>
    ) : ExploreSection(id), Parcelable {
        // Used by TagShelfSerializer: bit i of seen0 marks element i as read. A required element not read
        // throws MissingFieldException.
        // sectionId: the parent's element, which the parent takes from this class's parameters.
        @Suppress("DEPRECATION_ERROR", "UNUSED_PARAMETER", "UNCHECKED_CAST")
        constructor(seen0: Int, sectionId: Any?, id: ExploreSectionId?, title: String?, tags: List<*>?) : this(
            id = kotlin.run { if (0xf != (seen0 and 0xf)) throwMissingFieldException(seen0, 0xf, TagShelfSerializer.descriptor); id!! },
            title = title,
            tags = tags as List<Tag>,
        )


        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(id, flags)
            dest.writeString(title)
            dest.writeInt(tags.size)
            for (tag in tags) {
                dest.writeParcelable(tag, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TagShelf> = TagShelfCreator()
            // Element serializers in descriptor order, as TagShelfSerializer reads them (it uses 0, 1, 3).
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ExploreSectionId>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<Tag>>() as KSerializer<Any> },
            )
        }

    }

    companion object {
        // Used by the section serializers: element 0 of every section is the parent's sectionId.
        // The JVM name differs from the write$Self that the serialization plugin adds to the class.
        @JvmStatic
        @JvmName("writeSectionId")
        fun `write$Self`(self: ExploreSection, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeSerializableElement(serialDesc, 0, kotlinx.serialization.serializer<ExploreSectionId>(), self.sectionId)
        }
    }
}
