/*
 * Defines a sealed family of search filters. Each subclass wraps a single tags value:
 * IdentifiableTags for Category, or ValueTags of one tag type for the others. Every subclass is
 * serializable, Category through its generated serializer and the rest through their named
 * serializers, and each one is Parcelable through its own CREATOR. The companion serializers
 * arrays hold the lazily built ValueTags serializer for the single field. writeToParcel writes
 * only the tags and not which subclass they belong to, so a parcel must be read back with the
 * matching subclass CREATOR.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.velvizo.android.viatorql.dtos.ttd

import android.os.Parcel
import android.os.Parcelable
import unnamed.DurationTagSerializer
import unnamed.LanguageTagSerializer
import unnamed.PriceTagSerializer
import unnamed.RatingTagSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.createSimpleEnumSerializer
import unnamed.SpecialFilter
import com.velvizo.android.common.FilterTimeOfDay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
sealed class Filter() : Parcelable {
  /**
   * Category is the only subclass whose serializer is generated from the annotation, so its
   * constructor check takes the descriptor from serializer().
   */
  @Serializable
  class Category(
      val tags: IdentifiableTags
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: IdentifiableTags?) : this(kotlin.run {
      // Only bit 0 stands for tags: seen 0 throws a missing-field error. seen 1 passes, and tags!!
      // then still rejects a null tags.
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, serializer().descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    /**
     * Two Category filters are equal exactly when their tags are equal, and hashCode uses the same
     * tags, which keeps the two consistent.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Category) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Category(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // Delegates the whole parcel payload to IdentifiableTags, so a Category parcel has exactly
      // the layout of its tags.
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Category> = FilterCategoryCreator()

    }
  }

  /**
   * Duration, Language, Price, Rating, Special and TimeOfDay name their serializer explicitly and
   * repeat Category's one-field pattern, differing only in the tag type.
   */
  @Serializable(with = FilterDurationSerializer::class)
  class Duration(
      val tags: ValueTags<DurationTag?>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<DurationTag?>?) : this(kotlin.run {
      // The check sits inside the argument to this(...), so a missing field throws before any
      // Filter state is built.
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, FilterDurationSerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Duration) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Duration(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Duration> = FilterDurationCreator()

      /**
       * Index 0 is the serializer for tags and is built on first use. PUBLICATION lets racing
       * threads each build one, but only the first result is kept. The element serializer is
       * wrapped in nullable because the type argument is DurationTag?.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(DurationTagSerializer.nullable) } as Lazy<KSerializer<Any?>>)
    }
  }

  @Serializable(with = FilterLanguageSerializer::class)
  class Language(
      val tags: ValueTags<LanguageTag?>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<LanguageTag?>?) : this(kotlin.run {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, FilterLanguageSerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Language) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Language(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Language> = FilterLanguageCreator()

      /**
       * Works as in Duration, with LanguageTagSerializer made nullable to match LanguageTag?.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(LanguageTagSerializer.nullable) } as Lazy<KSerializer<Any?>>)
    }
  }

  @Serializable(with = FilterPriceSerializer::class)
  class Price(
      val tags: ValueTags<PriceTag>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<PriceTag>?) : this(kotlin.run {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, FilterPriceSerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Price) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Price(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Price> = FilterPriceCreator()

      /**
       * Unlike most of the others, PriceTagSerializer is not wrapped in nullable, which matches
       * the non-null PriceTag type argument.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(PriceTagSerializer) } as Lazy<KSerializer<Any?>>)
    }
  }

  @Serializable(with = FilterRatingSerializer::class)
  class Rating(
      val tags: ValueTags<RatingTag?>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<RatingTag?>?) : this(kotlin.run {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, FilterRatingSerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Rating) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Rating(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Rating> = FilterRatingCreator()

      /**
       * RatingTagSerializer is made nullable to match RatingTag?.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(RatingTagSerializer.nullable) } as Lazy<KSerializer<Any?>>)
    }
  }

  @Serializable(with = FilterSpecialSerializer::class)
  class Special(
      val tags: ValueTags<SpecialFilter?>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<SpecialFilter?>?) : this(kotlin.run {
      if (1 != (seen and 1)) {
        throwMissingFieldException(seen, 1, FilterSpecialSerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Special) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "Special(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<Special> = FilterSpecialCreator()

      /**
       * The enum serializer is built from SpecialFilter.values() under the serial name given here,
       * so the constant names are what get encoded. Adding or renaming constants changes which
       * values can be decoded.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.ttd.FilterOption", SpecialFilter.values()).nullable) } as Lazy<KSerializer<Any?>>)
    }
  }

  @Serializable(with = TimeOfDaySerializer::class)
  class TimeOfDay(
      val tags: ValueTags<FilterTimeOfDay>
  ) : Filter() {
    // Used by the serializer; fails when the required field was not read.
    constructor(seen: Int, tags: ValueTags<FilterTimeOfDay>?) : this(kotlin.run {
      if (1 != (seen and 1)) {
        // TimeOfDay reports a missing field against TimeOfDaySerializer.descriptor, the same
        // serializer named in its annotation.
        throwMissingFieldException(seen, 1, TimeOfDaySerializer.descriptor)
      }
      tags!!
    })

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is TimeOfDay) {
        return false
      }
      if (tags != other.tags) {
        return false
      }

      return true
    }

    override fun hashCode(): Int = tags.hashCode()

    override fun toString(): String = "TimeOfDay(tags=$tags)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
      // As in every subclass, only the tags are written, and TimeOfDayCreator must read that same
      // layout.
      tags.writeToParcel(dest, flags)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<TimeOfDay> = TimeOfDayCreator()

      /**
       * TimeOfDay uses the serializer that FilterTimeOfDay declares and, like Price, keeps it
       * non-nullable.
       */
      internal val serializers: Array<Lazy<KSerializer<Any?>>> = arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ValueTags.serializer(FilterTimeOfDay.serializer()) } as Lazy<KSerializer<Any?>>)
    }
  }

  companion object {
    /**
     * Holds the sealed-class serializer from Filter.serializer(), created on first access and cast
     * to a star-projected KSerializer.
     */
    val serializer: Lazy<KSerializer<*>> = lazy(LazyThreadSafetyMode.PUBLICATION) { Filter.serializer() } as Lazy<KSerializer<*>>
  }
}
