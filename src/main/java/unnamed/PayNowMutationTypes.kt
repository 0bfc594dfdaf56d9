package unnamed

import com.apollographql.apollo.api.Mutation

// The names PayNowMutation and PayNowAdapter use for the payNow mutation (mutation payNow($itineraryId: ID!) { payNow(itineraryId:
// $itineraryId) }), written from them: the operation is an Apollo mutation, and its one field is the Boolean the backend
// answers (true once the booking is paid).

/** The GraphQL operation PayNowMutation is: an Apollo mutation. */
typealias GraphQlOperation<D> = Mutation<D>

/** The payNow field's type, a GraphQL Boolean. */
typealias TypeConstants = Boolean

/** The payNow mutation's data: its one field, null when the backend gave none. */
data class PayNowValue(val typeConstants: TypeConstants?) : Mutation.Data

/** PayNowMutation's data, as PayNowAdapter reads it. */
typealias PayNowMutationData = PayNowValue
