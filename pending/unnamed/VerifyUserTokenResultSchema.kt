package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class VerifyUserTokenResultSchema {
  companion object {
    @JvmField
    val SCHEMA: ObjectType = ObjectType.Builder("VerifyUserTokenResult").build()
  }
}
