/*
 * Reads, stores and rebuilds a Facebook AccessToken through extension members on BookingUiUtils.
 * The setter and the currentAccessToken getter both go through the holder returned by
 * CurrentTokenHolder.getInstance(), so they share whatever token state that holder keeps.
 * deserializeAccessToken does not touch the holder: it only turns a JSONObject into a new
 * AccessToken, and the caller decides whether to pass the result to the setter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.graphics.Bitmap
import android.icu.text.DateIntervalFormat
import android.icu.util.DateInterval
import android.text.format.Formatter
import android.view.KeyEvent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.velvizo.android.booking.ui.contactcsoptions.ContactCsViewData
import com.velvizo.android.date.LocalDateRange
import com.velvizo.android.icons.Icon
import com.velvizo.android.viatorql.dtos.booking.BookingAllowedActions
import com.velvizo.android.viatorql.dtos.booking.BookingStatus
import com.velvizo.android.viatorql.dtos.booking.ExternalTicket
import com.velvizo.android.viatorql.dtos.shared.Address
import com.velvizo.mobile.android.R
import java.text.FieldPosition
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.Temporal
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject
import com.facebook.AccessTokenSource
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.ImageBitmap
import coil3.request.ImageRequest
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import androidx.compose.ui.graphics.painter.Painter

// BookingUiUtils members moved out of the object unchanged (as extensions on it): nothing outside calls them,
// and they need names no file holds yet (the Facebook SDK token holder CurrentTokenHolder and JsonMapUtil),
// so the object can enter the build without them. They stay pending until those names exist.
public fun BookingUiUtils.setCurrentAccessToken(currentAccessToken: AccessToken?) {
    // The second argument is passed as the literal true on every call from here, so callers of
    // this extension cannot choose its value.
    CurrentTokenHolder.getInstance().setCurrentAccessToken(currentAccessToken, true)
}

/**
 * The declared JSONException comes from the mandatory getInt, getString, getLong and getJSONArray
 * reads, which throw when a key is missing or has the wrong type. Other failures surface as other
 * exception types.
 */
@Throws(JSONException::class)
public fun BookingUiUtils.deserializeAccessToken(jsonObject: JSONObject): AccessToken {
    // Any version up to 1 is accepted, including 0 or a negative number. A version of 2 or more is
    // rejected before any other field is read.
    val version = jsonObject.getInt("version")
    if (version > 1) {
        // This rejection is a FacebookException, not a JSONException, so a caller catching only
        // the declared exception will not catch it.
        throw FacebookException("Unknown AccessToken serialization format.")
    }
    val token = jsonObject.getString("token")
    // Date(long) treats the stored number as milliseconds since the epoch, so expires_at must be
    // written in milliseconds, not seconds.
    val expiresAt = Date(jsonObject.getLong("expires_at"))
    val permissionsArray = jsonObject.getJSONArray("permissions")
    val declinedPermissionsArray = jsonObject.getJSONArray("declined_permissions")
    // optJSONArray yields null when expired_permissions is absent or not an array. The constructor
    // call below turns that null into an empty ArrayList rather than failing.
    val expiredPermissionsArray = jsonObject.optJSONArray("expired_permissions")
    val lastRefresh = Date(jsonObject.getLong("last_refresh"))
    // valueOf throws IllegalArgumentException when the string matches no AccessTokenSource
    // constant name exactly, including a difference in case.
    val accessTokenSource = AccessTokenSource.valueOf(jsonObject.getString("source"))
    val applicationId = jsonObject.getString("application_id")
    val userId = jsonObject.getString("user_id")
    // When data_access_expiration_time is absent, the default 0 produces Date(0), the epoch
    // itself, rather than a null date.
    val dataAccessExpirationTime =
        Date(jsonObject.optLong("data_access_expiration_time", 0))
    // When graph_domain is absent, the token is built with a null graph domain.
    val graphDomain = jsonObject.optString("graph_domain", null)
    // The arguments are passed in an order different from the order the keys are read: application
    // id and user id come right after the token, and the three dates come after the source.
    return AccessToken(
        token,
        applicationId,
        userId,
        JsonMapUtil.toStringList(permissionsArray),
        JsonMapUtil.toStringList(declinedPermissionsArray),
        if (expiredPermissionsArray == null) ArrayList() else JsonMapUtil.toStringList(expiredPermissionsArray),
        accessTokenSource,
        expiresAt,
        lastRefresh,
        dataAccessExpirationTime,
        graphDomain,
    )
}

/**
 * The getter asks the holder on every access and caches nothing, so each read reflects the
 * holder's current token.
 */
public val BookingUiUtils.currentAccessToken: AccessToken?
    get() { return CurrentTokenHolder.getInstance().currentAccessToken }
