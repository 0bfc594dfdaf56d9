/*
 * Packs many small one-argument lambdas into one class, and kind picks which one runs. Each case
 * casts its argument to the type it expects, so a wrong argument throws ClassCastException. The
 * cases build cache-key strings, format pairs and map entries, adjust JSON and semantics settings,
 * register a dependency definition, and put together two date-time formats. Kinds 21 and 26 build
 * those formats by creating this class again with kinds 22 to 29 for their sub-parts.
 */
package unnamed

import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import kotlin.coroutines.CoroutineContext

public class DateTimeFormatLambda(val kind: Int) : Function1<Any?, Any?> {

    /**
     * The owner is not stored; this constructor only selects kind 7, the wishlist-request key.
     */
    constructor(owner: CacheKeyProvider) : this(7)

    override operator fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            (p1 as KeyedRequest).toString()
        }
        1 -> {
            p1 as Unit
            OffsetMapperDefaults(0)
        }
        2 -> {
            p1 as ActionPayload
            Unit
        }
        3 -> {
            (p1 as CoroutineContext.Element) as? CoroutineDispatcher3
        }
        // Kinds 4 to 6 key a request by its hash code as a decimal string, so two requests share a
        // key exactly when their hashCode values match.
        4 -> (p1 as Request3).hashCode().toString()
        5 -> (p1 as CreateCheckoutSessionFromCartRequest).hashCode().toString()
        6 -> (p1 as CreateCheckoutSessionRequest).hashCode().toString()
        // The key is the name, if not null, and the sorted item list, joined by '-': name "Trip"
        // with items [b, a] gives "Trip-[a, b]", and a null name leaves "[a, b]".
        7 -> {
            val request: CreateWishlistRequest = p1 as CreateWishlistRequest
            listOfNotNull(request.name, request.items.sorted()).joinToString("-")
        }
        8 -> {
            (p1 as KeyedQuery).toString()
        }
        9 -> {
            p1 as ContentTransitionScope
            TransitionHelpers.togetherWith(FadeTransitions.fadeIn(), FadeTransitions.fadeOut())
        }
        10 -> {
            val pair = p1 as Pair<*, *>
            (pair.first as String) + ": " + (pair.second as String)
        }
        // Array values are printed by their contents, not their identity: key "ids" with
        // arrayOf(1, 2) gives "ids : [1, 2]", and any other value uses its toString.
        11 -> {
            val entry = p1 as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value
            key + " : " + (if (value is Array<*>) value.contentToString() else value)
        }
        12 -> {
            (p1 as JsonConfigBuilder).explicitNulls = false
            Unit
        }
        // Registers a singleton definition for CoroutineDispatcher3 in the root scope, built by
        // DispatchFunction2(6), with an empty list of extra bound types.
        13 -> {
            val registry: InstanceRegistry2 = p1 as InstanceRegistry2
            val ft: DispatchFunction2 = DispatchFunction2(6)
            val scopeQualifier = RootScope.rootQualifier
            val definitionKind = DefinitionKind.Singleton
            val definition = DefinitionEntry(scopeQualifier, CoroutineDispatcher3::class, ft, definitionKind, emptyList())
            val factory = SingletonInstanceFactory(definition)
            registry.register(factory)
            Unit
        }
        14 -> {
            p1 as SemanticsScope
            Unit
        }
        15 -> {
            SemanticsHelpers.mark(p1 as SemanticsScope)
            Unit
        }
        // Returns the Int unchanged; any non-Int argument throws.
        16 -> {
            p1 as Int
        }
        17 -> {
            SemanticsHelpers.mark(p1 as SemanticsScope)
            Unit
        }
        18 -> {
            p1 as SemanticsScope
            Unit
        }
        // Sets the axis range semantic on the receiver, while kinds 14, 18 and 20 only check the
        // argument type and do nothing else.
        19 -> {
            val receiver: SemanticsScope = p1 as SemanticsScope
            val range = AxisRange(ScrollValueLambda(1), false, ScrollValueLambda(1))
            receiver.set(SemanticsKeys.axisRangeKey, range)
            Unit
        }
        20 -> {
            p1 as SemanticsScope
            Unit
        }
        21 -> {
            // ISO-style date, 't'/'T', time with optional fraction, then the offset.
            val builder = p1 as ComponentsFormatBuilder
            val dateFormat = DateFormats.isoDate.value as AbstractFormat
            // Only a DateOnlyFormat adds its structure, so any other isoDate value adds no date
            // part and the separator follows directly.
            if (dateFormat is DateOnlyFormat) {
                builder.addDateStructure(dateFormat.actualFormat)
            }
            // For the separator, kind 28's 'T' is the main branch and kind 27's 't' is the
            // alternative.
            FormatDsl.alternativeParsing(builder, arrayOf(DateTimeFormatLambda(27)), DateTimeFormatLambda(28))
            TimeFields.hour(builder)
            FormatDsl.appendChar(builder, ':')
            TimeFields.minute(builder)
            FormatDsl.appendChar(builder, ':')
            TimeFields.second(builder)
            // The fraction of a second, kind 29, is wrapped in optional with an empty string.
            FormatDsl.optional(builder, "", DateTimeFormatLambda(29))
            FormatDsl.alternativeParsing(builder, arrayOf(FormatPartLambda(0)), FormatPartLambda(1))
            Unit
        }
        22 -> {
            (p1 as ComponentsFormatBuilder).chars("UT")
            Unit
        }
        23 -> {
            (p1 as ComponentsFormatBuilder).chars("Z")
            Unit
        }
        24 -> {
            // Wraps kind 25's ISO offset in optional with the string "GMT".
            FormatDsl.optional(p1 as ComponentsFormatBuilder, "GMT", DateTimeFormatLambda(25))
            Unit
        }
        25 -> {
            val builder = p1 as ComponentsFormatBuilder
            val offsetFormat = OffsetFormats.isoOffset.value as OffsetFormat
            builder.addOffsetStructure(offsetFormat.actualFormat)
            Unit
        }
        26 -> {
            // RFC 1123 style: day, month name, year, time and a zone name or offset.
            val builder = p1 as ComponentsFormatBuilder
            FormatDsl.alternativeParsing(builder, arrayOf(FormatPartLambda(2)), FormatPartLambda(3))
            builder.addDateStructure(FieldStructure(DayFieldDirective(FieldPadding.NONE)))
            FormatDsl.appendChar(builder, ' ')
            builder.addMonthStructure(FieldStructure(MonthNameField(MonthNameSet.englishAbbreviated)))
            FormatDsl.appendChar(builder, ' ')
            DateFields.year(builder)
            FormatDsl.appendChar(builder, ' ')
            TimeFields.hour(builder)
            FormatDsl.appendChar(builder, ':')
            TimeFields.minute(builder)
            FormatDsl.optional(builder, "", FormatPartLambda(4))
            builder.chars(" ")
            // The zone closes the format: "UT" (kind 22) and "Z" (kind 23) are alternatives, and
            // kind 24's GMT-or-offset is the main branch.
            FormatDsl.alternativeParsing(builder, arrayOf(DateTimeFormatLambda(22), DateTimeFormatLambda(23)), DateTimeFormatLambda(24))
            Unit
        }
        27 -> {
            FormatDsl.appendChar(p1 as ComponentsFormatBuilder, 't')
            Unit
        }
        28 -> {
            FormatDsl.appendChar(p1 as ComponentsFormatBuilder, 'T')
            Unit
        }
        else -> {
            // Kind 29 and any kind above 28 land here and add a '.' followed by the
            // fraction-of-second field.
            val builder = p1 as ComponentsFormatBuilder
            FormatDsl.appendChar(builder, '.')
            builder.addTimeStructure(FieldStructure(FractionSecondField()))
            Unit
        }
    }
}
