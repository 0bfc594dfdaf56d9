/*
 * General-purpose helpers for reflection on generic types, Android resource and color lookups,
 * permission checks, device and debugger detection, hashing and defensive collection copies. Most
 * functions are stateless and independent. The exceptions: getDebugFlags combines the private bit
 * constants using isEmulator and isRooted, and the ripple color helpers read the shared state-set
 * arrays. Nothing here needs calls in a particular order.
 */
@file:JvmName("IoUtils")
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.app.Activity
import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Canvas
import android.graphics.Color
import android.os.Build
import android.os.Debug
import android.os.Process
import android.text.TextUtils
import android.util.SparseArray
import android.util.StateSet
import android.util.TypedValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.core.app.NotificationManagerCompat
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.velvizo.android.uicomponentscompose.util.UiText
import com.velvizo.android.viatorql.dtos.itinerary.Itinerary
import io.ktor.http.BadContentTypeFormatException
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Arrays
import java.util.Collections
import java.util.NoSuchElementException
import java.util.Objects
import java.util.Scanner
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Updater
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.reflect.GenericArrayTypeImpl
import kotlin.reflect.ParameterizedTypeImpl
import kotlin.reflect.WildcardTypeImpl
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.createCompositionCoroutineScope
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import com.apollographql.apollo.api.BPossibleTypes
import com.apollographql.apollo.api.BTerm
import com.apollographql.apollo.api.BooleanExpression
import com.apollographql.apollo.api.DeferredFragmentIdentifier
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.possibleTypes

/**
 * Compares two reflective types by structure rather than by instance. Two nulls are equal, but a
 * single null falls through to false. Type arguments and wildcard bounds are compared with
 * Arrays.equals, so their elements use their own equals and not this function.
 */
fun typeEquals(a: Type?, b: Type?): Boolean {
  if (a === b) {
    return true
  }

  if (a is Class<*>) {
    return a == b
  }

  if (a is ParameterizedType) {
    if (b !is ParameterizedType) {
      return false
    }

    // The owner type may be null for top-level classes, hence the null-tolerant Objects.equals.
    return Objects.equals((a as ParameterizedType).ownerType, (b as ParameterizedType).ownerType) && (a as ParameterizedType).rawType == (b as ParameterizedType).rawType && Arrays.equals((a as ParameterizedType).actualTypeArguments, (b as ParameterizedType).actualTypeArguments)
  }

  if (a is GenericArrayType) {
    if (b !is GenericArrayType) {
      return false
    }

    return typeEquals((a as GenericArrayType).genericComponentType, (b as GenericArrayType).genericComponentType)
  }

  if (a is WildcardType) {
    if (b !is WildcardType) {
      return false
    }

    return Arrays.equals((a as WildcardType).upperBounds, (b as WildcardType).upperBounds) && Arrays.equals((a as WildcardType).lowerBounds, (b as WildcardType).lowerBounds)
  }

  if (a is TypeVariable<*>) {
    if (b !is TypeVariable<*>) {
      return false
    }

    // Type variables match only when declared by the very same class or method and given the same
    // name.
    return (a as TypeVariable<*>).genericDeclaration === (b as TypeVariable<*>).genericDeclaration && (a as TypeVariable<*>).name == (b as TypeVariable<*>).name
  }

  return false
}

/**
 * Finds how rawType parameterizes toResolve by walking up its interfaces and superclasses. For
 * example, rawType ArrayList with toResolve Collection first finds List among the interfaces,
 * which is assignable to Collection. It then recurses on List and returns the generic Collection
 * interface that List declares. When nothing matches, it returns the raw toResolve class.
 */
