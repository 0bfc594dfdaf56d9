/*
 * Four non-UI helpers hang off TravelerComposables and its companion, and they share no state.
 * executeWithRecaptcha sends an auth request in one of two ways: behind a reCAPTCHA token step
 * when the email/password provider asks for one, or plainly with a fallback continuation.
 * getJsonKind picks a JSON write mode for a serialization descriptor, using carrierDescriptor to
 * see through contextual and inline wrappers first. newUploadStagingResourceRequest builds an
 * unsent Graph API POST that uploads one image from a file or content Uri.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.Text

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.google.android.gms.internal.firebase_auth_api.zzahs
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import com.velvizo.android.icons.Icon
import com.velvizo.android.reviews.domain.data.ReviewSortType
import com.velvizo.android.uicomponentscompose.textfields.TextFields
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.shared.TicketType
import com.velvizo.mobile.android.R
import java.io.File
import java.io.FileNotFoundException
import java.text.NumberFormat
import java.util.Arrays
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.viewinterop.AndroidViewHolder
import androidx.compose.ui.platform.AndroidViewsHandler
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.unit.Density
import androidx.compose.ui.focus.FocusManager
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.PaddingValues
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.PrimitiveKind
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver
import kotlinx.serialization.modules.SerializersModule
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.foundation.clickable
import androidx.compose.material.Surface
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.text.SpanStyle
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString.Builder as AnnotatedStringBuilder
import com.velvizo.android.reviews.data.dtos.ReviewSortOption as ReviewSortOrder
import unnamed.TypographyStyles as Typography

// Runs the request directly, or first fetches a reCAPTCHA token when the email/password provider requires one.
fun TravelerComposables.executeWithRecaptcha(auth: FirebaseAuth, email: String?, action: RecaptchaAction?): Task<Any?> {
    // One continuation object serves both branches below. On the token path it runs on the token
    // result; on the plain path it is handed to the fallback continuation. owner ties it to this
    // instance.
    val tokenContinuation = TokenContinuation(0)
    tokenContinuation.owner = this
    // auth.k is read while holding auth's monitor. When it is null the token step is skipped and
    // the request goes out through the plain path at the end.
    val config = synchronized(auth) { auth.k }
    if (config != null) {
        // The check runs under config.lock. A null config counts as not enabled, and so does a
        // config that reports false for the email/password provider.
        val providerEnabled = synchronized(config.lock) {
            val recaptchaConfig = config.config as zzahs?
            recaptchaConfig != null && recaptchaConfig.zzc("EMAIL_PASSWORD_PROVIDER")
        }
        if (providerEnabled) {
            // The token request carries the email and action. tokenContinuation runs on its
            // result, and retry, which holds email, config, action and tokenContinuation, runs on
            // what that returns. Swapping the two continueWithTask calls would make retry see the
            // raw token task instead.
            val task = config.getRecaptchaToken(email, false, action)
            val retry = RecaptchaContinuation(22, email, config, action, tokenContinuation)
            return task.continueWithTask(tokenContinuation).continueWithTask(retry)
        }
    }
    // Plain path: execute(null) sends the request with no token. The fallback continuation is
    // filled field by field with action, auth, email and tokenContinuation, so all four are set
    // before it is attached to the task.
    val task = execute(null)
    val fallback = RecaptchaContinuation(21, false)
    fallback.action = action
    fallback.auth = auth
    fallback.email = email
    fallback.continuation = tokenContinuation
    return task.continueWithTask(fallback)
}

/**
 * Chooses how a descriptor is written. Any PolymorphicKind gives POLY_OBJ and the list kind gives
 * LIST. The map kind gives MAP or LIST depending on its key, and every other kind, classes and
 * objects included, gives OBJ.
 */
fun TravelerComposables.Companion.getJsonKind(json: JsonFormat, desc: Descriptor): WriteMode {
    val kind = desc.kind
    return when {
        kind is PolymorphicKind -> WriteMode.POLY_OBJ
        kind == StructureKinds.LIST -> WriteMode.LIST
        kind == StructureKinds.MAP -> {
            // Element 0 of a map descriptor is its key. It is unwrapped first, so a contextual or
            // inline key is judged by the descriptor that actually carries it; an inline class
            // around a String counts as a primitive key.
            val keyDescriptor = carrierDescriptor(desc.getElementDescriptor(0), json.serializersModule)
            val keyKind = keyDescriptor.kind
            // Primitive and enum keys can be written as JSON property names, so the map stays an
            // object.
            if (keyKind is PrimitiveKind || keyKind == EnumKind.INSTANCE) {
                WriteMode.MAP
            } else {
                // A structured key such as a class makes the map go out in LIST mode, but only
                // when allowStructuredMapKeys is on. Otherwise the exception names the key
                // descriptor and nothing is written.
                if (!json.configuration.allowStructuredMapKeys) throw JsonExceptions.invalidMapKeyKind(keyDescriptor)
                WriteMode.LIST
            }
        }
        else -> WriteMode.OBJ
    }
}

/**
 * Walks down wrappers until it reaches a descriptor that carries data. A contextual descriptor is
 * swapped for the descriptor of the serializer registered in module for its captured class, and
 * the walk repeats on that. With no captured class or no registered serializer, the contextual
 * descriptor itself is returned. An inline descriptor is replaced by its single element, which is
 * also walked; any other descriptor comes back as given.
 */
fun TravelerComposables.Companion.carrierDescriptor(descriptor: Descriptor, module: SerializersModule): Descriptor {
    var result = descriptor
    if (result.kind == ContextualKind.INSTANCE) {
        val kClass = DescriptorUtils.capturedKClass(result)
        var contextual: Descriptor? = null
        if (kClass != null) {
            val serializer = SerializersModule.getContextual(module, kClass)
            if (serializer != null) {
                contextual = serializer.descriptor
            }
        }
        if (contextual != null) {
            return carrierDescriptor(contextual, module)
        }
    } else if (result.isInline) {
        result = carrierDescriptor(result.getElementDescriptor(0), module)
    }
    return result
}

@Throws(FileNotFoundException::class)
fun TravelerComposables.Companion.newUploadStagingResourceRequest(token: AccessToken?, imageUri: Uri, callback: GraphCallback?): StagingGraphRequest {
    val path = imageUri.path
    if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
        // The file is opened here with the given mode flags. A missing or unreadable file throws
        // FileNotFoundException from this call, as the @Throws declares.
        val descriptor = ParcelFileDescriptor.open(File(path), 268435456)
        val resource = GraphRequest.ParcelableResourceWithMimeType(descriptor)
        // The Bundle is sized for its single entry.
        val bundle = Bundle(1)
        bundle.putParcelable("file", resource)
        return StagingGraphRequest(token, "me/staging_resources", bundle, GraphHttpMethod.POST, callback)
    }
    if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
        throw FacebookException("The image Uri must be either a file:// or content:// Uri")
    }
    // Content Uris are wrapped as they are; no file is opened here.
    val resource = GraphRequest.ParcelableResourceWithMimeType(imageUri)
    val bundle = Bundle(1)
    bundle.putParcelable("file", resource)
    return StagingGraphRequest(token, "me/staging_resources", bundle, GraphHttpMethod.POST, callback)
}
