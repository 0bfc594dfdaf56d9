/*
 * Defines a booking ticket value that can be turned into serialized data through
 * kotlinx.serialization and can also travel inside an Android Parcel. BookingTicket holds an
 * optional code, barcode, traveller and wallet pass URL, plus a list of age group counts. Its
 * nested sealed Barcode family has ten variants, and each variant carries only a base64 image
 * string. Custom serializers build instances through seen-mask constructors, which throw when a
 * required element was not read. A parcel reader must consume values in exactly the order
 * writeToParcel emits them. The opt-in covers the internal throwMissingFieldException helper.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.booking

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.viatorql.dtos.shared.AgeGroupCount
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.KSerializer

/**
 * The seen-mask constructor needs all five bits, since 0x1f is 0b11111. For example, seen0 = 0x1d
 * leaves bit 1 (barcode) unread, gives 0x1d != 0x1f, and throws. Its arguments are matched by
 * name, so their order can differ from the element order. The cast of travellerAgeGroupCounts is
 * unchecked, so element types are not verified there. Every property feeds equals, hashCode,
 * toString and writeToParcel, so a new property has to be added to all four and to the parcel
 * reader.
 */
@Serializable(with = BookingTicketSerializer::class)
class BookingTicket(
    val code: String?,
    val barcode: Barcode?,
    val traveller: BookingTraveller?,
    val travellerAgeGroupCounts: List<AgeGroupCount>,
    val googleWalletPassUrl: String?,
) : Parcelable {
    // Used by BookingTicketSerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, barcode: Barcode?, traveller: BookingTraveller?, code: String?, googleWalletPassUrl: String?, travellerAgeGroupCounts: List<*>?) : this(
        code = kotlin.run { if (0x1f != (seen0 and 0x1f)) throwMissingFieldException(seen0, 0x1f, BookingTicketSerializer.descriptor); code },
        barcode = barcode,
        traveller = traveller,
        travellerAgeGroupCounts = travellerAgeGroupCounts as List<AgeGroupCount>,
        googleWalletPassUrl = googleWalletPassUrl,
    )

    /**
     * Returns 0, the plain-content value, because nothing written by this class is flagged as a
     * special object such as a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * Writes code, barcode, traveller, the list and the URL in that fixed order. A Parcel stores
     * no field names, so the reader must read the same encodings in the same sequence. Swapping
     * two writes would shift every later read.
     */
    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        with(dest) {
            // writeString accepts null directly, so a missing code needs no separate presence
            // flag, unlike traveller below.
            writeString(code)
            // writeParcelable stores the concrete Barcode class before its content. This is how
            // the variant (QRCode, Aztec, and so on) survives the round trip, even though each
            // variant writes only its image string.
            writeParcelable(barcode, flags)

            // The nullable traveller is written as a presence flag followed by its own fields
            if (traveller == null) {
                // A 0 flag tells the reader that no traveller fields follow.
                writeInt(0)
            } else {
                writeInt(1)
                // The traveller's fields are written inline rather than through writeParcelable,
                // so no class name is stored. The reader therefore has to know the type in
                // advance.
                traveller.writeToParcel(this, flags)
            }
            // The count comes first so the reader knows how many entries follow. An empty list
            // writes just 0. Two counts write 2 followed by two inline AgeGroupCount blocks.
            writeInt(travellerAgeGroupCounts.size)
            for (ageGroupCount in travellerAgeGroupCounts) {
                ageGroupCount.writeToParcel(this, flags)
            }
            // The last value in the parcel. writeString again handles null without a flag.
            writeString(googleWalletPassUrl)
        }
    }

    /**
     * Prints every field in declaration order, and null values appear as "null". A barcode prints
     * its whole base64 image, so the result can be very long.
     */
    override fun toString(): String {
        return buildString {
            append("BookingTicket(")
            append("code=")
            append(code)
            append(", ")
            append("barcode=")
            append(barcode)
            append(", ")
            append("traveller=")
            append(traveller)
            append(", ")
            append("travellerAgeGroupCounts=")
            append(travellerAgeGroupCounts)
            append(", ")
            append("googleWalletPassUrl=")
            append(googleWalletPassUrl)
            append(')')
        }
    }

    /**
     * Compares field by field in declaration order. Kotlin's != on nullable values treats two
     * nulls as equal and otherwise calls equals. So two tickets with null codes and matching other
     * fields are equal. The list comparison is element-wise and depends on order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BookingTicket) return false

        if (code != other.code) {
            return false
        }
        if (barcode != other.barcode) {
            return false
        }
        if (traveller != other.traveller) {
            return false
        }
        if (travellerAgeGroupCounts != other.travellerAgeGroupCounts) {
            return false
        }
        if (googleWalletPassUrl != other.googleWalletPassUrl) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Folds the same five fields that equals compares, using the multiplier 31, so equal
        // tickets get equal hashes. Nulls contribute 0. For example, with all nullable fields null
        // and an empty list: 0, then 0, then 0, then 0*31 + 1 = 1 (an empty List hashes to 1),
        // then 31*1 + 0 = 31.
        var hash = kotlin.run { code?.hashCode() ?: 0 }
        hash = 31 * hash + (barcode?.hashCode() ?: 0)
        hash = 31 * hash + (traveller?.hashCode() ?: 0)
        // hash * 31 gives the same product as 31 * hash, so this step folds like the others.
        hash = hash * 31 + travellerAgeGroupCounts.hashCode()
        hash = 31 * hash + (googleWalletPassUrl?.hashCode() ?: 0)
        return hash
    }

    @Serializable
    sealed class Barcode : Parcelable {
        /**
         * Base64 text of the barcode image. The code here only stores, compares, prints and
         * parcels it, and never decodes it.
         */
        abstract val imageBase64: String

        /**
         * Equality requires both the same class and the same string. An Aztec and a QRCode with
         * identical image data are therefore unequal, even though their hashes match. The
         * seen-mask constructor throws MissingFieldException when bit 0 is clear. It throws
         * NullPointerException through !! when the bit is set but the value arrived as null.
         */
        @Serializable(with = AztecSerializer::class)
        class Aztec(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by AztecSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, AztecSerializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            /**
             * Writes only the image string and no variant marker. A reader must already know the
             * variant so it can pick the matching CREATOR, which the outer writeParcelable call
             * records.
             */
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            /**
             * Includes the full base64 string with no truncation.
             */
            override fun toString(): String {
                return buildString {
                    append("Aztec(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            /**
             * Identity is checked first as a shortcut, then the class, then the one field.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Aztec) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            /**
             * The hash is just the string's hash, which matches equals comparing only imageBase64.
             */
            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Aztec> = AztecCreator()
            }
        }

        /**
         * Same shape as Aztec: one required string that is parceled alone and compared by class
         * plus string.
         */
        @Serializable(with = Code128Serializer::class)
        class Code128(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by Code128Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, Code128Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            /**
             * The reader behind Code128Creator must read exactly one string to stay aligned with
             * this write.
             */
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("Code128(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Code128) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Code128> = Code128Creator()
            }
        }

        /**
         * Another single-string variant. A Code39 is never equal to a Code128 holding the same
         * image.
         */
        @Serializable(with = Code39Serializer::class)
        class Code39(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by Code39Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, Code39Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            /**
             * The variant is restored only through the class name the outer writeParcelable
             * stored.
             */
            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("Code39(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Code39) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<Code39> = Code39Creator()
            }
        }

        /**
         * Single-string variant with the same serializer, parcel and equality rules as its
         * siblings.
         */
        @Serializable(with = DataMatrixSerializer::class)
        class DataMatrix(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by DataMatrixSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, DataMatrixSerializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("DataMatrix(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DataMatrix) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<DataMatrix> = DataMatrixCreator()
            }
        }

        /**
         * Single-string variant. Its hash equals imageBase64.hashCode(), like every sibling's.
         */
        @Serializable(with = EAN13Serializer::class)
        class EAN13(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by EAN13Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, EAN13Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("EAN13(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EAN13) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<EAN13> = EAN13Creator()
            }
        }

        /**
         * Its seen-mask constructor names the mask seen1 rather than seen0. The test is still the
         * single bit 0x1 against Gs1128Serializer's descriptor.
         */
        @Serializable(with = Gs1128Serializer::class)
        class GS1128(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by Gs1128Serializer: bit i of seen1 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen1: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen1 and 0x1)) throwMissingFieldException(seen1, 0x1, Gs1128Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("GS1128(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is GS1128) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                /**
                 * Gs1128Creator is used as a value rather than constructed here, so this one
                 * reference serves every read.
                 */
                @JvmField val CREATOR: Parcelable.Creator<GS1128> = Gs1128Creator
            }
        }

        /**
         * Single-string variant that follows the same rules as Aztec.
         */
        @Serializable(with = I25Serializer::class)
        class I25(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by I25Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, I25Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("I25(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is I25) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<I25> = I25Creator()
            }
        }

        /**
         * Single-string variant. Missing or null image data fails in its seen-mask constructor
         * exactly as in the others.
         */
        @Serializable(with = PDF417Serializer::class)
        class PDF417(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by PDF417Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, PDF417Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("PDF417(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PDF417) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                /**
                 * The matching creator is BarcodePdf417Creator. It must read the one string
                 * written above.
                 */
                @JvmField val CREATOR: Parcelable.Creator<PDF417> = BarcodePdf417Creator()
            }
        }

        /**
         * Single-string variant. Equality and hashing depend only on the class and imageBase64.
         */
        @Serializable(with = QRCodeSerializer::class)
        class QRCode(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by QRCodeSerializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, QRCodeSerializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("QRCode(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is QRCode) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                /**
                 * QRCodeCreator has to mirror the single writeString in this class's
                 * writeToParcel.
                 */
                @JvmField val CREATOR: Parcelable.Creator<QRCode> = QRCodeCreator()
            }
        }

        /**
         * The last variant. Adding another one needs its own serializer, creator, seen-mask
         * constructor and the same overrides.
         */
        @Serializable(with = S25Serializer::class)
        class S25(
            override val imageBase64: String,
        ) : Barcode() {
            // Used by S25Serializer: bit i of seen0 marks element i as read. A required element not read
            // throws MissingFieldException.
            constructor(seen0: Int, imageBase64: String?) : this(
                imageBase64 = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, S25Serializer.descriptor); imageBase64!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int,
            ) {
                with(dest) {
                    writeString(imageBase64)
                }
            }

            override fun toString(): String {
                return buildString {
                    append("S25(")
                    append("imageBase64=")
                    append(imageBase64)
                    append(')')
                }
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is S25) return false

                if (imageBase64 != other.imageBase64) {
                    return false
                }
                return true
            }

            /**
             * Returns the plain string hash. Different variants holding the same image share this
             * value but still compare unequal.
             */
            override fun hashCode(): Int {
                var hash = kotlin.run { this.imageBase64.hashCode() }
                return hash
            }

            companion object {
                @JvmField val CREATOR: Parcelable.Creator<S25> = S25Creator()
            }
        }
    }

    /**
     * Holds the Parcel CREATOR and the lazily built element serializers. Each lazy uses
     * PUBLICATION mode, so a concurrent first access may run an initializer more than once, but
     * only the first stored result is kept. Each entry is cast to KSerializer<Any> so the array
     * has one element type, and the real type argument is not checked at runtime.
     */
    companion object {
        /**
         * BookingTicketCreator has to read code, barcode, the traveller flag and fields, the list
         * size and entries, and the URL, in the order writeToParcel writes them.
         */
        @JvmField val CREATOR: Parcelable.Creator<BookingTicket> = BookingTicketCreator()
        // Element serializers in descriptor order, as BookingTicketSerializer reads them (it uses 1, 3).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Barcode>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { BookingTicketSerializer.childSerializers()[2] as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<AgeGroupCount>>() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<String>() as KSerializer<Any> },
        )
    }
}
