/*
 * Gathers unrelated top-level helpers: Android theme and permission lookups, navigation wrappers
 * that absorb failures, precondition checks, Facebook token construction from login Bundles,
 * kotlinx JSON builder shortcuts, a font-metadata locator, typeface synthesis and map-bounds
 * accumulation. Most functions stand alone, with a few shared paths. The theme helpers all go
 * through resolveThemeAttribute. The index checks format their messages with
 * Strings.lenientFormat, partly through badElementIndexMessage. findRecycledViewPool recurses up
 * the parent chain. No call order between the functions is required.
 */
@file:JvmName("UiUtilsKt")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.content.Context
import androidx.core.content.ContextCompat
import com.facebook.internal.Utility
import com.google.common.base.Strings
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import android.graphics.Typeface
import android.os.Bundle
import android.util.Base64
import android.util.TypedValue
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.FacebookException
import com.google.common.util.concurrent.ListenableFuture
import com.velvizo.android.common.Money
import com.velvizo.android.common.maps.LatLng
import com.velvizo.android.viatorql.dtos.explore.ExploreSectionId
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.MappedByteBuffer
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.HttpUrl
import org.json.JSONException
import org.json.JSONObject
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import com.facebook.AccessTokenSource
import kotlinx.coroutines.channels.BufferOverflow
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.emoji2.text.flatbuffer.MetadataList
import com.airbnb.epoxy.UnboundedViewPool
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.serialization.json.JsonArrayBuilder
import kotlinx.serialization.json.JsonObjectBuilder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.putJsonArray
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.material3.ShapeDefaults
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.layout.aspectRatio

const val EMPTY_FLAGS: Int = 0

/**
 * Passed as the flags argument of Base64.decode when the signed_request payload is decoded in
 * createAccessTokenFromLoginResult.
 */
const val NONE_FLAG: Int = 0

private const val DEFAULT_FLAGS: Int = 0

@JvmField
var sharedBitmap: ImageBitmap? = null

@JvmField
var sharedBlockCache: DrawContext? = null

// Each set bit of defaultsMask replaces the matching argument with its default value.
@OptIn(InternalCoroutinesApi::class)
fun FusibleFlow<*>.buffered(
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
    defaultsMask: Int
) = fuse(
    if ((defaultsMask and 1) != 0) EmptyCoroutineContext else context,
    if ((defaultsMask and 2) != 0) -3 else capacity,
    if ((defaultsMask and 4) != 0) BufferOverflow.SUSPEND else onBufferOverflow
)

/**
 * Formats through Money and falls back to an empty string when Money's formatter returns null, so
 * callers never get null.
 */
fun Float.formatMoney(currencyCode: String): String {
    return Money(this.toDouble(), currencyCode).formatMoney(
        true,
        6
    ) ?: ""
}

/**
 * Either coarse or fine location access is enough for true. A RuntimeException from a permission
 * check counts as not granted for that permission only, so the other check can still return true.
 */
fun Context.hasLocationPermission(): Boolean {
    val isCoarseLocationPermissionGranted = try {
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_COARSE_LOCATION") == 0
    } catch (e: RuntimeException) {
        false
    }
    val isFineLocationPermissionGranted = try {
        ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") == 0
    } catch (e: RuntimeException) {
        false
    }
    return isCoarseLocationPermissionGranted || isFineLocationPermissionGranted
}

/**
 * Any Throwable gives false. True means only that the call returned without throwing; the Boolean
 * that popBackStack returns is not used.
 */
fun NavigationController.popBackStackSafely(destinationId: Int): Boolean {
    return try {
        // NavController's own popBackStack to the destination; inclusive false (the destination
        // stays) is assumed, the copied call named only the id.
        this.popBackStack(destinationId, false)
        true
    } catch (e: Throwable) {
        false
    }
}

fun HttpUrl.originOf(): String =
    "${this.scheme}://${this.host}${this.encodedPath}"

/**
 * JsonPrimitive of a null Boolean gives a JSON null, so a null value still writes the key.
 */
fun JsonObjectBuilder.putBoolean(key: String, value: Boolean?) {
    put(key, JsonPrimitive(value))
}

fun JsonObjectBuilder.putNumber(key: String, value: Number?) {
    put(key, JsonPrimitive(value))
}

fun JsonObjectBuilder.putString(key: String, value: String?) {
    put(key, JsonPrimitive(value))
}

