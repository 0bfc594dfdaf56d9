/*
 * Maps an integer kind to a value produced on demand: an error, null, Unit, a float, Compose state
 * holders, or kotlinx.serialization serializers for DTO lists, enums, sealed hierarchies, maps and
 * functions. Callers hold an instance and call invoke, which re-runs the matching when branch each
 * time, so the cases that call a constructor build a new object on every call. Several cases use
 * internal kotlinx.serialization classes, which is why the file opts into the internal API and
 * suppresses visibility errors.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.runtime.mutableStateOf
import com.velvizo.android.booking.ui.contactcsoptions.ShowContactCsBottomSheet
import com.velvizo.android.viatorql.dtos.cart.CreateCartItemInput
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionItemInput
import com.velvizo.android.viatorql.dtos.checkout.CreateCheckoutSessionRequest
import com.velvizo.android.viatorql.dtos.conversations.Conversation
import com.velvizo.android.viatorql.dtos.conversations.ConversationBookingDetails
import com.velvizo.android.viatorql.dtos.conversations.ConversationDetails
import com.velvizo.android.viatorql.dtos.countrycodes.old.CountryCodeSerializer
import com.velvizo.android.viatorql.dtos.credits.CreditAward
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.datetime.DateTimeUnit.MonthBased as Months
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer as MonthsSerializer

/**
 * A [Function0] that provides default values and lazily created serializers, selected by [kind].
 */
class DefaultProviderFactory(@JvmField val kind: Int) : () -> Any? {

    /**
     * Kinds 0 through 28 are matched one by one; any other value, negative ones included, falls to
     * the last branch and yields a fresh mutableStateOf(TextFieldValue()).
     */
    override operator fun invoke(): Any? = when (kind) {
        // error throws IllegalStateException, so kind 0 never returns a value.
        0 -> error("No local MarkdownDimens")
        1 -> null
        2 -> IllegalStateReporter.report("Unexpected call to default provider")
        3 -> ArrayListSerializer(AgeGroupCountSerializer)
        4 -> mutableStateOf(ShowContactCsBottomSheet())
        5 -> mutableStateOf(ContactCsType.TOUR_OPERATOR)
        6 -> ArrayListSerializer(CustomerSupportNumberSerializer)
        7 -> 1f
        8 -> Conversation.childSerializers()
        9 -> ConversationBookingDetails.childSerializers()
        10 -> ConversationDetails.childSerializers()
        11 -> ArrayListSerializer(ConversationSerializer)
        12 -> ArrayListSerializer(CountryCodeSerializer)
        13 -> Unit
        14 -> ArrayListSerializer(CountryCallingCodeSerializer)
        15 -> CreateCartItemInput.paxMixListSerializer()
        16 -> CreateCheckoutSessionItemInput.seatLocationsChildSerializer()
        17 -> CreateCheckoutSessionItemInput.travellersChildSerializer()
        18 -> CreateCheckoutSessionRequest.createChildSerializers()
        // Kinds 13 and 19 both return Unit.
        19 -> Unit
        // Kinds 20 and 21 both give serializers for CreditAward.Status: 20 takes the generated
        // one, and 21 builds one from the enum values and the serial name.
        20 -> CreditAward.Status.serializer()
        21 -> createEnumSerializer(
            CreditAward.Status.values(),
            "com.velvizo.android.viatorql.dtos.credits.CreditAward.Status"
        )
        22 -> ArrayListSerializer(CreditsLedgerEntry.serializer())
        23 -> {
            // The classes and serializers arrays pair by position, so Award is handled by
            // AwardSerializer, and so on; reordering one array without the other mismatches them.
            SealedSerializer(
                serialName = "com.velvizo.android.credits.data.dtos.credits.CreditsLedger.Entry",
                baseClass = CreditsLedgerEntry::class,
                classes = arrayOf(
                    Award::class,
                    CreditsLedgerPromo::class,
                    CreditsLedgerRefund::class,
                ),
                serializers = arrayOf(
                    AwardSerializer,
                    CreditsLedgerPromoSerializer,
                    CreditsLedgerRefundSerializer,
                ),
                classAnnotations = arrayOf<Annotation>(),
            )
        }
        24 -> FunctionSerializer(Function0::class, arrayOf<Annotation>())
        25 -> ArrayListSerializer(MapEntrySerializer(StringSerializer, StringSerializer, 1))
        // The value serializer is made nullable, so a string key may map to null.
        26 -> MapSerializer(StringSerializer, MapValueSerializer.nullable, 1)
        27 -> {
            // Enum serializer whose entries may carry custom serial names and annotations.
            val values = CustomAppSource.values()
            // Only index 0 has a custom name; for any later constant getOrNull returns null and
            // the constant's declared name is used.
            val names = arrayOf("appClip")
            // One annotation slot, parallel to names; a null slot adds no annotations for that
            // entry.
            val entryAnnotations = arrayOf<Array<Annotation>?>(null)
            val descriptor: PluginGeneratedSerialDescriptor =
                EnumDescriptor("com.velvizo.kmm.analytics.data.models.CustomAppSource", values.size)
            for ((index, value) in values.withIndex()) {
                descriptor.addElement(names.getOrNull(index) ?: value.name, isOptional = false)
                val annotations = entryAnnotations.getOrNull(index)
                if (annotations != null) {
                    for (annotation in annotations) {
                        val annotationLists = descriptor.propertiesAnnotations
                        // The annotation list for the current entry is created on its first
                        // annotation and reused for the rest.
                        var list = annotationLists[descriptor.added]
                        if (list == null) {
                            list = ArrayList(1)
                            annotationLists[descriptor.added] = list
                        }
                        list.add(annotation)
                    }
                }
            }
            val serializer = EnumSerializer(values, "com.velvizo.kmm.analytics.data.models.CustomAppSource")
            // Overriding the descriptor makes the serializer use these element names, so the first
            // constant is written as appClip rather than its declared name.
            serializer.overriddenDescriptor = descriptor
            serializer
        }
        28 -> {
            // Same position pairing as kind 23: DayBased goes with DayBasedSerializer and the
            // aliased MonthBased with its aliased serializer.
            SealedSerializer(
                serialName = "kotlinx.datetime.DateTimeUnit.DateBased",
                baseClass = DateBased::class,
                classes = arrayOf(
                    DayBased::class,
                    Months::class,
                ),
                serializers = arrayOf(
                    DayBasedSerializer,
                    MonthsSerializer,
                ),
            )
        }
        else -> mutableStateOf(TextFieldValue())
    }

}
