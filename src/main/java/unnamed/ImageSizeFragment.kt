/*
 * Holds an image's width, height and url as Apollo fragment data.
 */
package unnamed

import com.apollographql.apollo.api.Fragment

data class ImageSizeFragment(
  val width: Int,
  val height: Int,
  val url: String,
) : Fragment.Data
