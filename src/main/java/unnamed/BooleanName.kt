package unnamed

import com.apollographql.apollo.api.CompiledType

/** The (nullable) Boolean type of allowedActions.canContactTourOperator (BookingSelections2). */
val BooleanName: CompiledType get() = GraphQLBoolean.type

/** The BookingAllowedActions type of a booking's allowedActions, as BookingSelections2 names it (AllowedActionsTypes). */
val AllowedActionsType: CompiledType get() = AllowedActionsTypes.TYPE
