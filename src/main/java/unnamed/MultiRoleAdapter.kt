package unnamed



import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter

import java.nio.ByteBuffer
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import unnamed.MiscUtils5 as ErrorHelpers



/**
 * Each constructor fixes kind and what target holds; every method casts target to the type its
 * role needs and fails with ClassCastException when the instance was built for another role.
 */
class MultiRoleAdapter(
    @JvmField val target: Any,
    @JvmField val kind: Int
) :
    Adapter<Any> {

    constructor(repository: DataRepository) : this(repository, 6)

    constructor(selectedTravellersRepository: SelectedTravellersStore) : this(selectedTravellersRepository, 16)

    constructor(storageFacade: StorageFacade) : this(storageFacade, 25)

    /**
     * Kind 22 gets the 8-byte buffer that the Long cache-key updater writes longs into (that role is a Glide copy in library-copies); any other kind gets the ISO
     * local-time formatter used by fromJson() and toJson().
     */
    constructor(kind: Int) : this(
        when (kind) {
            22 -> ByteBuffer.allocate(8)
            else -> DateTimeFormatter.ISO_LOCAL_TIME
        },
        kind
    )

    fun hasSelectedTravellers(): Boolean {
        return (target as SelectedTravellersStore).prefs.getBoolean("hasSelectedTravellers", false)
    }

    // Adults plus one per stored child age.
    fun travellerCount(): Int {
        val store = target as SelectedTravellersStore
        return store.getAdults() + store.getChildren().size
    }

    // Only children's ages are stored; adults have a count but no ages.
    fun travellerAges(): List<Int> = (target as SelectedTravellersStore).getChildren()

    // Children are stored as their ages, comma-separated, in the keys SelectedTravellersStore reads.
    fun saveSelectedTravellers(adults: Int, childAges: List<Int>) {
        (target as SelectedTravellersStore).prefs.edit()
            .putInt("adults", adults)
            .putString("children", childAges.joinToString(","))
            .putBoolean("hasSelectedTravellers", true)
            .apply()
    }

    // Without the keys, SelectedTravellersStore reads its defaults again: 2 adults and no children.
    fun clearSelectedTravellers() {
        (target as SelectedTravellersStore).prefs.edit()
            .remove("adults")
            .remove("children")
            .putBoolean("hasSelectedTravellers", false)
            .apply()
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any) {
        writer.value(
            (value as LocalTime).format(
                target as DateTimeFormatter
            )
        )
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any {
        return try {
            // A null string is raised as an exception so it is wrapped the same way as a parse
            // failure.
            val value = reader.nextString() ?: throw NullPointerException("Value is null")
            LocalTime.parse(value, target as DateTimeFormatter)
        } catch (e: Exception) {
            throw ErrorHelpers.wrapException(e, "LocalTimeAdapter", "Could not parse date value.", e)
        }
    }

}
