package unnamed

import com.apollographql.apollo.api.Query

/** Data of the email sign-in link query: whether the backend sent the link (EmailSignInLinkAdapter reads it). */
data class EmailSignInLink(val emailSignInLink: Boolean?) : Query.Data
