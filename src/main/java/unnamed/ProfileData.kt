package unnamed

import com.apollographql.apollo.api.Query

/**
 * ProfileQuery's data (`me { __typename ...UserAttributes }`): the signed-in user, null when the
 * server has none. ResponseMapper5's mapProfile reads it as the ProfileResponse's user.
 */
data class ProfileData(
    val me: CurrentUser?,
) : Query.Data
