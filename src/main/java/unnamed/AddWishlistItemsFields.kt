/*
 * Apollo GraphQL argument definitions plus the Mutation root type. Each definition is built from a
 * name alone. All but two use the argument name input, so the property name is the only thing that
 * tells them apart. The Mutation type is built with empty key-field, interface and embedded-field
 * lists.
 */
package unnamed

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object AddWishlistItemsFields {
    val primaryInput =
        CompiledArgumentDefinition.Builder("input").build()

    val secondaryInput =
        CompiledArgumentDefinition.Builder("input").build()

    val tertiaryInput =
        CompiledArgumentDefinition.Builder("input").build()

    val nameAndInputPair =
        CompiledArgumentDefinition.Builder("input").build()

    val emptyNamedInput =
        CompiledArgumentDefinition.Builder("input").build()

    val nestedNameInput =
        CompiledArgumentDefinition.Builder("input").build()

    val plainInput =
        CompiledArgumentDefinition.Builder("input").build()

    val plainInputH =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Unlike its neighbours, this argument is named itineraryId.
     */
    val managedByPartnerItineraryId =
        CompiledArgumentDefinition.Builder("itineraryId").build()

    val itineraryInputJ =
        CompiledArgumentDefinition.Builder("input").build()

    val itineraryInputK =
        CompiledArgumentDefinition.Builder("input").build()

    val itineraryInputL =
        CompiledArgumentDefinition.Builder("input").build()

    val itineraryInputM =
        CompiledArgumentDefinition.Builder("input").build()

    val accessTokenInput =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * Unlike its neighbours, this argument is named conversationReference.
     */
    val tokenConversationReference =
        CompiledArgumentDefinition.Builder("conversationReference").build()

    val conversationInput =
        CompiledArgumentDefinition.Builder("input").build()

    val mediaMetadataInput =
        CompiledArgumentDefinition.Builder("input").build()

    val filtersInput =
        CompiledArgumentDefinition.Builder("input").build()

    val typeInput =
        CompiledArgumentDefinition.Builder("input").build()

    val inputT =
        CompiledArgumentDefinition.Builder("input").build()

    val inputU =
        CompiledArgumentDefinition.Builder("input").build()

    val inputV =
        CompiledArgumentDefinition.Builder("input").build()

    val inputW =
        CompiledArgumentDefinition.Builder("input").build()

    /** acceptTravelCompanionInvitation(input: $input) (TravelCompanionSelections). */
    val acceptInvitationInput =
        CompiledArgumentDefinition.Builder("input").build()

    /**
     * With no key fields declared, Mutation objects get no key from any field.
     */
    val mutationType =
        ObjectType.Builder(
            "Mutation",
        ).keyFields(
            emptyList(),
        ).interfaces(
            emptyList(),
        ).embeddedFields(
            emptyList(),
        ).build(
        )
}