fun getGenericSupertype(context: Type?, rawType: Class<*>, toResolve: Class<*>): Type? {
  if (toResolve == rawType) {
    return context
  }

  // search the implemented interfaces
  if (toResolve.isInterface) {
    val interfaces: Array<Class<*>> = rawType.interfaces

    var i: Int = 0
    val length: Int = interfaces.size
    while (i < length) {
      if (interfaces[i] === toResolve) {
        // interfaces and genericInterfaces are index-aligned, so the same i selects the
        // parameterized form of the matching interface.
        return rawType.genericInterfaces[i]
      } else if (toResolve.isAssignableFrom(interfaces[i])) {
        return getGenericSupertype(rawType.genericInterfaces[i], interfaces[i], toResolve)
      }
      i++
    }
  }

  // check our supertypes
  if (!rawType.isInterface) {
    var rawType: Class<*>? = rawType
    // Only classes reach this loop, and it ends at Object, so superclass is non-null on each step.
    while (rawType != Any::class.java) {
      val rawSupertype: Class<*> = rawType!!.superclass
      if (rawSupertype === toResolve) {
        return rawType.genericSuperclass
      } else if (toResolve.isAssignableFrom(rawSupertype)) {
        return getGenericSupertype(rawType.genericSuperclass, rawSupertype, toResolve)
      }
      rawType = rawSupertype
    }
  }

  // we can't resolve this further
  return toResolve
}

/**
 * Looks a resource name up in the package that owns the app icon, not always the app's own
 * package. getIdentifier returns 0 when the name is absent.
 */
fun getResourceId(context: Context, name: String, defType: String?): Int {
  val resources = context.resources
  var pkgName: String
  val appInfo = context.applicationContext.applicationInfo
  // resolve the package that owns the app icon resource
  if (appInfo.icon > 0) {
    pkgName = try {
      val resourcePkg = context.resources.getResourcePackageName(appInfo.icon)
      // A framework-supplied icon belongs to the "android" package, which would not hold app
      // resources, so the app's own package is used instead.
      if ("android" == resourcePkg) context.packageName else resourcePkg
    } catch (ignored: Resources.NotFoundException) {
      context.packageName
    }
  } else {
    // no icon resource: fall back to the package name
    pkgName = context.packageName
  }
  return resources.getIdentifier(name, defType, pkgName)
}

@JvmField
val EMPTY_TYPES: Array<Type> = arrayOf<Type>()

fun getDebugFlags(): Int {
  // Each detected condition sets its own bit. For example, an emulator with a debugger attached
  // yields 1 or 4 = 5.
  var flags = EMULATOR.takeIf { isEmulator() } ?: NONE
  flags = flags or (ROOTED.takeIf { isRooted() } ?: NONE)

  flags = flags or (ATTACHED.takeIf {
    Debug.isDebuggerConnected() || Debug.waitingForDebugger()
  } ?: NONE)

  return flags
}

/**
 * Each byte becomes two characters, high nibble first. For example, a byte of 0xAB looks up
 * HEX_DIGITS index 10 and then index 11.
 */
fun toHex(bytes: ByteArray): String {
  val hexChars = CharArray(bytes.size * 2)

  for (index in bytes.indices) {
    val byte = bytes[index].toInt()
    val innerIndex = index * 2
    // Masking with 0xff before the shift stops a negative byte's sign bits from reaching the
    // index.
    hexChars[innerIndex] = HEX_DIGITS[byte and 0xff ushr 4]
    hexChars[innerIndex + 1] = HEX_DIGITS[byte and 0xf]
  }
  return String(hexChars)
}

/**
 * The input is encoded with the platform default charset, so the digest depends on that charset.
 * The function returns an empty string when no SHA-1 provider exists.
 */
fun sha1Hex(s: String): String {
  val bytes = s.toByteArray(Charset.defaultCharset())
  val md: MessageDigest
  try {
    md = MessageDigest.getInstance("SHA-1")
  } catch (ex: NoSuchAlgorithmException) {
    return ""
  }
  md.update(bytes)
  return toHex(md.digest())
}

