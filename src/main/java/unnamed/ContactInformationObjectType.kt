package unnamed

import com.apollographql.apollo.api.ObjectType

/** The type of a product's contactInformation field ({ phone whatsApp }, the booking and product selections). */
object ContactInformationObjectType {
    // chosen: not shown in the code (the schema's name for this object type)
    val TYPE: ObjectType = ObjectType.Builder("ContactInformation").build()
    val type: ObjectType get() = TYPE
    val contactInformationObjectType: ObjectType get() = TYPE
}
