package unnamed

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

// The input writers ScalarAdapter kind 17 (VelaAssignmentsInput) names through other holders'
// companions.

/** The audience attributes' element writer (name and value of each AudienceAttribute). */
val ClientBuilder.Companion.audienceAdapter: AudienceAttributeAdapter
    get() = AudienceAttributeAdapter

/**
 * Kind 17 reads this into a local it never uses (the class's shared instance, read only to load it).
 * chosen: not shown in the code: the kind-0 instance, the first of MultiTypeAdapter's shared ones.
 */
val MultiTypeAdapter.Companion.shared: MultiTypeAdapter
    get() = MultiTypeAdapter.ADAPTER_0

// The writers ScalarAdapter kind 10 (ProductListFiltersInput) names through other holders.

/** The languages (a list of language codes) go out as plain strings, as LanguageAdapter (MultiTypeAdapter kind 0) writes them. */
val MultiTypeAdapter4.idTypeAdapter: MultiTypeAdapter
    get() = MultiTypeAdapter.ADAPTER_0

/** The minimum rating: ProductListFiltersInput.minRating is a Double, so Apollo's Double writer. */
val GraphQlAdapter.Companion.ADAPTER_11: Adapter<Double>
    get() = DoubleAdapter

/**
 * The target platforms' element writer (kind 17): each platform input's name by its raw value, as
 * Platform's default kind writes a PlatformTypeInput. The element is VelaPlatformTypeInput.
 */
val MultiTypeAdapter4.listAdapter: Adapter<Any>
    get() = PlatformTypeInputAdapter

private object PlatformTypeInputAdapter : Adapter<Any> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        writer.name("name")
        writer.value((value as VelaPlatformTypeInput).name.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any =
        throw IllegalStateException("Input type used in output position")
}

/** AssignExperimentsQuery's name for the VelaAssignmentsInput writer: ScalarAdapter kind 17. */
val VelaAssignmentsInputAdapter: ScalarAdapter
    get() = ScalarAdapter.ADAPTER_17
