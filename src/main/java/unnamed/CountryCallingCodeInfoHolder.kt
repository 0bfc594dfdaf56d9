/*
 * Holds the Apollo schema object type CountryCallingCodeInfo, built once with no key fields,
 * interfaces or embedded fields.
 */
package unnamed

import com.apollographql.apollo.api.ObjectType

object CountryCallingCodeInfoHolder {
      @JvmField
      val countryCallingCodeInfo = ObjectType.Builder(
          "CountryCallingCodeInfo",
      ).keyFields(
          emptyList(),
      ).interfaces(
          emptyList(),
      ).embeddedFields(
          emptyList()
      ).build(
      )
  }
