/*
 * Holds the header block of an explore response, which is decoded through ExploreHeaderSerializer
 * and passed between Android components as a Parcelable. The serializer records each element it
 * reads as a bit in seen0. It then builds the object through the secondary constructor, which
 * fills in defaults for absent elements. The companion lazily supplies the element serializers the
 * serializer asks for.
 */
package com.velvizo.android.explore.data.dtos.explore

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import unnamed.ExploreHeaderSerializer
import kotlinx.serialization.KSerializer

/**
 * No element here is required, because each one has a default. For example, seen0 = 0x09 keeps
 * title and associations, sets both link texts to null and gives sections an empty list. A missing
 * associations element becomes an ExploreScreenAssociations with both fields null, not null. An
 * associations element that was read keeps its decoded value, null included.
 */
@Serializable(with = ExploreHeaderSerializer::class)
@Parcelize
data class ExploreHeader(
    val title: String? = null,
    val localizedLinkText: String? = null,
    val roundedLocalizedLinkText: String? = null,
    val associations: ExploreScreenAssociations? = ExploreScreenAssociations(),
    val sections: List<ExploreSection> = emptyList()
) : Parcelable
{
    // Used by ExploreHeaderSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException; an optional one not read takes its default.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, title: String?, localizedLinkText: String?, roundedLocalizedLinkText: String?, associations: ExploreScreenAssociations?, sections: List<*>?) : this(
        title = if ((seen0 and 1) == 0) null else title,
        localizedLinkText = if ((seen0 and 2) == 0) null else localizedLinkText,
        roundedLocalizedLinkText = if ((seen0 and 4) == 0) null else roundedLocalizedLinkText,
        associations = if ((seen0 and 8) == 0) ExploreScreenAssociations() else associations,
        sections = if ((seen0 and 0x10) == 0) emptyList() else sections as List<ExploreSection>,
    )

    // Each lazy builds its serializer on first access. PUBLICATION mode lets concurrent first
    // calls run the initializer more than once, but all callers then share the one stored
    // instance.
    companion object {
        // Element serializers in descriptor order, as ExploreHeaderSerializer reads them (it uses 4).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExploreHeaderSerializer.childSerializers()[3] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExploreSection>>() as KSerializer<Any> },
        )
    }
}
