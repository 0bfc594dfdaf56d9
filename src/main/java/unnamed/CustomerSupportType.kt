package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of a company's customer support numbers (the ContactInformationAttributes fragment is
 * on CompanyPhoneNumber).
 */
object CustomerSupportType {
    val type: ObjectType = ObjectType.Builder("CompanyPhoneNumber").build()
}
