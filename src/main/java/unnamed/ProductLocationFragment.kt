/*
 * A location's city and country as fragment data; either may be null.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ProductLocationFragment(
    val city: String?,
    val country: String?,
) : Fragment.Data
