/*
 * Converts CreditsSummary to and from kotlinx.serialization's structured encoding as four nullable
 * elements: three Money values and one CreditAward. deserialize stores elements in slots as they
 * arrive, in any order, and sets one mask bit per element read. It hands mask and slots to
 * CreditsSummary's constructor. serialize writes the four properties in descriptor order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import com.velvizo.android.common.Money
import com.velvizo.android.viatorql.dtos.credits.CreditAward
import com.velvizo.android.viatorql.dtos.credits.CreditAwardSerializer
import com.velvizo.android.viatorql.dtos.shared.CreditsSummary

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.builtins.nullable

public object CreditsSummarySerializer : GeneratedSerializer<CreditsSummary> {
    override val descriptor: SerialDescriptor
    init {
        // Element order here fixes the indices used below, 0 availableBalance through 3
        // nextSoonToExpireCredit; the false flag marks each as not optional.
        val pgsd = PluginGeneratedSerialDescriptor("com.velvizo.android.viatorql.dtos.shared.CreditsSummary", this, 4)
        pgsd.addElement("availableBalance", false)
        pgsd.addElement("pendingBalance", false)
        pgsd.addElement("totalCreditRedeemed", false)
        pgsd.addElement("nextSoonToExpireCredit", false)
        descriptor = pgsd
    }
    
    /**
     * Nullable wrappers in descriptor order, since every element may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            MoneySerializer.nullable,
            MoneySerializer.nullable,
            MoneySerializer.nullable,
            CreditAwardSerializer.nullable
        )
    }
    
    override fun deserialize(decoder: Decoder): CreditsSummary {
        val desc = descriptor
        val dec = decoder.beginStructure(desc)
        var bitMask0 = 0
        var slot0: Money? = null
        var slot1: Money? = null
        var slot2: Money? = null
        var slot3: CreditAward? = null
        var active = true
        while(active) {
            // -1 is CompositeDecoder.DECODE_DONE, returned when the input object has no more
            // elements; indices may come in any order, and some may never come.
            when(val index = dec.decodeElementIndex(desc)) {
                -1 -> {
                    active = false
                }
                
                0 -> {
                    // The slot's current value is passed as previousValue, which a format may
                    // merge into if the key repeats.
                    slot0 = dec.decodeNullableSerializableElement(desc, 0, MoneySerializer, slot0)
                    bitMask0 = bitMask0 or 0x1
                }
                
                1 -> {
                    slot1 = dec.decodeNullableSerializableElement(desc, 1, MoneySerializer, slot1)
                    bitMask0 = bitMask0 or 0x2
                }
                
                2 -> {
                    slot2 = dec.decodeNullableSerializableElement(desc, 2, MoneySerializer, slot2)
                    bitMask0 = bitMask0 or 0x4
                }
                
                3 -> {
                    slot3 = dec.decodeNullableSerializableElement(desc, 3, CreditAwardSerializer, slot3)
                    bitMask0 = bitMask0 or 0x8
                }
                
                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(desc)
        // Unread elements stay null; the mask tells the constructor which were read, e.g.
        // availableBalance plus nextSoonToExpireCredit gives 0x1 or 0x8 = 0x9.
        return CreditsSummary(bitMask0, slot0, slot1, slot2, slot3)
    }
    
    /**
     * Writes all four elements in index order, nulls included, with the serializers deserialize
     * reads with.
     */
    override fun serialize(encoder: Encoder, `value`: CreditsSummary) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeNullableSerializableElement(desc, 0, MoneySerializer, `value`.availableBalance)
        output.encodeNullableSerializableElement(desc, 1, MoneySerializer, `value`.pendingBalance)
        output.encodeNullableSerializableElement(desc, 2, MoneySerializer, `value`.totalCreditRedeemed)
        output.encodeNullableSerializableElement(desc, 3, CreditAwardSerializer, `value`.nextSoonToExpireCredit)
        output.endStructure(desc)
    }
}
