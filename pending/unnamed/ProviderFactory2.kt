/*
 * Maps the integer passed in as name to one object, which invoke builds or fetches on each call.
 * The results include map options, an initializer, a fully configured ktor HttpClient, attribute
 * and collection instances, kotlinx serializers for string, tag, itinerary and duration types, the
 * immediate main dispatcher, an OkHttpClient and a few fixed values. The class keeps no state, so
 * each call to a constructing branch yields a fresh object. Several numbers give equal results: 4
 * and 5, 7 and 8, 14 and 16, 17 and 18, 23 to 25, and 26 and 28.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import io.ktor.client.HttpClient
import io.ktor.util.Attributes
import com.google.android.gms.maps.GoogleMapOptions
import com.velvizo.android.common.Duration
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import com.velvizo.android.viatorql.dtos.shared.FixedDurationSerializer
import com.velvizo.android.viatorql.dtos.shared.FlexibleDurationSerializer
import com.velvizo.android.viatorql.dtos.shared.ItineraryDuration
import kotlinx.coroutines.Job
import okhttp3.OkHttpClient
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.coroutines.Dispatchers

class ProviderFactory2(
    val name: Int
)  : Function0<Any?>{
    override fun invoke(): Any? {
        when (name){

            0 -> {
               return GoogleMapOptions()
            }
            1 -> {
               return MapsInitializer2()
            }
            2-> {
               // The steps run in a fixed order. The client block runs on a new
               // ClientConfiguration first, so engineConfigBlock, read from it afterwards,
               // reflects whatever that block set.
               val clientBlock = ConfigLambda(27)
               val clientConfig = ClientConfiguration()
               clientBlock.invoke(clientConfig)
               val engineBlock = clientConfig.engineConfigBlock
               val engineConfig = EngineConfiguration()
               // The engine config gets its config value before engineBlock runs on it. The engine
               // is created only after both steps, from the finished config.
               engineConfig.config = EngineLambda(11)
               engineBlock.invoke(engineConfig)
               val engine = ClientEngine(engineConfig)
               val client = HttpClient(engine, clientConfig, true)
               // Close the engine once the client's job completes
               (client.coroutineContext[Job] as Job).invokeOnCompletion(CompletionLambda(engine, 18))
               return client
            }
            3 -> {
               return Attributes(true)
            }
            4 -> {
               // Returns a new empty list on every call, as case 5 does, so callers never share
               // one instance.
               return ArrayList<Any>()
            }
            5 -> {
               return ArrayList<Any>()
            }
            6 -> {
               return LinkedHashMap<Any, Any>()
            }
            7 -> {
               return ArrayListSerializer(StringSerializer)
            }
            8 -> {
               return ArrayListSerializer(StringSerializer)
            }
            9 -> {
               return ArrayListSerializer(TtdIdTagSerializer)
            }
            10 -> {
               return ArrayListSerializer(FilterIdTagSerializer)
            }
            11 -> {
               return Dispatchers.Main.immediate
            }
            12 -> {
               return AnalyticsHooks.analyticsHook
            }
            13 -> {
               return OkHttpClient()
            }
            14 -> {
               // Cases 14 and 16 both return null, so a caller cannot tell them apart by the
               // result.
               return null
            }
            15-> {
               return ColumnMeasurePolicies.fixedColumnMeasurePolicy
            }
            16-> {
               return null
            }
            17-> {
               return true
            }
            18-> {
               return true
            }
            19 ->{
                return SizeSpec(48)
            }

             20 ->{
                return Itinerary.createSerializer()

            }
            21 ->{
                return ArrayListSerializer(ItineraryEntrySerializer)
            }

            22 -> {
                // The subclass array and the serializer array both list Fixed before Flexible, and
                // no annotations are passed.
                return SealedTypeSerializer(
                    "com.velvizo.android.viatorql.dtos.shared.ItineraryDuration",
                    ItineraryDuration::class,
                    arrayOf(ItineraryDuration.Fixed::class, ItineraryDuration.Flexible::class),
                    arrayOf(FixedDurationSerializer, FlexibleDurationSerializer),
                    arrayOf<Annotation>()
                )
            }
            23 -> {
                return Duration.serializer()
            }

            24 -> {
                return Duration.serializer()
            }
            25 -> {
                return Duration.serializer()
            }
            26 -> {
                return ItineraryDuration.serializer()
            }
            27 -> {
                return ArrayListSerializer(ItineraryDaySerializer)
            }
            28 -> {
                return ItineraryDuration.serializer()
            }
            else -> {
                // Any name not matched above, including negatives and values above 28, gets the
                // same list serializer as case 21.
                return ArrayListSerializer(ItineraryEntrySerializer)
            }
        }
    }


}
