/*
 * Converts a credit balance object to and from Apollo JSON by handing each of its four fields to
 * its own nested object adapter. Reading matches keys by name, so they may arrive in any order.
 * Writing emits all four keys in a fixed order, nulls included.
 */
package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import unnamed.CreditSummary as CreditBalance
import unnamed.PendingBalanceResponseAdapter as PendingBalanceAdapter
import unnamed.TimedProductOptionDataAdapter as NextSoonToExpireCreditAdapter
import unnamed.XdcTypenameAdapter as TotalCreditRedeemedAdapter

object CreditBalanceAdapter : Adapter<CreditBalance> {
    /**
     * The position of each name in this list is the branch number in fromJson's when, so
     * reordering the list without changing the branches would store values in the wrong variables.
     */
    private val RESPONSE_NAMES = listOf("availableBalance", "totalCreditRedeemed", "pendingBalance", "nextSoonToExpireCredit")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreditBalance {
        // Every field starts null and stays null when its key is absent, since none of the four
        // fields is required here.
        var availableBalance: AvailableBalance? = null
        var totalCreditRedeemed: TotalCreditRedeemed? = null
        var pendingBalance: PendingBalance? = null
        var nextSoonToExpireCredit: NextSoonToExpireCredit? = null
        // Keys may come in any order, and each match overwrites its variable, so a repeated key
        // keeps the last value read; the loop ends on the first selectName result other than 0 to
        // 3.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> availableBalance =
                    AvailableBalanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                1 -> totalCreditRedeemed =
                    TotalCreditRedeemedAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters) as TotalCreditRedeemed?
                2 -> pendingBalance =
                    PendingBalanceAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                3 -> nextSoonToExpireCredit =
                    NextSoonToExpireCreditAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return CreditBalance(
            availableBalance = availableBalance,
            totalCreditRedeemed = totalCreditRedeemed,
            pendingBalance = pendingBalance,
            nextSoonToExpireCredit = nextSoonToExpireCredit
        )
    }

    /**
     * Writes names and values only, with no beginObject or endObject, so the writer must already
     * be inside an object; a null field is written as JSON null rather than left out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreditBalance) {
        writer.name("availableBalance")
        AvailableBalanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.availableBalance)
        writer.name("totalCreditRedeemed")
        TotalCreditRedeemedAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.totalCreditRedeemed)
        writer.name("pendingBalance")
        PendingBalanceAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pendingBalance)
        writer.name("nextSoonToExpireCredit")
        NextSoonToExpireCreditAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.nextSoonToExpireCredit)
    }
}
