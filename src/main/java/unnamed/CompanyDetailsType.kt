package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Object type of companies.velvizo, which holds the company's contactInformation. The ContactCs
 * document does not name it; Company stands for it.
 */
object CompanyDetailsType {
    val type: ObjectType = ObjectType.Builder("Company").build()
}
