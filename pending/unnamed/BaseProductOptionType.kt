package unnamed

import com.apollographql.apollo.api.InterfaceType

/**
 * This type carries only its schema descriptor, and all of its access lists are empty.
 */
sealed class BaseProductOptionType {
  companion object {
    val baseProductOption: InterfaceType = InterfaceType.Builder(
        "BaseProductOption").keyFields(
        emptyList()).interfaces(
        emptyList()).embeddedFields(
        emptyList()
    ).build()
  }
}
