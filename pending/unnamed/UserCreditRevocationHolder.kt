package unnamed

import com.apollographql.apollo.api.ObjectType

internal object UserCreditRevocationHolder {
  /**
   * Built once, when the holder is first accessed.
   */
  val type: ObjectType = obj(
    name = "UserCreditRevocation"
  ).build()
}
