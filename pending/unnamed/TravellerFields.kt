package unnamed

import com.apollographql.apollo.api.CompiledField

object TravellerFields {
  val fields = listOf(
    CompiledField.Builder("ageBand", notNull(AgeBand6.type)).build(),
    CompiledField.Builder("count", notNull(Count.type)).build()
  )
}
