/*
 * Returns one value per variant code each time it is called. The values are Compose mutable states
 * starting at false or an empty string, the floats 0 and 1, and kotlinx.serialization serializers
 * and descriptors for availability, booking, disclaimer, age-group and pricing types. No value is
 * kept between calls. The file opts into the internal serialization API because it calls
 * ArrayListSerializer and createSimpleEnumSerializer directly.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.mutableStateOf
import com.velvizo.android.common.config.Disclaimer
import com.velvizo.android.common.config.DisclaimerTarget
import com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse
import com.velvizo.android.viatorql.dtos.availability.old.ItemListElementSerializer
import com.velvizo.android.viatorql.dtos.availability.old.OptionFixedSerializer
import com.velvizo.android.viatorql.dtos.availability.old.OptionTimedSerializer
import com.velvizo.android.viatorql.dtos.availability.old.TimedOptionListElementSerializer
import com.velvizo.android.viatorql.dtos.booking.DetailedBooking
import com.velvizo.android.viatorql.dtos.booking.DomainIneligibilityToReviewReason
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import com.velvizo.android.viatorql.dtos.shared.PricingPackage
import kotlin.reflect.KClass
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class LazyValueProvider(
    @JvmField val variant: Int
) : () -> Any? {

    /**
     * The else branch catches every code outside 0 to 28, so an unknown code never throws here; it
     * gets the last branch's value.
     */
    override fun invoke(): Any? = when (variant) {
        // Each call makes a new state holder, so two calls with variant 0 give two independent
        // states.
        0 -> mutableStateOf(false)
        1 -> 0.0f
        2 -> w1h(
            "kotlinx.datetime.DateTimeUnit",
            ry5::class,
            arrayOf<KClass<*>>(my5::class, oy5::class, qy5::class),
            arrayOf<KSerializer<*>>(uy5.a, h7c.a, txi.a)
        )
        // The descriptor is built with no type-parameter descriptors; its elements come only from
        // the builder action.
        3 -> buildClassSerialDescriptor("kotlinx.datetime.DayBased", *arrayOf<SerialDescriptor>(), builderAction = tx5(5) as ClassSerialDescriptorBuilder.() -> Unit)
        4 -> mutableStateOf("")
        5 -> 1.0f
        // Each list entry is handled by the Option serializer, so list items follow Option's own
        // rules.
        6 -> ArrayListSerializer(DetailedAvailabilityResponse.Option.serializer())
        7 -> AgeGroup.serializer()
        8 -> CancellationPolicyType.serializer()
        // The string becomes the descriptor's serial name, and the values array sets the element
        // order by ordinal.
        9 -> createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.CancellationPolicyType", CancellationPolicyType.values())
        10 -> createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.shared.PricingPackage", PricingPackage.values())
        11 -> ArrayListSerializer(ItemListElementSerializer)
        12 -> w1h(
            "com.velvizo.android.viatorql.dtos.availability.old.DetailedAvailabilityResponse.Option",
            DetailedAvailabilityResponse.Option::class,
            arrayOf<KClass<*>>(
                DetailedAvailabilityResponse.Option.Fixed::class,
                DetailedAvailabilityResponse.Option.Timed::class
            ),
            arrayOf<KSerializer<*>>(OptionFixedSerializer, OptionTimedSerializer),
            arrayOf<Annotation>()
        )
        13 -> ArrayListSerializer(TimedOptionListElementSerializer)
        // This builds the same PricingPackage enum serializer as variant 10, from the same serial
        // name and values.
        14 -> createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.shared.PricingPackage", PricingPackage.values())
        // Variants 15 to 25 each return one of eleven DetailedBooking child serializers, and the
        // code order does not follow the child numbering: 15 gives the third and 25 the first.
        15 -> DetailedBooking.thirdChildSerializer()
        16 -> DetailedBooking.ninthChildSerializer()
        17 -> DetailedBooking.tenthChildSerializer()
        18 -> DetailedBooking.eighthChildSerializer()
        19 -> DetailedBooking.eleventhChildSerializer()
        20 -> DetailedBooking.sixthChildSerializer()
        21 -> DetailedBooking.secondChildSerializer()
        22 -> DetailedBooking.fifthChildSerializer()
        23 -> DetailedBooking.fourthChildSerializer()
        24 -> DetailedBooking.seventhChildSerializer()
        25 -> DetailedBooking.firstChildSerializer()
        26 -> Disclaimer.childSerializer()
        27 -> DisclaimerTarget.childSerializer()
        28 -> createSimpleEnumSerializer("com.velvizo.android.viatorql.dtos.booking.DomainIneligibilityToReviewReason", DomainIneligibilityToReviewReason.values())
        else -> v5b.b("io.ktor.client.plugins.SaveBody")
    }
}