fun shouldShowPermissionRationale(activity: Activity, permission: String): Boolean {
  // Below API 33, POST_NOTIFICATIONS is not a runtime permission, so no rationale is ever shown
  // for it.
  return if (Build.VERSION.SDK_INT < 33 &&
    TextUtils.equals(
      "android.permission.POST_NOTIFICATIONS",
      permission,
    )
  ) {
    false
  } else if (Build.VERSION.SDK_INT >= 32) {
    activity.shouldShowRequestPermissionRationale(permission)
  } else if (Build.VERSION.SDK_INT == 31) {
    // On API 31 the PackageManager method is reached by reflection. Any failure to find or invoke
    // it falls back to the activity's own check.
    try {
      val pm = activity.application.packageManager
      PackageManager::class.java.getMethod(
        "shouldShowRequestPermissionRationale",
        String::class.java,
      )
        .invoke(pm, permission) as Boolean
    } catch (e: NoSuchMethodException) {
      activity.shouldShowRequestPermissionRationale(permission)
    } catch (e: InvocationTargetException) {
      activity.shouldShowRequestPermissionRationale(permission)
    } catch (e: IllegalAccessException) {
      activity.shouldShowRequestPermissionRationale(permission)
    }
  } else {
    activity.shouldShowRequestPermissionRationale(permission)
  }
}

/**
 * Mirrors a normal permission check, but maps POST_NOTIFICATIONS below API 33 to whether
 * notifications are enabled. A null permission throws NullPointerException.
 */
fun checkSelfPermission(
  context: Context,
  permission: String?,
): Int {
  if (permission == null) {
    throw NullPointerException("permission must be non-null")
  }
  return if (Build.VERSION.SDK_INT < 33 &&
    TextUtils.equals(
      "android.permission.POST_NOTIFICATIONS",
      permission,
    )
  ) {
    if (NotificationManagerCompat.from(context)
        .areNotificationsEnabled()
    ) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
  } else {
    context.checkPermission(
      permission,
      Process.myPid(),
      Process.myUid(),
    )
  }
}

/**
 * The flag constants use distinct bits so getDebugFlags can OR them together; NONE contributes
 * nothing.
 */
private const val EMULATOR: Int = 1 shl 0

private const val ROOTED: Int = 1 shl 1

private const val ATTACHED: Int = 1 shl 2

private const val NONE: Int = 0

@JvmField
val HEX_DIGITS: CharArray = charArrayOf()

/**
 * These state sets drive the ripple color helpers below.
 */
@JvmField
val PRESSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_pressed)

@JvmField
val FOCUSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_focused)

@JvmField
val SELECTED_PRESSED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_selected, android.R.attr.state_pressed)

@JvmField
val SELECTED_STATE_SET: IntArray = intArrayOf(android.R.attr.state_selected)

@JvmField
val LOCK: Any = Any()

/**
 * Matches substrings of the build properties, so any product name containing "sdk" counts.
 */
fun isEmulator(): Boolean {
  return (
    Build.PRODUCT.contains("sdk") ||
      Build.HARDWARE.contains("goldfish") ||
      Build.HARDWARE.contains("ranchu")
    )
}

fun isRooted(): Boolean {
  val isEmulator = isEmulator()
  val buildTags = Build.TAGS
  // The test-keys tag and the su binary count only on non-emulators, while the Superuser.apk check
  // applies on any device.
  if (!isEmulator && buildTags != null && buildTags.contains("test-keys")) {
    return true
  }
  if (File("/system/app/Superuser.apk").exists()) {
    return true
  }
  val file = File("/system/xbin/su")
  return if (!isEmulator && file.exists()) {
    true
  } else false
}

/**
 * The untyped function is cast unchecked, so it must accept LayoutCoordinates or it fails when the
 * position callback runs.
 */
fun Modifier.composeWith(operation: Function1<*, *>): Modifier {
    return onGloballyPositioned(operation as (LayoutCoordinates) -> Unit)
}

/**
 * Wraps the given type names in a condition.
 */
fun fromTypeNames(vararg typenames: String): BooleanExpression<BPossibleTypes> = possibleTypes(*typenames)

/**
 * The casts are unchecked: callers must pass sets whose elements are String and
 * DeferredFragmentIdentifier respectively.
 */
