/*
 * Gathers a full extra-charges breakdown: the item list, totals in target and product currency,
 * the exchange rates used, two flags and fee text. ExtraChargesSummarySerializer builds it through
 * the seen0 constructor and resolves element serializers through childSerializers, whose list and
 * Boolean entries come from serializer<T>() and whose two price entries defer to that serializer's
 * own childSerializers at 1 and 2; each entry is lazy, so nothing resolves until first read. The
 * Parcel path nests the item, price and rate parcel formats inside this one, so any change to
 * theirs shifts everything read after them here.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package com.velvizo.android.viatorql.dtos.availability

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField
import unnamed.ExtraChargesSummarySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = ExtraChargesSummarySerializer::class)
data class ExtraChargesSummary(
    val items: List<ExtraChargesItem>,
    val totalPriceInTargetCurrency: ExtraChargesPrice,
    val totalPriceInProductCurrency: ExtraChargesPrice,
    val currencyExchangeRates: List<ExtraChargesCurrencyExchangeRate>,
    val canComputeAllCharges: Boolean,
    val visible: Boolean,
    val inDestinationFeesText: List<String>,
): Parcelable {
    // Used by ExtraChargesSummarySerializer: bit i of seen0 marks element i as read. A required element not read
    // throws MissingFieldException.
    @Suppress("UNCHECKED_CAST")
    constructor(seen0: Int, items: List<*>?, totalPriceInTargetCurrency: ExtraChargesPrice?, totalPriceInProductCurrency: ExtraChargesPrice?, currencyExchangeRates: List<*>?, canComputeAllCharges: Boolean?, visible: Boolean?, inDestinationFeesText: List<*>?) : this(
        items = kotlin.run { if (0x7f != (seen0 and 0x7f)) throwMissingFieldException(seen0, 0x7f, ExtraChargesSummarySerializer.descriptor); items as List<ExtraChargesItem> },
        totalPriceInTargetCurrency = totalPriceInTargetCurrency!!,
        totalPriceInProductCurrency = totalPriceInProductCurrency!!,
        currencyExchangeRates = currencyExchangeRates as List<ExtraChargesCurrencyExchangeRate>,
        canComputeAllCharges = canComputeAllCharges!!,
        visible = visible!!,
        inDestinationFeesText = inDestinationFeesText as List<String>,
    )


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout is item count and items, the two totals, rate count and rates, two flag ints, then
     * the string list; createFromParcel reads in this exact order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each list is written as its size followed by its elements
        dest.writeInt(items.size)
        // For two items the parcel gets 2 followed by two item records; an empty list writes only
        // 0.
        for (item in items) item.writeToParcel(dest, flags)
        this.totalPriceInTargetCurrency.writeToParcel(dest, flags)
        this.totalPriceInProductCurrency.writeToParcel(dest, flags)
        dest.writeInt(currencyExchangeRates.size)
        for (rate in currencyExchangeRates) rate.writeToParcel(dest, flags)
        // Booleans go out as 1 or 0; the reader treats only 1 as true, so any other value reads
        // back as false.
        dest.writeInt(if (this.canComputeAllCharges) 1 else 0)
        dest.writeInt(if (this.visible) 1 else 0)
        // writeStringList writes a count and the strings, which createStringArrayList reads back
        // as an ArrayList.
        dest.writeStringList(inDestinationFeesText)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ExtraChargesSummary> = object : Parcelable.Creator<ExtraChargesSummary> {

            // Each List(n) calls its creator n times in index order, each call consuming one
            // record; n of 0 gives an empty list without reading further.
            override fun createFromParcel(parcel: Parcel): ExtraChargesSummary =
                ExtraChargesSummary(
                    items = List(parcel.readInt()) { ExtraChargesItem.CREATOR.createFromParcel(parcel)!! },
                    totalPriceInTargetCurrency = ExtraChargesPrice.CREATOR.createFromParcel(parcel)!!,
                    totalPriceInProductCurrency = ExtraChargesPrice.CREATOR.createFromParcel(parcel)!!,
                    currencyExchangeRates = List(parcel.readInt()) {
                        // Rates are read only after both totals, matching the write order.
                        ExtraChargesCurrencyExchangeRate.CREATOR.createFromParcel(parcel)!!
                    },
                    canComputeAllCharges = parcel.readInt() == 1,
                    visible = parcel.readInt() == 1,
                    inDestinationFeesText = parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<ExtraChargesSummary?> = arrayOfNulls(size)
        }
        // Element serializers in descriptor order, as ExtraChargesSummarySerializer reads them (it uses 0, 3, 6).
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExtraChargesItem>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExtraChargesSummarySerializer.childSerializers()[1] as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ExtraChargesSummarySerializer.childSerializers()[2] as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<ExtraChargesCurrencyExchangeRate>>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Boolean>() as KSerializer<*> },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<String>>() as KSerializer<*> },
        )
    }
}
