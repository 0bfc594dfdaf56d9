/*
 * Holds one Apollo ObjectType named PhoneNumber, built when the object first loads.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

internal object PhoneNumberDefinition {
    val phoneNumber = ObjectType.Builder("PhoneNumber").build()
}
