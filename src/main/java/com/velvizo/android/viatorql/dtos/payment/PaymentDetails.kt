@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import com.velvizo.android.common.Money
import com.velvizo.android.common.serializers.OffsetDateTimeSerializer
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.MoneySerializer

/** How a booking is paid and what is still due (the paymentDetails query). */
@Serializable(with = PaymentDetailsSerializer::class)
data class PaymentDetails(
    @JvmField val paymentMethod: PaymentMethod?,
    val paymentDueDate: OffsetDateTime?,
    val totalAmountDue: Money,
    val rnplStatus: RNPLStatus,
) : Parcelable {
    // Used by PaymentDetailsSerializer: bit i of seen0 marks element i as read. All four elements are
    // required, so a missing one throws MissingFieldException.
    constructor(seen0: Int, paymentMethod: PaymentMethod?, paymentDueDate: OffsetDateTime?, totalAmountDue: Money?, rnplStatus: RNPLStatus?) : this(
        paymentMethod = kotlin.run { if (0xF != (seen0 and 0xF)) throwMissingFieldException(seen0, 0xF, PaymentDetailsSerializer.descriptor); paymentMethod },
        paymentDueDate = paymentDueDate,
        totalAmountDue = totalAmountDue!!,
        rnplStatus = rnplStatus!!,
    )

    override fun describeContents(): Int = 0

    // Same order as PaymentDetailsCreator reads: method, due date, amount, then the status inline.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(paymentMethod, flags)
        dest.writeSerializable(paymentDueDate)
        dest.writeParcelable(totalAmountDue, flags)
        rnplStatus.writeToParcel(dest, flags)
    }

    @Serializable
    sealed class PaymentMethod : Parcelable {

        @Serializable(with = CreditCardSerializer::class)
        data class CreditCard(val lastFourDigits: String) : PaymentMethod() {
            // Used by CreditCardSerializer: bit 0 of seen0 marks lastFourDigits as read.
            constructor(seen0: Int, lastFourDigits: String?) : this(
                lastFourDigits = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, CreditCardSerializer.descriptor); lastFourDigits!! },
            )

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(lastFourDigits)
            }

            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CreditCard> = CreditCardCreator()
            }
        }

        // The singletons carry no state; each writes only a marker value that its creator skips.
        @Serializable
        object PayPal : PaymentMethod() {
            @JvmField
            val CREATOR: Parcelable.Creator<PayPal> = PayPalCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @Serializable
        object ApplePay : PaymentMethod() {
            @JvmField
            val CREATOR: Parcelable.Creator<ApplePay> = ApplePayCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @Serializable
        object GooglePay : PaymentMethod() {
            @JvmField
            val CREATOR: Parcelable.Creator<GooglePay> = GooglePayCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @Serializable
        object Klarna : PaymentMethod() {
            @JvmField
            val CREATOR: Parcelable.Creator<Klarna> = KlarnaCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }

        @Serializable
        object Other : PaymentMethod() {
            @JvmField
            val CREATOR: Parcelable.Creator<Other> = OtherPaymentMethodCreator()

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }
        }
    }

    /** Reserve-now-pay-later state of the booking. Parcelled by name (RNPLStatusCreator). */
    @Serializable
    enum class RNPLStatus : Parcelable {
        // The app names none of the schema's statuses (as unnamed.RnplStatus): a status is carried as this one.
        UNKNOWN__
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RNPLStatus> = RNPLStatusCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentDetails> = PaymentDetailsCreator()

        // Element serializers in descriptor order, as PaymentDetailsSerializer reads them (it uses 0 and 3).
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { PaymentMethod.serializer() as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { OffsetDateTimeSerializer.nullable as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { MoneySerializer as KSerializer<Any> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { RNPLStatus.serializer() as KSerializer<Any> },
        )
    }
}