/**
 * Adds a JSON array under key whose elements are built by builderAction, not a nested object.
 */
fun JsonObjectBuilder.putObject(key: String, builderAction: JsonArrayBuilder.() -> Unit) {
    putJsonArray(key, builderAction)
}

/**
 * Returns the root MetadataList of the matching nested table. It throws IOException when the table
 * count is above 100, when the outer tag is absent, or when no inner entry matches.
 */
@Throws(IOException::class)
fun readFontMetadata(buffer: MappedByteBuffer): MetadataList {
    // Works on a duplicate so the caller's buffer keeps its own position and order while this one
    // moves freely.
    val buf = buffer.duplicate()
    buf.order(ByteOrder.BIG_ENDIAN)
    buf.position(buf.position() + 4)
    // Masks to read the count as unsigned; a high-bit short would otherwise go negative and skip
    // the loop.
    val numTables = buf.short.toInt() and 0xFFFF
    if (numTables > 100) {
        throw IOException("Cannot read metadata.")
    }
    buf.position(buf.position() + 6)
    var intTable = -1L
    // Each directory record is 16 bytes: tag, 4 skipped, unsigned offset, 4 skipped. The scan
    // stops at the first record whose tag matches.
    for (i in 0 until numTables) {
        val tag = buf.int
        buf.position(buf.position() + 4)
        val offset = buf.int.toLong() and 0xffffffffL
        buf.position(buf.position() + 4)
        if (1835365473 == tag) {
            intTable = offset
            break
        }
    }
    var intTable2 = -1L
    if (intTable != -1L) {
        // Sets the position to intTable, the table start counted from the beginning of the buffer.
        buf.position((intTable - buf.position()).toInt() + buf.position())
        buf.position(buf.position() + 12)
        // After a 12-byte header comes an unsigned entry count. Each entry is 12 bytes: tag,
        // offset, and a third int that is read and discarded.
        val numEntries = buf.int.toLong() and 0xffffffffL
        var offset = 0L
        for (j in 0 until numEntries) {
            val tag = buf.int
            offset = buf.int.toLong() and 0xffffffffL
            buf.int
            if (1164798569 == tag || 1701669481 == tag) {
                intTable2 = offset
                break
            }
        }
        if (intTable2 == -1L) {
            throw IOException("Cannot read metadata.")
        }
        // The inner offset is relative to the table start; for example, a table at 1000 with an
        // entry offset 40 gives position 1040.
        buf.position((offset + intTable).toInt())
        // The nested data is little-endian, unlike the big-endian directory above; emoji2's
        // flatbuffer reader finds the root table and its vtable from here.
        return MetadataList.getRootAsMetadataList(buf)
    }
    throw IOException("Cannot read metadata.")
}

/**
 * The true argument makes resolveAttribute follow references, so the returned value is the final
 * one. Null means the theme does not define the attribute.
 */
fun Int.resolveThemeAttribute(context: Context): TypedValue? {
    val outValue = TypedValue()
    val theme = context.theme
    if (theme.resolveAttribute(this, outValue, true)) {
        return outValue
    }
    return null
}

/**
 * Falls back to defaultValue when the attribute is missing or its type is not 18. Otherwise any
 * nonzero data reads as true.
 */
fun Context.resolveThemeBoolean(attr: Int, defaultValue: Boolean): Boolean {
    val typedValue = attr.resolveThemeAttribute(this)
    return if (typedValue != null && typedValue.type == 18) {
        typedValue.data != 0
    } else {
        defaultValue
    }
}

/**
 * Resolves the same way as resolveThemeBoolean but fails hard. The message names callingClass and
 * the attribute's resource name so the missing theme entry can be found.
 */
fun Context.requireThemeValue(attr: Int, callingClass: String?): TypedValue {
    val typedValue = attr.resolveThemeAttribute(this)
    if (typedValue == null) {
        val resourceName = getResources().getResourceName(attr)
        throw IllegalArgumentException(String.format(
            "%1\$s requires a value for the %2\$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
            callingClass, resourceName
        ))
    }
    return typedValue
}

/**
 * Only IllegalArgumentException is caught and logged; any other exception still reaches the
 * caller.
 */
fun NavigationController.navigateSafely(destinationId: Int, bundle: Bundle?) {
    try {
        navigate(destinationId, bundle, null)
    } catch (e: IllegalArgumentException) {
        logThrowableError("NavControllerExtensions", e)
    }
}

