package unnamed

import com.apollographql.apollo.api.ObjectType

abstract class ConversationType {
  companion object {
    /**
     * This is the schema type "Conversation", with empty key, required and implemented field
     * lists.
     */
    val type: ObjectType = ObjectType.Builder(
        "Conversation").keyFields(
        listOf()).interfaces(
        listOf()).embeddedFields(
        listOf()
    ).build()
  }
}
