package unnamed

import com.velvizo.android.viatorql.dtos.search.RatingFilterValue
import kotlinx.serialization.KSerializer

/**
 * The serializer that the plugin generates for [RatingFilterValue], under the name SerializerHolder5 hands out.
 */
object RatingFilterValueSerializer : KSerializer<RatingFilterValue> by RatingFilterValue.serializer()