/**
 * Every id except the disclaimer section maps to a lowercased shelf tag; "TOP_PICKS" gives
 * "explore_shelf_top_picks_view".
 */
fun String.toExploreTag(): String
{
    return if (this == ExploreSectionId.OMNIBUS_DISCLAIMER.toString()) {
        "explore_footer_disclaimer_btn"
    } else {
        String.format("explore_shelf_%1s_view", this).lowercase(Locale.ROOT)
    }
}

/**
 * Returns underlying unchanged unless it is a Typeface and at least one synthesis bit applies. Bit
 * 1 allows weight synthesis and bit 2 allows style synthesis.
 */
fun applyTypefaceStyle(synthesis: Int, underlying: Any?, font: Font, fontWeight: FontWeight, fontStyle: Int): Any? {
    if (underlying !is Typeface) return underlying
    var isItalic = false
    // Weight is synthesized only when a bold-or-heavier weight is asked of a lighter font. For
    // example, font W400 with request W700 gives 700 >= 600 and 400 < 600, so the result uses
    // weight 700. A W600 font asked for W800 keeps 600.
    val synthesizeWeight = if ((synthesis and 1) != 0 && font.weight != fontWeight) {
        val threshold = FontWeight.W600
        fontWeight >= threshold && font.weight.weight < threshold.weight
    } else {
        false
    }
    // Any nonzero fontStyle triggers style synthesis, but only fontStyle 1 actually sets italic
    // below.
    val synthesizeStyle = if ((synthesis and 2) != 0) {
        fontStyle != 0
    } else {
        false
    }
    if (!synthesizeStyle && !synthesizeWeight) {
        return underlying
    }
    val weight = if (synthesizeWeight) fontWeight.weight else font.weight.weight
    if (synthesizeStyle) {
        if (fontStyle == 1) {
            isItalic = true
        }
    }
    return Typeface.create(underlying, weight, isItalic)
}

fun JsonArrayBuilder.addGroup(builderAction: JsonObjectBuilder.() -> Unit) {
    addJsonObject(builderAction)
}

/**
 * Builds the message for a rejected index: negative indexes get the "must not be negative" text,
 * otherwise the "greater than size" text. A negative size throws IllegalArgumentException instead
 * of returning a message.
 */
