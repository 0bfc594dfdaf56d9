/*
 * Maps a single value according to mode and is used as a function object. Modes 0 to 8 and 10 to
 * 15 derive string keys or ids from requests and items, 9 registers a request hook, and 16 to 18
 * adjust a Modifier. Modes 19 and above rebuild saved state and text style values from saved maps,
 * numbers and lists. Casts follow the mode, not the value, so a value of the wrong type throws
 * ClassCastException.
 */
package unnamed

import com.salesforce.android.smi.remote.internal.dto.response.ConversationEntrySerializedPayloadResponse
import com.salesforce.android.smi.remote.internal.dto.response.InternalCoreConversation
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionInvitationUrlRequest
import com.velvizo.android.viatorql.dtos.reservationsharing.TravelCompanionSummaryRequest
import androidx.compose.ui.Modifier

// Each mode selects one mapping; mode 20 returns the value unchanged.
class ValueMapperLambda(val mode: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (mode) {
            // Modes 0, 1, 5 and 7 use the hash code as a string, so equal requests give the same
            // key.
            0 -> (value as RequestParams).hashCode().toString()
            1 -> (value as QueryParams).hashCode().toString()
            2 -> (value as ReportUserReviewRequest).id
            3 -> (value as ReportUserPhotoRequest).id
            4 -> (value as RemoveTravelCompanionRequest).toString()
            5 -> (value as TravelCompanionInvitationUrlRequest).input.hashCode().toString()
            6 -> (value as AcceptTravelCompanionInvitationRequest).toString()
            7 -> (value as TravelCompanionSummaryRequest).input.hashCode().toString()
            8 -> EntryKeyFormatter.format((value as ArchiveEntry).key)
            9 -> {
                val registry = value as HookRegistry<*>
                val config = registry.pluginConfig as InterceptorConfig
                // Mode 9 registers an onRequest handler built from the registry's config and
                // yields Unit rather than a mapped value.
                registry.on(ClientHooks.onRequest, InterceptHandler(config.filter, registry, config.block, null))
                Unit
            }

            10 -> (value as ConversationEntrySerializedPayloadResponse).entryType.name
            11 -> (value as InternalCoreConversation).identifier.toString()
            12 -> {
                val rating = value as Int
                // A rating that no level matches maps to an empty string.
                RatingLevel.entries.firstOrNull { it.ratingValue == rating }?.displayValue ?: ""
            }

            13 -> {
                val item = value as KeyedItem
                // For a source with id 42 and kind NEW this gives 42-NEW.
                item.source.id + "-" + item.source.kind.name
            }

            14 -> (value as TagItem).id
            15 -> (value as ContentSection).toString()
            16 -> (value as Modifier).withPadding(end = CardDimensions.compactInset, bottom = CardDimensions.compactInset)
            17 -> (value as Modifier).withPadding(end = CardDimensions.regularInset, bottom = CardDimensions.regularInset)
            18 -> (value as Modifier).fillWidth(1.0f)
            19 -> SavedStateHolder(value as Map<String, Any?>)
            20 -> value
            21 -> {
                // Saved lists mark absent entries with false or null.
                val list = value as List<*>
                // The list must hold at least four entries, one per style slot, in the order they
                // are passed to LinkStyles.
                val first = list[0]
                val restore = StateSavers.spanStyleSaver.restore as (Any?) -> Any?
                val firstStyle = if (first == false || first == null) null else restore(first) as InlineStyle?
                val second = list[1]
                val secondStyle = if (second == false || second == null) null else restore(second) as InlineStyle?
                val third = list[2]
                val thirdStyle = if (third == false || third == null) null else restore(third) as InlineStyle?
                val fourth = list[3]
                val fourthStyle = if (fourth == false || fourth == null) null else restore(fourth) as InlineStyle?
                LinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }

            22 -> {
                val list = value as List<*>
                // Index 1 holds the saved annotations and index 0 the text, while StyledText takes
                // the annotations first.
                val saved = list[1]
                val annotations = if (saved == false || saved == null) null
                else (StateSavers.annotationsSaver.restore as (Any?) -> Any?)(saved) as List<*>?
                val text = list[0] as String?
                StyledText(annotations, text)
            }

            23 -> DecorationMask(value as Int)
            24 -> {
                val list = value as List<*>
                // Casting to Number accepts any numeric saved type before converting to Float.
                TextTransformSpec((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }

            25 -> {
                val list = value as List<*>
                val first = list[0]
                val restore = StateSavers.textSizeSaver.restore
                // Unlike the false-or-null handling in mode 21, a null entry here fails the
                // non-null assertion instead of becoming absent.
                val firstLine = (if (first != null) restore(first) as TextSize? else null)!!.packedValue
                val second = list[1]
                val restLine = (if (second != null) restore(second) as TextSize? else null)!!.packedValue
                TextIndentSpec(firstLine, restLine)
            }

            26 -> WeightValue(value as Int)
            27 -> BaselineOffset(value as Float)
            28 -> {
                val list = value as List<*>
                val start = (list[0] as Int?)!!
                val end = (list[1] as Int?)!!
                // Both ends must be non-null Ints; they are packed into one value.
                TextSpanRange(RangePacking.packTextRange(start, end))
            }

            else -> {
                // Any mode not listed above, including negative ones, decodes a shadow from a
                // three-entry list: false for the color gives an unspecified color, an Int is
                // converted from ARGB, and null fails at the assertion below.
                val list = value as List<*>
                val first = list[0]
                val color = if (first != null) {
                    if (first == false) {
                        ColorValue(ColorValue.unspecified)
                    } else {
                        ColorValue(ColorConversions.argbToColor(first as Int))
                    }
                } else {
                    null
                }
                val colorPacked = color!!.packed
                val second = list[1]
                val offset = (if (second != null) StateSavers.offsetSaver.restore(second) as OffsetValue? else null)!!.packed
                // The blur radius must be a saved Float; null fails the assertion.
                val blurRadius = (list[2] as Float?)!!
                ShadowSpec(colorPacked, offset, blurRadius)
            }
        }
    }
}
