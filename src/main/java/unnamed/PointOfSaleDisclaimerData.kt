package unnamed

import com.apollographql.apollo.api.Query
import java.net.URL

/**
 * The disclaimer texts and the link may each be null independently.
 */
data class PointOfSaleDisclaimerData (
  val pointOfSaleConfig: PointOfSaleConfig,
  val disclaimers: List<String>?,
  val disclaimerURL: URL?
) : Query.Data
