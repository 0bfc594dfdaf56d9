/*
 * Feeds a nested response map through ContactCsQuery's adapter and checks the support phone
 * numbers and the WhatsApp link it yields.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import org.junit.Assert.assertEquals
import org.junit.Test

/** Contact customer support: the support and WhatsApp numbers come back in the shape the query's document selects. */
class ContactCsQueryTest {

    @Test
    fun supportNumbersAreReadFromTheCompanysContactInformation() {
        val number = mapOf("__typename" to "CompanyPhoneNumber", "countryText" to "Italy", "countryCode" to "+39", "phoneNumber" to "0212345")
        // The WhatsApp number's null countryText is accepted by the read.
        val whatsApp = mapOf("__typename" to "CompanyPhoneNumber", "countryText" to null, "countryCode" to "+1", "phoneNumber" to "5550100")
        // The map key velvizo is read back below through the companies.brand property.
        val response = mapOf("companies" to mapOf("velvizo" to mapOf("contactInformation" to mapOf(
            "customerSupportNumbers" to listOf(number),
            "whatsAppInformation" to mapOf("customerSupportNumber" to whatsApp, "customerSupportUrl" to "https://wa.example/support"),
        ))))

        val info = ContactCsQuery().adapter().fromJson(MapJsonReader(response), CustomScalarAdapters.Empty)
            .companies.brand.contactInformation
        // customerSupportNumbers is nullable in the model, hence the !!, and single() also checks
        // that exactly the one entry sent came back.
        val support = info.customerSupportNumbers!!.single().contactInformationAttributes
        assertEquals(listOf("Italy", "+39", "0212345"), listOf(support.countryText, support.countryCode, support.phoneNumber))
        assertEquals("5550100", info.whatsAppInformation.customerSupportNumber.contactInformationAttributes.phoneNumber)
        // customerSupportUrl is not held as a String, so it is compared through toString().
        assertEquals("https://wa.example/support", info.whatsAppInformation.customerSupportUrl.toString())
    }
}
