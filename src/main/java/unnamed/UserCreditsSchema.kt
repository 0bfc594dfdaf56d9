package unnamed

import com.apollographql.apollo.api.ObjectType

/**
 * Declares an Apollo ObjectType named UserCredits, built from its name only.
 */
object UserCreditsSchema {
    val userCredits: ObjectType = ObjectType.Builder(name = "UserCredits").build()
}
