package unnamed

import com.apollographql.apollo.api.InterfaceType

/** The type of an amendment's options (a FixedAmendmentOption or a TimedAmendmentOption). */
object AmendmentOptionType {
    // chosen: not shown in the code (the schema's name for this abstract type)
    val type: InterfaceType = InterfaceType.Builder("AmendmentOption").build()
}
