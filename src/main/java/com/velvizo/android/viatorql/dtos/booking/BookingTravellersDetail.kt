/*
 * Holds a booking's travellers together with the pax rules and cancellation policy that govern
 * them, optional amendment eligibility and the questions asked of travellers, encoded both for
 * kotlinx.serialization and for Android parcels. Decoding goes through seen-mask constructors that
 * check every element bit before the values are used. Parcelling writes fields in a fixed order
 * that the matching creators read back. AmendTravellersEligibility nests inside and is built the
 * same way from two nullable enums.
 */
@file:OptIn(InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * A booking's travellers with the rules for changing them. Serialized by
 * BookingTravellersDetailSerializer; parcelled in constructor order, lists count-first and the
 * eligibility behind an int flag (BookingTravellersDetailCreator).
 */
@Serializable(with = BookingTravellersDetailSerializer::class)
data class BookingTravellersDetail(
    val paxRules: PaxRules,
    val travellers: List<BookingTraveller>,
    val productCancellationPolicy: ProductCancellationPolicy,
    val amendTravellersEligibility: AmendTravellersEligibility?,
    val travellerQuestions: List<BookingTraveller.Question>,
    val editableOnWebOnly: Boolean,
) : Parcelable {

    // Used by BookingTravellersDetailSerializer; all six elements are required.
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen1: Int,
        paxRules: PaxRules?,
        travellers: List<*>?,
        productCancellationPolicy: ProductCancellationPolicy?,
        amendTravellersEligibility: AmendTravellersEligibility?,
        travellerQuestions: List<*>?,
        editableOnWebOnly: Boolean,
    ) : this(
        allRead(seen1, paxRules),
        travellers as List<BookingTraveller>,
        productCancellationPolicy!!,
        amendTravellersEligibility,
        travellerQuestions as List<BookingTraveller.Question>,
        editableOnWebOnly,
    )

    override fun describeContents(): Int = 0

    /**
     * Nested values are written through their own writeToParcel with no class name, so the creator
     * must read the same types in the same order. The two counts are written by hand before each
     * list.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        paxRules.writeToParcel(dest, flags)
        dest.writeInt(travellers.size)
        travellers.forEach { it.writeToParcel(dest, flags) }
        productCancellationPolicy.writeToParcel(dest, flags)
        if (amendTravellersEligibility == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            amendTravellersEligibility.writeToParcel(dest, flags)
        }
        dest.writeInt(travellerQuestions.size)
        travellerQuestions.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(if (editableOnWebOnly) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookingTravellersDetail> = BookingTravellersDetailCreator()

        // Serializers of the two lists (1 and 4), by element index.
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = Array(5) { index ->
            when (index) {
                // Index 4 gets the question list serializer and every other index the traveller
                // list serializer.
                4 -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BookingTraveller.Question.serializer()) as KSerializer<Any> }
                else -> lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(BookingTraveller.serializer()) as KSerializer<Any> }
            }
        }

        /**
         * Runs as the first argument of the seen-mask constructor, so the 0x3f check (six bits,
         * one per element) fires before the other arguments' !! and casts. For example, seen =
         * 0x3d leaves bit 1 (travellers) unset and throws MissingFieldException here instead of a
         * null or cast error later.
         */
        private fun allRead(seen1: Int, paxRules: PaxRules?): PaxRules {
            if (0x3f != (seen1 and 0x3f)) throwMissingFieldException(seen1, 0x3f, BookingTravellersDetailSerializer.descriptor)
            // Once every bit is set, a paxRules that was present but null fails here with
            // NullPointerException.
            return paxRules!!
        }
    }

    /**
     * How far the travellers may be changed, or why that can't be told. Each field is parcelled
     * behind an int flag, 0 for null (AmendTravellersEligibilityCreator).
     */
    @Serializable(with = AmendTravellersEligibilitySerializer::class)
    data class AmendTravellersEligibility(
        val type: AmendBookingTravellersEligibilityType?,
        val errorType: AmendBookingTravellersErrorType?,
    ) : Parcelable {

        // Used by AmendTravellersEligibilitySerializer; both elements are required, though null.
        constructor(seen1: Int, type: AmendBookingTravellersEligibilityType?, errorType: AmendBookingTravellersErrorType?) :
            this(type, errorType) {
            // Both bits must be set even though either value may be null, so null means the
            // element was sent as null, not left out.
            if (3 != (seen1 and 3)) throwMissingFieldException(seen1, 3, AmendTravellersEligibilitySerializer.descriptor)
        }

        override fun describeContents(): Int = 0

        /**
         * The 0/1 flag before each enum tells the creator whether one follows; with both null the
         * parcel holds just two zeros.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (type == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                type.writeToParcel(dest, flags)
            }
            if (errorType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                errorType.writeToParcel(dest, flags)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AmendTravellersEligibility> = AmendTravellersEligibilityCreator

            /**
             * Element serializers by index: 0 for type, 1 for errorType.
             */
            @JvmField
            val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { AmendBookingTravellersEligibilityType.serializer() as KSerializer<Any> },
                lazy(LazyThreadSafetyMode.PUBLICATION) { AmendBookingTravellersErrorType.serializer() as KSerializer<Any> },
            )
        }
    }
}
