/*
 * Checks the disclaimer shelf as an element of a list of PdpShelf. In JSON each element carries a
 * type key holding the class name, which picks DisclaimerShelf on reading and is written first on
 * writing. The disclaimer key is required in JSON. A null target still survives a Parcel round
 * trip.
 */
package com.velvizo.android.viatorql.dtos.pdp

import android.os.Parcel
import com.velvizo.android.common.config.DisclaimerTarget
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ShelfType

/** The product page's disclaimer shelf: stored as one of the page's shelves by its type, and kept in saved state. */
@RunWith(RobolectricTestRunner::class)
class PdpShelfTest {

    /**
     * A list of the base shelf type, so each element is read and written with its type key rather
     * than as a plain DisclaimerShelf.
     */
    private val shelves = ListSerializer(PdpShelf.serializer())

    @Test
    fun disclaimerShelfIsReadByItsTypeWithItsTarget() {
        // sectionId and id both hold the same shelf type name.
        val json = """[{"type":"com.velvizo.android.viatorql.dtos.pdp.PdpShelf.DisclaimerShelf","sectionId":"OMNIBUS_DISCLAIMER",""" +
            """"id":"OMNIBUS_DISCLAIMER","disclaimer":"SORT_RANKING"}]"""
        val read = Json.decodeFromString(shelves, json)
        assertEquals(listOf(PdpShelf.DisclaimerShelf(ShelfType.OMNIBUS_DISCLAIMER, DisclaimerTarget.SORT_RANKING)), read)
        // sectionId comes back as the ShelfType value, not as text.
        assertEquals(ShelfType.OMNIBUS_DISCLAIMER, read.single().sectionId)
        // Writing reproduces the exact text, with the type key first and the target as its enum
        // name.
        assertEquals(json, Json.encodeToString(shelves, read))
    }

    @Test
    fun disclaimerShelfWithoutItsDisclaimerKeyIsRefused() {
        assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(shelves, """[{"type":"com.velvizo.android.viatorql.dtos.pdp.PdpShelf.DisclaimerShelf",""" +
                """"sectionId":"OMNIBUS_DISCLAIMER","id":"OMNIBUS_DISCLAIMER"}]""")
        }
    }

    @Test
    fun disclaimerShelfComesBackFromAParcelWithOrWithoutATarget() {
        // One shelf has a target and one has none, so both the filled and the null target are
        // parcelled.
        listOf(PdpShelf.DisclaimerShelf(ShelfType.OMNIBUS_DISCLAIMER, DisclaimerTarget.REVIEW),
            PdpShelf.DisclaimerShelf(ShelfType.OMNIBUS_DISCLAIMER, null)).forEach { shelf ->
            val parcel = Parcel.obtain()
            parcel.writeParcelable(shelf, 0)
            parcel.setDataPosition(0)
            // Reads through the base PdpShelf type, so the parcel itself must restore the
            // DisclaimerShelf subtype.
            assertEquals(shelf, parcel.readParcelable(javaClass.classLoader, PdpShelf::class.java))
            parcel.recycle()
        }
    }
}