fun matchesTypeName(
    typeNameMatching: BooleanExpression<BTerm>,
    declaredSupertypeNames: Set<*>?,
    name: String?,
    supertypeNames: Set<*>?
): Boolean {
    // Apollo's evaluate: the variables set false, the object's typename, the deferred fragments; no path.
    @Suppress("UNCHECKED_CAST")
    return typeNameMatching.evaluate(declaredSupertypeNames as Set<String>?, name, supertypeNames as Set<DeferredFragmentIdentifier>?, null)
}

fun orTransparent(colors: ColorStateList?): ColorStateList {
  if (colors != null) {
    return colors
  }
  // A null list becomes a single-color list of 0, which is fully transparent in ARGB.
  return ColorStateList.valueOf(0)
}

fun readStream(stream: FileInputStream): String {
  // use closes the scanner and, through it, the stream. When there is no token, the result is an
  // empty string.
  return Scanner(stream).useDelimiter("").use { scanner ->
    if (scanner.hasNext()) scanner.next() else ""
  }
}

/**
 * Size 0 and 1 get compact immutable forms. Larger lists are copied before wrapping, so later
 * changes to the input do not show through.
 */
fun <T> toImmutableList(list: List<T>): List<T> {
  return when (list.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
  }
}

/**
 * The LinkedHashMap copy keeps the source map's iteration order and detaches the result from later
 * changes.
 */
fun <K, V> toImmutableMap(map: Map<K, V>): Map<K, V> {
  return when (map.size) {
    0 -> emptyMap()
    1 -> {
      val entry = map.entries.first()
      Collections.singletonMap(entry.key, entry.value)
    }
    else -> Collections.unmodifiableMap(LinkedHashMap(map))
  }
}

fun typeToString(type: Type): String {
  if (type is Class<*>) {
    // A Class gives its binary name, while toString would add a "class " or "interface " prefix.
    return type.name
  }
  return type.toString()
}

@Synchronized
fun totalMemory(context: Context): Long {
  val info = ActivityManager.MemoryInfo()
  (context.getSystemService("activity") as ActivityManager).getMemoryInfo(info)
  return info.totalMem
}

/**
 * A null closeable is a no-op. Only IOException is swallowed, so other exceptions still propagate.
 */
fun closeQuietly(closeable: Closeable?) {
  if (closeable != null) {
    try {
      closeable.close()
    } catch (e: IOException) {
      // ignored
    }
  }
}

/** Builds selected, focused and default states from the doubled-alpha colors of the source list. */
fun rippleColorStateList(colors: ColorStateList?): ColorStateList {
  // ColorStateList picks the first matching state set, so StateSet.NOTHING must stay last to act
  // as the default.
  val states = arrayOf(SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING)
  val stateColors = intArrayOf(
    doubledAlphaColorForState(colors, SELECTED_PRESSED_STATE_SET),
    doubledAlphaColorForState(colors, FOCUSED_STATE_SET),
    doubledAlphaColorForState(colors, PRESSED_STATE_SET),
  )
  return ColorStateList(states, stateColors)
}

/**
 * Doubles the alpha for the given state and caps it at 255. For example, alpha 64 becomes 128 and
 * alpha 200 becomes 255. A null list yields color 0, whose alpha stays 0.
 */
fun doubledAlphaColorForState(colors: ColorStateList?, state: IntArray): Int {
  val color = if (colors != null) {
    colors.getColorForState(state, colors.defaultColor)
  } else {
    0
  }
  return ColorUtils.setAlphaComponent(color, minOf(Color.alpha(color) * 2, 255))
}

fun getColorStateList(id: Int, context: Context): ColorStateList {
  // AndroidX core's cached, theme-aware lookup; it falls back to Resources itself.
  return checkNotNull(ResourcesCompat.getColorStateList(context.resources, id, context.theme))
}

/**
 * A single-method test on one character, which subclasses implement to define the match.
 */
abstract class CharPredicate {
  abstract fun matches(c: Char): Boolean
}
