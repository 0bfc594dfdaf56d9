/*
 * Tests LocaleAdapter2, which reads the language object's key string into a LocaleKey holding a
 * java.util.Locale and writes it back. A key that is not a locale string fails with a
 * RuntimeException that carries the adapter's message and an IllegalArgumentException as its
 * cause. An object without key fails with Apollo's NullOrMissingField.
 */
package unnamed

import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.exception.NullOrMissingField
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** A language object `{ key }` from the API: its locale is read and written back as Locale.toString(). */
class LocaleAdapter2Test {

    private val scalars = CustomScalarAdapters.Empty

    private fun read(json: Map<String, Any?>) = LocaleAdapter2.obj().fromJson(MapJsonReader(json), scalars)

    @Test
    fun aLanguageKeyIsReadAsALocaleAndWrittenBackTheSame() {
        val language = read(mapOf("key" to "pt_BR"))
        // pt_BR splits at the underscore into language pt and country BR.
        assertEquals(LocaleKey(Locale("pt", "BR")), language)

        val writer = MapJsonWriter()
        LocaleAdapter2.obj().toJson(writer, scalars, language)
        // Writing uses Locale.toString(), which turns Locale("pt", "BR") back into pt_BR.
        assertEquals(mapOf("key" to "pt_BR"), writer.root())
    }

    @Test
    fun aValueThatIsNoLocaleFailsWithTheAdaptersMessageAndAMissingKeyIsReported() {
        // The spaces mean this value is no locale string, so parsing fails.
        val bad = assertThrows(RuntimeException::class.java) { read(mapOf("key" to "english please")) }
        assertEquals("Could not parse locale value.", bad.message)
        assertEquals(IllegalArgumentException::class.java, bad.cause!!.javaClass)

        assertThrows(NullOrMissingField::class.java) { read(mapOf("name" to "English")) }
    }
}