fun badElementIndexMessage(index: Int, size: Int, desc: String?): String {
    if (index < 0) {
        return Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    } else {
        if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else {
            return Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }
}

/**
 * lenientFormat puts arg into the first %s of template; extra arguments are appended rather than
 * lost.
 */
fun checkArgumentMessage(template: String?, arg: Any?, b: Boolean) {
    if (!b) {
        throw IllegalArgumentException(Strings.lenientFormat(template, arg))
    }
}

fun checkArgument(b: Boolean) {
    if (!b) {
        throw IllegalArgumentException()
    }
}

/**
 * Valid indexes are 0 until size. For example, index 10 with size 10 gives "index (10) must be
 * less than size (10)", and index -1 gives the negative-index text.
 */
fun checkElementIndex(index: Int, size: Int) {
    val message = if (index < 0 || index >= size) {
        if (index >= 0) {
            if (size < 0) {
                throw IllegalArgumentException("negative size: $size")
            } else {
                Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        } else {
            Strings.lenientFormat("%s (%s) must not be negative", "index", index)
        }
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * Only the null check matters; the future itself is not touched.
 */
fun requireNonNullFuture(future: ListenableFuture<*>?, template: String?, arg: Any?) {
    if (future == null) {
        throw NullPointerException(Strings.lenientFormat(template, arg))
    }
}

fun requireNonNull(obj: Any?, string: String?) {
    if (obj == null) {
        throw NullPointerException(string)
    }
}

/**
 * Unlike checkElementIndex, index == size is allowed here, so (10, 10) passes; only index < 0 or
 * index > size throws.
 */
fun checkPositionIndex(index: Int, size: Int) {
    val message = if (index < 0 || index > size) {
        badElementIndexMessage(index, size, "index")
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

/**
 * The start index is reported first, then the end index, and only then their order. For example,
 * (5, 3, 10) has both in range, so it gives "end index (3) must not be less than start index (5)".
 */
fun checkPositionIndexes(start: Int, end: Int, size: Int) {
    val message = if (start < 0 || end < start || end > size) {
        if (start >= 0 && start <= size) {
            if (end >= 0 && end <= size) {
                Strings.lenientFormat("end index (%s) must not be less than start index (%s)", end, start)
            } else {
                badElementIndexMessage(end, size, "end index")
            }
        } else {
            badElementIndexMessage(start, size, "start index")
        }
    } else null
    if (message != null) {
        throw IndexOutOfBoundsException(message)
    }
}

fun checkState(message: String?, b: Boolean) {
    if (!b) {
        throw IllegalStateException(message)
    }
}

/**
 * Reads the platform extras. A missing expiry or data-access expiry becomes Date(0). No token is
 * built unless both the access token and user id are non-empty; the current time is passed as the
 * refresh date.
 */
fun createAccessTokenFromBundle(
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String
): AccessToken? {
    val expiresAt = Utility.getBundleLongAsDate(
        bundle,
        "com.facebook.platform.extra.EXPIRES_SECONDS_SINCE_EPOCH",
        Date(0L)
    )
    val permissions = bundle.getStringArrayList("com.facebook.platform.extra.PERMISSIONS")
    val token = bundle.getString("com.facebook.platform.extra.ACCESS_TOKEN")
    val dataAccessExpirationTime = Utility.getBundleLongAsDate(
        bundle,
        "com.facebook.platform.extra.EXTRA_DATA_ACCESS_EXPIRATION_TIME",
        Date(0L)
    )
    if (token != null && !token.isEmpty()) {
        val userId = bundle.getString("com.facebook.platform.extra.USER_ID")
        if (userId != null && !userId.isEmpty()) {
            val graphDomain = bundle.getString("graph_domain")
            return AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                null,
                null,
                source,
                expiresAt,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        }
    }
    return null
}

/**
 * A missing expires_in falls back to the current time. granted_scopes, denied_scopes and
 * expired_scopes are comma-split, and an absent or empty granted_scopes uses requestedPermissions.
 * The user id comes from the signed_request.
 */
fun createAccessTokenFromLoginResult(
    requestedPermissions: Collection<String>?,
    bundle: Bundle,
    source: AccessTokenSource?,
    applicationId: String
): AccessToken? {
    val expiresAt = Utility.getBundleLongAsDate(bundle, "expires_in", Date())
    val token = bundle.getString("access_token")
    return if (token != null) {
        val dataAccessExpirationTime =
            Utility.getBundleLongAsDate(bundle, "data_access_expiration_time", Date(0L))
        val permissions = bundle.getString("granted_scopes")?.let { permissionsString ->
            if (permissionsString.isNotEmpty()) arrayListOf(*permissionsString.split(",").toTypedArray()) else null
        } ?: requestedPermissions
        val bundleInt = bundle.getString("denied_scopes")?.let { declinedString ->
            if (declinedString.isNotEmpty()) arrayListOf(*declinedString.split(",").toTypedArray()) else null
        }
        val list = bundle.getString("expired_scopes")?.let { expiredString ->
            if (expiredString.isNotEmpty()) arrayListOf(*expiredString.split(",").toTypedArray()) else null
        }
        if (true != Utility.isNullOrEmpty(token)) {
            val graphDomain = bundle.getString("graph_domain")
            val signedRequest = bundle.getString("signed_request")
            // A non-empty token without signed_request is an error here, not a null result.
            if (signedRequest == null || signedRequest.isEmpty()) {
                throw FacebookException("Authorization response does not contain the signed_request")
            }
            val userId = try {
                // split(".") splits on the literal dot and needs exactly two parts. The second
                // part is Base64-decoded as UTF-8 JSON whose user_id becomes the token's user id;
                // a missing user_id surfaces as JSONException and is rethrown as
                // FacebookException.
                val pubKeyEncoded = signedRequest.split(".").toTypedArray()
                if (pubKeyEncoded.size == 2) {
                    val public_key_string =
                        Base64.decode(pubKeyEncoded[1], NONE_FLAG)
                    JSONObject(String(public_key_string, Charsets.UTF_8))
                        .getString("user_id")
                } else {
                    throw FacebookException("Failed to retrieve user_id from signed_request")
                }
            } catch (unused: UnsupportedEncodingException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            } catch (unused: JSONException) {
                throw FacebookException("Failed to retrieve user_id from signed_request")
            }
            AccessToken(
                token,
                applicationId,
                userId,
                permissions,
                bundleInt,
                list,
                source,
                expiresAt,
                Date(),
                dataAccessExpirationTime,
                graphDomain
            )
        } else {
            null
        }
    } else {
        null
    }
}

/**
 * Both id_token and expectedNonce must be non-empty, or the result is null. Any exception from the
 * AuthenticationToken constructor is rethrown as FacebookException carrying the original cause.
 */
fun createAuthenticationToken(bundle: Bundle, expectedNonce: String?): AuthenticationToken? {
    val authenticationTokenString = bundle.getString("id_token")
    return if (authenticationTokenString != null && !authenticationTokenString.isEmpty()
        && expectedNonce != null && !expectedNonce.isEmpty()
    ) {
        try {
            AuthenticationToken(
                authenticationTokenString,
                expectedNonce
            )
        } catch (that: Exception) {
            throw FacebookException(that.message, that)
        }
    } else {
        null
    }
}

// Walks up the view hierarchy to reuse the pool of an enclosing RecyclerView.
fun findRecycledViewPool(parent: ViewParent): RecyclerView.RecycledViewPool {
    var pool: RecyclerView.RecycledViewPool? = null
    // Each branch assigns pool, so the loop ends after one pass. The search recurses one parent at
    // a time until it meets a RecyclerView or the top of the hierarchy.
    while (pool == null) {
        if (parent is RecyclerView) {
            pool = parent.recycledViewPool
            continue
        }
        val grandParent = parent.parent
        if (grandParent != null) {
            pool = findRecycledViewPool(grandParent)
            continue
        }
        // With no RecyclerView above, each call creates a fresh UnboundedViewPool that is not
        // shared with other callers.
        pool = UnboundedViewPool()
    }
    return pool
}

/**
 * Grows the bounds one point at a time. An empty list gives MapBounds.EMPTY.
 */
fun boundsOf(points: List<LatLng>): MapBounds {
    val iterator = points.iterator()
    var bounds: MapBounds? = null
    while (iterator.hasNext()) {
        val point = iterator.next()
        val current = bounds
        // The first point seeds a zero-size box; each later point may push north, south, east or
        // west outward.
        if (current != null) {
            val longitudeRange = current.longitudeRange
            val latitudeRange = current.latitudeRange
            val latitude = point.latitude
            val north = latitudeRange.north
            val south = latitudeRange.south
            // Latitude grows without wrapping: a point above north becomes the new north, and a
            // point below south becomes the new south.
            val newLatitudeRange = if (latitude > north) {
                LatitudeRange(latitude, south)
            } else if (latitude < south) {
                LatitudeRange(north, latitude)
            } else {
                latitudeRange
            }
            val longitude = point.longitude
            val east = longitudeRange.east
            val west = longitudeRange.west
            val eastDelta = longitude - east
            val fullTurn = 360.0
            // Distances are wrapped into [-180, 180] degrees
            val wrappedEastDelta = Math.rint(-eastDelta / fullTurn) * fullTurn + eastDelta
            val westDelta = west - longitude
            val wrappedWestDelta = Math.rint(-westDelta / fullTurn) * fullTurn + westDelta
            // The point extends whichever side is the shorter wrapped distance away. For example,
            // with east 170 and west 160, a point at -175 gives wrappedEastDelta 15 and
            // wrappedWestDelta -25, so the east edge moves across the antimeridian to -175.
            val newLongitudeRange = if (0.0 < wrappedEastDelta && (wrappedWestDelta <= 0.0 || 0.0 < wrappedWestDelta && wrappedWestDelta <= wrappedEastDelta)) {
                LongitudeRange(longitude, west)
            } else if (0.0 < wrappedWestDelta && (wrappedEastDelta <= 0.0 || 0.0 < wrappedEastDelta)) {
                LongitudeRange(longitudeRange.east, longitude)
            } else {
                longitudeRange
            }
            // The unchanged branches reuse the same range objects, so a reference comparison shows
            // whether a new MapBounds is needed.
            if (latitudeRange !== newLatitudeRange || longitudeRange !== newLongitudeRange) {
                bounds = MapBounds(newLatitudeRange, newLongitudeRange)
            }
        } else {
            val latitude = point.latitude
            val longitude = point.longitude
            bounds = MapBounds(LatitudeRange(latitude, latitude), LongitudeRange(longitude, longitude))
        }
    }
    if (bounds == null) {
        return MapBounds.EMPTY
    }
    return bounds
}
