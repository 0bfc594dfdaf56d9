@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.payment

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/** Outcome of a pay-now request (PayNowResponse): Success, or Failed with the reason. */
@Serializable
sealed class PaymentState : Parcelable {

    @Serializable
    object Success : PaymentState() {
        @JvmField
        val CREATOR: Parcelable.Creator<Success> = SuccessCreator()

        override fun describeContents(): Int = 0

        // A singleton carries no state; only a marker value is written (SuccessCreator skips it).
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    @Serializable(with = FailedSerializer::class)
    data class Failed(@JvmField val state: FailedState) : PaymentState() {
        // Used by FailedSerializer: bit 0 of seen0 marks state as read; without it
        // MissingFieldException is thrown.
        constructor(seen0: Int, state: FailedState?) : this(
            state = kotlin.run { if (0x1 != (seen0 and 0x1)) throwMissingFieldException(seen0, 0x1, FailedSerializer.descriptor); state!! },
        )

        override fun describeContents(): Int = 0

        // Written inline, as FailedCreator reads it through FailedState.CREATOR.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            state.writeToParcel(dest, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Failed> = FailedCreator()

            // Element serializers in descriptor order, as FailedSerializer reads them (it uses 0).
            @JvmField
            @Suppress("UNCHECKED_CAST")
            val lazySerializers: Array<Lazy<KSerializer<Any>>> = arrayOf(
                lazy(LazyThreadSafetyMode.PUBLICATION) { FailedState.serializer() as KSerializer<Any> },
            )
        }
    }

    /** Why a payment failed. Parcelled by name (FailedStateCreator). */
    @Serializable
    enum class FailedState : Parcelable {
        ;

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FailedState> = FailedStateCreator()
        }
    }

    companion object {
        // Read by PaymentStateSerializers.
        @JvmField
        val cachedSerializer: Lazy<KSerializer<PaymentState>> = lazy(LazyThreadSafetyMode.PUBLICATION) { serializer() }
    }
}
