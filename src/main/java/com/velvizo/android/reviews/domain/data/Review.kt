/*
 * Review model that is Parcelable and is serialized through ReviewSerializer2, with a companion
 * table of per-element serializers. The rating defaults to 0 and the date to null. The translation
 * provider and the original locale are nullable but have no default, so every constructor call
 * must pass them. The table is built lazily in PUBLICATION mode: threads that first touch an entry
 * at the same time may each build it, but all of them then see one published value.
 */
package com.velvizo.android.reviews.domain.data

import android.os.Parcelable
import com.velvizo.android.reviews.domain.models.ReviewProvider
import com.velvizo.android.reviews.domain.models.ReviewerInfo
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime
import unnamed.MachineTranslationProvider
import unnamed.ReviewSerializer2
import kotlinx.serialization.KSerializer

@Serializable(with = ReviewSerializer2::class)
@Parcelize
data class Review(
    val id: String,
    val title: String,
    val text: String,
    val rating: Int = 0,
    val username: String,
    val provider: ReviewProvider,
    val reviewer: ReviewerInfo,
    val date: OffsetDateTime? = null,
    val machineTranslated: Boolean,
    val machineTranslationProvider: MachineTranslationProvider?,
    val originalLocale: String?,
) : Parcelable
{
    // Entries 6 and 7, for reviewer and date, reuse ReviewSerializer2's own child serializers
    // instead of a lookup by type. Every entry is cast to KSerializer<Any>, so a mismatch between
    // an index and the property it serves shows up only at runtime.
    companion object {
        // Element serializers in descriptor order, as ReviewSerializer2 reads them (it uses 5, 9).
        @JvmField
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Int>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<ReviewProvider>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ReviewSerializer2.childSerializers()[6] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ReviewSerializer2.childSerializers()[7] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<MachineTranslationProvider>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
