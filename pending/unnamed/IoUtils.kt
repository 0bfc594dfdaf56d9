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

fun getRawClass(type: Type?): Class<*> {
  if (type is Class<*>) {
    return type
  }
  if (type is ParameterizedType) {
    val rawType: Type = type.rawType
    an5.x(rawType is Class<*>)
    return rawType as Class<*>
  }
  if (type is GenericArrayType) {
    val componentType: Type = type.genericComponentType
    return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
  }
  if (type is TypeVariable<*>) {
    // type variables map to Object
    return Any::class.java
  }
  if (type is WildcardType) {
    return getRawClass(type.upperBounds[0])
  }
  val className: String = if (type == null) "null" else type.javaClass.name
  throw IllegalArgumentException("Expected a Class, ParameterizedType, or " + "GenericArrayType, but <" + type + "> is of type " + className)
}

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

    return (a as TypeVariable<*>).genericDeclaration === (b as TypeVariable<*>).genericDeclaration && (a as TypeVariable<*>).name == (b as TypeVariable<*>).name
  }

  return false
}

    /**
     * Returns an equivalent type that's safe for comparison by [.equals].
     */
fun canonicalizeType(type: Type?): Type? {
  if (type is Class<*>) {
    return type.takeIf { !it.isArray } ?: GenericArrayTypeImpl(
      canonicalizeType(
        (type as Class<*>).componentType,
      ),
    )
  } else if (type is ParameterizedType) {
    return ParameterizedTypeImpl(
      (type as ParameterizedType).ownerType,
      (type as ParameterizedType).rawType,
      (type as ParameterizedType).actualTypeArguments,
    )
  } else if (type is GenericArrayType) {
    return GenericArrayTypeImpl((type as GenericArrayType).genericComponentType)
  } else if (type is WildcardType) {
    return WildcardTypeImpl(
      (type as WildcardType).upperBounds,
      (type as WildcardType).lowerBounds,
    )
  } else {
    return type
  }
}

fun checkNotPrimitive(type: Type?) {
  an5.x(type !is Class<*> || !(type as Class<out Any?>).isPrimitive)
}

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

fun getResourceId(context: Context, name: String, defType: String?): Int {
  val resources = context.resources
  var pkgName: String
  val appInfo = context.applicationContext.applicationInfo
  // resolve the package that owns the app icon resource
  if (appInfo.icon > 0) {
    pkgName = try {
      val resourcePkg = context.resources.getResourcePackageName(appInfo.icon)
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

fun parseMediaType(value: String): yx4 {
  if (value.isBlank()) {
    return yx4.f
  }

  val headerValue = w07.L(value).last() as o99
  val typeSlashSubtype: String = headerValue.a
  val parameters = headerValue.b
  val slashIndex = typeSlashSubtype.indexOf('/')
  if (slashIndex == -1) {
    if (typeSlashSubtype.trim() == "*") {
      // a bare "*" maps to the default content type
      return yx4.f
    }
    throw BadContentTypeFormatException(value)
  }

  val type = typeSlashSubtype.substring(0, slashIndex).trim()
  if (type.isEmpty()) {
    throw BadContentTypeFormatException(value)
  }

  val subtype = typeSlashSubtype.substring(slashIndex + 1).trim()
  if (type.indexOf(' ') != -1 || subtype.indexOf(' ') != -1) {
    throw BadContentTypeFormatException(value)
  }

  if (subtype.isEmpty() || subtype.indexOf('/') != -1) {
    throw BadContentTypeFormatException(value)
  }

  return yx4(type, parameters, subtype)
}

fun registerReceiverCompat(
  context: Context,
  receiver: BroadcastReceiver?,
  filter: IntentFilter,
  flags: Int,
): Intent? {
  require((flags and Context.RECEIVER_EXPORTED != 0) || (flags and Context.RECEIVER_NOT_EXPORTED != 0)) {
    "One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required"
  }
  require(!((flags and Context.RECEIVER_EXPORTED != 0) && (flags and Context.RECEIVER_NOT_EXPORTED != 0))) {
    "Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED"
  }
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    return context.registerReceiver(receiver, filter, null, null, flags)
  }

  // Below API 33 a not-exported receiver is guarded by the app's dynamic receiver permission
  if (flags and Context.RECEIVER_NOT_EXPORTED != 0) {
    var permission =
      context.applicationContext.packageName + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"

    if (i27.v(context, permission) == PackageManager.PERMISSION_GRANTED) {
      return context.registerReceiver(receiver, filter, permission, null)
    }

    // fall back to the permission named after the op package
    permission = "${context.opPackageName}.DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION"

    if (i27.v(context, permission) != PackageManager.PERMISSION_GRANTED) {
      throw RuntimeException(
        "Permission $permission is required by your application to receive broadcasts, " +
          "please add it to your manifest",
      )
    }

    return context.registerReceiver(receiver, filter, permission, null)
  } else {
    // RECEIVER_EXPORTED, no permission
    return context.registerReceiver(receiver, filter, null, null, 0)
  }
}

@JvmField
val EMPTY_TYPES: Array<Type> = arrayOf<Type>()

fun resolveType(
  context: Type?,
  contextRawType: Class<*>,
  toResolve: Type?,
  visitedTypeVariables: HashMap<TypeVariable<*>, Type?>,
): Type? {
  var toResolve = toResolve
  // the first type variable met; its final resolution is cached once the loop ends
  var typeVariableToClear: TypeVariable<*>? = null
  var typeVariable: TypeVariable<*>? = null
  resolve@ do {
    if (toResolve !is TypeVariable<*>) {
      if (toResolve is Class<*> && toResolve.isArray) {
        val original: Class<*> = toResolve
        val componentType: Class<*> = original.componentType
        val newComponentType: Type? = resolveType(
          context,
          contextRawType,
          componentType,
          visitedTypeVariables,
        )

        toResolve = if (Objects.equals(componentType, newComponentType)) original else GenericArrayTypeImpl(newComponentType)
      } else if (toResolve is GenericArrayType) {
        val original = toResolve
        val componentType: Type = original.genericComponentType
        val newComponentType: Type? = resolveType(
          context,
          contextRawType,
          componentType,
          visitedTypeVariables,
        )

        if (!Objects.equals(componentType, newComponentType)) {
          toResolve = GenericArrayTypeImpl(newComponentType)
        }
      } else if (toResolve is ParameterizedType) {
        val original = toResolve
        val ownerType = original.ownerType
        val newOwnerType = resolveType(
          context,
          contextRawType,
          ownerType,
          visitedTypeVariables
        )
        var changed = !Objects.equals(newOwnerType, ownerType)

        var args: Array<Type?> = original.actualTypeArguments
        var t = 0
        val length: Int = args.size
        while (t < length) {
          val resolvedTypeArgument = resolveType(
            context,
            contextRawType,
            args[t],
            visitedTypeVariables
          )
          if (!Objects.equals(resolvedTypeArgument, args[t])) {
            if (!changed) {
              args = args.clone()
              changed = true
            }
            args[t] = resolvedTypeArgument
          }
          t++
        }

        if (changed) {
          toResolve = ParameterizedTypeImpl(newOwnerType, original.rawType, args)
        }
      } else if (toResolve is WildcardType) {
        val original = toResolve
        val originalLowerBound: Array<Type> = original.lowerBounds
        val originalUpperBound: Array<Type> = original.upperBounds
        if (originalLowerBound.size == 1) {
          val lowerBound = resolveType(
            context,
            contextRawType,
            originalLowerBound[0],
            visitedTypeVariables
          )
          if (lowerBound !== originalLowerBound[0]) {
            val bounds: Array<Type?> = if (lowerBound is WildcardType) {
              lowerBound.lowerBounds
            } else {
              arrayOf(lowerBound)
            }
            toResolve = WildcardTypeImpl(arrayOf<Type>(Any::class.java), bounds)
          }
        } else if (originalUpperBound.size == 1) {
          val upperBound = resolveType(
            context,
            contextRawType,
            originalUpperBound[0],
            visitedTypeVariables
          )
          if (upperBound !== originalUpperBound[0]) {
            val bounds: Array<Type?> = if (upperBound is WildcardType) {
              (upperBound as WildcardType).upperBounds
            } else {
              arrayOf(upperBound)
            }
            toResolve = WildcardTypeImpl(bounds, EMPTY_TYPES)
          }
        }
      }
      break
    }

    val variable: TypeVariable<*> = toResolve
    typeVariable = variable

    val previouslyResolved = visitedTypeVariables[variable]
    if (previouslyResolved != null) {
      return if (previouslyResolved === Void.TYPE) toResolve else previouslyResolved
    }

    // cache so we don't attempt to resolve any duplicate TypeVariables
    visitedTypeVariables[variable] = Void.TYPE
    if (typeVariableToClear == null) {
      typeVariableToClear = variable
    }

    val genericDeclaration: GenericDeclaration = variable.genericDeclaration
    val declaredByRaw: Class<*>? = if (genericDeclaration is Class<*>) genericDeclaration else null
    if (declaredByRaw != null) {
      val declaredBy: Type? = getGenericSupertype(context, contextRawType, declaredByRaw)
      if (declaredBy is ParameterizedType) {
        val typeParameters = declaredByRaw.typeParameters
        for (index in typeParameters.indices) {
          if (variable == typeParameters[index]) {
            toResolve = declaredBy.actualTypeArguments[index]
            continue@resolve
          }
        }
        throw NoSuchElementException()
      }
    }

    // the type variable cannot be resolved further
    toResolve = variable
  } while (toResolve !== typeVariable)

  if (typeVariableToClear != null) {
    visitedTypeVariables[typeVariableToClear] = toResolve
  }
  return toResolve
}

fun getDebugFlags(): Int {
  var flags = EMULATOR.takeIf { isEmulator() } ?: NONE
  flags = flags or (ROOTED.takeIf { isRooted() } ?: NONE)

  flags = flags or (ATTACHED.takeIf {
    Debug.isDebuggerConnected() || Debug.waitingForDebugger()
  } ?: NONE)

  return flags
}

fun toHex(bytes: ByteArray): String {
  val hexChars = CharArray(bytes.size * 2)

  for (index in bytes.indices) {
    val byte = bytes[index].toInt()
    val innerIndex = index * 2
    hexChars[innerIndex] = HEX_DIGITS[byte and 0xff ushr 4]
    hexChars[innerIndex + 1] = HEX_DIGITS[byte and 0xf]
  }
  return String(hexChars)
}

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

private const val EMULATOR: Int = 1 shl 0

private const val ROOTED: Int = 1 shl 1

private const val ATTACHED: Int = 1 shl 2

private const val NONE: Int = 0

@JvmField
val HEX_DIGITS: CharArray = charArrayOf()

@JvmField
val TASK_EXECUTOR: en0 = en0(1)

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

fun Modifier.composeWith(operation: Function1<*, *>): Modifier {
    return d(y2d(operation))
}

fun dpToPx(dp: Float, composer: Composer): Int {
    val sk = composer as Composer
    sk.startReplaceGroup(-1153070337)
    val configuration = sk.consume(m40.a) as Configuration
    val result = (configuration.densityDpi / 160f * dp).roundToInt()
    sk.endReplaceGroup()
    return result
}

fun ec8.launch(block: Function2<*, *, *>): wvg {
    val co = c95(this, null, block)
    return wvg(co)
}

/**
 * Wraps the given type names in a condition.
 */
fun fromTypeNames(vararg typenames: String): xy2 = xy2(e91(typenames.toSet()))

fun matchesTypeName(
    typeNameMatching: xy2,
    declaredSupertypeNames: Set<*>,
    name: String?,
    supertypeNames: Set<*>?
): Boolean {
    val block = wd2(declaredSupertypeNames, supertypeNames, null, name)
    if (typeNameMatching == zy2.j) {
        return true
    }
    if (typeNameMatching == zy2.i) {
        return false
    }
    return block.invoke(typeNameMatching.i) as Boolean
}

/** Completes with whichever of the two tasks the shared continuation settles first. */
fun firstCompleted(task: Task<*>, other: Task<*>): Task<*> {
  val cancellation = CancellationTokenSource()
  val completion = TaskCompletionSource<Any?>(cancellation.token)
  val done = AtomicBoolean(false)
  val continuation = j33(completion, done, cancellation, 2)
  val executor = TASK_EXECUTOR
  task.continueWithTask(executor, continuation)
  other.continueWithTask(executor, continuation)
  return completion.task
}

fun currentValueOf(map: z7e, local: androidx.compose.runtime.e): Any? {
  val value = map.get(local)
  return ((value ?: local.b()) as pak).a(map)
}

fun orTransparent(colors: ColorStateList?): ColorStateList {
  if (colors != null) {
    return colors
  }
  return ColorStateList.valueOf(0)
}

fun readStream(stream: FileInputStream): String {
  return Scanner(stream).useDelimiter("").use { scanner ->
    if (scanner.hasNext()) scanner.next() else ""
  }
}

fun <T> toImmutableList(list: List<T>): List<T> {
  return when (list.size) {
    0 -> emptyList()
    1 -> Collections.singletonList(list.first())
    else -> Collections.unmodifiableList(ArrayList(list))
  }
}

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

fun toItinerary(response: x72?): Itinerary? {
  if (response == null) {
    return null
  }
  val first = response.b
  if (first != null) {
    val value = first.b
    if (value != null) {
      return e7a.c(value)
    }
  }
  val second = response.c
  if (second != null) {
    val value = second.b
    if (value != null) {
      return e7a.d(value)
    }
  }
  return null
}

fun typeToString(type: Type): String {
  if (type is Class<*>) {
    return type.name
  }
  return type.toString()
}

fun updateCompositionLocalMap(values: Array<xh0>, parentScope: z7e, previous: z7e): y7e {
  val empty = y7e.e
  val builder = x7e(empty)
  builder.h = empty
  for (value in values) {
    val local = value.f as androidx.compose.runtime.e
    // provided values that can override, or locals not yet present, are (re)computed
    if (value.e || !parentScope.containsKey(local)) {
      builder.put(local, local.c(value, previous.get(local) as pak?))
    }
  }
  return builder.build()
}

fun AbTestingItemsList(abTestingItems: List<*>, onVariantSelected: Function2<*, *, *>, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(1886461188)
  val dirty = changed or (if (sk.changedInstance(abTestingItems)) 4 else 2) or (if (sk.changedInstance(onVariantSelected)) 32 else 16) or (if (sk.changed(modifier)) 256 else 128)
  if (dirty and 0x93 == 146 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val arrangement: ln0 = Arrangement.spacedBy(Dp((sk.consume(uek.b) as DimensTokens).b.h))
    val listState: esa = fsa.a(0, 3, sk)
    val contentPadding: ped = PaddingValues(vertical = Dp((sk.consume(uek.d) as elk).e()))
    sk.startReplaceGroup(-1633490746)
    val invalid = sk.changedInstance(abTestingItems) or (dirty and 0x70 == 32)
    var content = sk.rememberedValue()
    if (invalid || content === Composer.Empty) {
      content = t0(0, abTestingItems, onVariantSelected)
      sk.updateRememberedValue(content)
    }
    val listContent = content as Function1<*, *>
    sk.endReplaceGroup()
    rx6.f(modifier, listState, contentPadding, false, arrangement, null, null, false, null, listContent, sk, dirty shr 6 and 0xe, 488)
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = u0(abTestingItems, onVariantSelected, modifier, changed, 0)
  }
}

fun TravellersScreen(
  modifier: Modifier,
  viewState: dn,
  onBackClicked: () -> Unit,
  onAddTravellerClicked: () -> Unit,
  onEditTravellerClicked: Function2<*, *, *>,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1357636481)
  var dirty = if (changed and 6 == 0) (if (sk.changed(modifier)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changedInstance(viewState)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.changedInstance(onBackClicked)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changedInstance(onAddTravellerClicked)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changedInstance(onEditTravellerClicked)) 16384 else 8192)
  }
  if (dirty and 0x2493 == 9362 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val listState: esa = fsa.a(0, 3, sk)
    byg.a(
      modifier, null, composableLambda(sk, 94056068, true, ge(1, onBackClicked)),
      composableLambda(sk, 1348838085, true, tf(1, viewState, onAddTravellerClicked)), null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L,
      0L, composableLambda(sk, 1424561341, true, pm(0, modifier, listState, viewState, onEditTravellerClicked)), sk, dirty and 0xe or 0xd80, 12582912,
      131058,
    )
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = mm(modifier, viewState, onBackClicked, onAddTravellerClicked, onEditTravellerClicked, changed, 0)
  }
}

fun OptionsSelector(data: hp0, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(-1940960035)
  if (((if (sk.changedInstance(data)) 4 else 2) or changed or (if (sk.changed(modifier)) 32 else 16)) and 0x13 == 18 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    val items = data.c
    val title = data.b
    val fillModifier = modifier.fillMaxWidth(1.0f)
    sk.startReplaceGroup(5004770)
    val invalid = sk.changedInstance(data)
    var onSelected = sk.rememberedValue()
    if (invalid || onSelected === Composer.Empty) {
      onSelected = b2(data, 9)
      sk.updateRememberedValue(onSelected)
    }
    val selectionHandler = onSelected as Function1<*, *>
    sk.endReplaceGroup()
    xte.k(items, title, fillModifier, null, null, selectionHandler, false, false, false, 0.0f, null, 0, null, null, null, sk, 0, 0, 32728)
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = y8(data, modifier, changed, 7)
  }
}

fun LoginPromptScreen(viewState: bp1, onLoginClicked: () -> Unit, onLaterClicked: () -> Unit, modifier: Modifier, composer: Composer, changed: Int) {
  val sk = composer as Composer
  sk.startRestartGroup(-1107477702)
  val dirty = changed or (if (sk.changed(viewState)) 4 else 2) or (if (sk.changedInstance(onLoginClicked)) 32 else 16) or (if (sk.changedInstance(onLaterClicked)) 256 else 128) or
    (if (sk.changed(modifier)) 2048 else 1024)
  if (dirty and 0x493 == 1170 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    byg.a(
      modifier, null, null, composableLambda(sk, 2026896384, true, vo1(onLoginClicked, onLaterClicked, 0)), null, null, 0,
      false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, composableLambda(sk, -188227592, true, z8(viewState, 2)), sk,
      dirty shr 9 and 0xe or 0xc00, 12582912, 131062,
    )
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = dk(viewState, onLoginClicked, onLaterClicked, modifier, changed, 5)
  }
}

fun TravellerDrawerContent(
  data: my1,
  onDrawerDismiss: () -> Unit,
  onRemoveTravellerConfirmed: Function2<*, *, *>,
  onRemoveTravellerCancel: lx1,
  modifier: Modifier,
  listState: esa,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(963290579)
  val dirty = changed or (if (sk.changedInstance(data)) 4 else 2) or (if (sk.changedInstance(onDrawerDismiss)) 32 else 16) or
    (if (sk.changedInstance(onRemoveTravellerConfirmed)) 256 else 128) or (if (sk.changedInstance(onRemoveTravellerCancel)) 2048 else 1024) or
    (if (sk.changed(modifier)) 16384 else 8192) or (if (sk.changed(listState)) 131072 else 65536)
  if (0x12493 and dirty == 74898 && sk.skipping) {
    sk.skipToGroupEnd()
  } else {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
    }
    sk.r()
    var remembered = sk.rememberedValue()
    val empty = Composer.Empty
    if (remembered === empty) {
      remembered = createCompositionCoroutineScope(EmptyCoroutineContext, sk)
      sk.updateRememberedValue(remembered)
    }
    val coroutineScope = remembered as CoroutineScope
    val dirtyShifted = dirty shr 12
    val columnPolicy: g84 = sk.callValue { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
    val compositeKey = sk.compoundKeyHash
    val localMap: z7e = sk.currentCompositionLocalMap
    val materialized: Modifier = sk.materialize(modifier)
    val constructor = ComposeUiNode.Constructor
    // column layout node
    sk.startReusableNode()
    if (sk.inserting) {
      sk.createNode(constructor)
    } else {
      sk.useNode()
    }
    Updater<ComposeUiNode>(sk).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
    Updater<ComposeUiNode>(sk).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
    Updater<ComposeUiNode>(sk).set(compositeKey, ComposeUiNode.SetCompositeKeyHash)

    Updater<ComposeUiNode>(sk).set(materialized, ComposeUiNode.SetModifier)
    sk.startReplaceGroup(-1633490746)
    val invalid = sk.changedInstance(data) or ((0x70000 and dirty xor 0x30000) > 131072 && sk.changed(listState) || dirty and 0x30000 == 131072)
    var listContent = sk.rememberedValue()
    if (invalid || listContent === empty) {
      listContent = r1(28, data, listState)
      sk.updateRememberedValue(listContent)
    }
    val content = listContent as Function1<*, *>
    sk.endReplaceGroup()
    rx6.f(null, listState, null, false, null, null, null, false, null, content, sk, dirtyShifted and 0x70, 509)
    val drawer = data.a
    sk.startReplaceGroup(-14707442)
    if (drawer != null) {
      val isCx1 = drawer is cx1
      val drawerFlag = isCx1 && !(drawer as cx1).w
      val title = sk.callValue { stringResource(drawer.o().toDrawerTitleResId()) }
      val titleTag = drawer.o().automationName + "_bottom_sheet_lbl_title"
      val baseModifier = Modifier
      val drawerBody: ComposableLambda = when (drawer) {
        is ex1 -> composableLambdaInstance(-557926100, true, yw1(drawer, baseModifier, 0))
        is dx1 -> composableLambdaInstance(-1725787051, true, yw1(drawer, baseModifier, 1))
        is zw1 -> composableLambdaInstance(-1489617228, true, yw1(drawer, baseModifier, 2))
        is ax1 -> composableLambdaInstance(-1253447405, true, yw1(drawer, baseModifier, 3))
        is bx1 -> composableLambdaInstance(-1017277582, true, yw1(drawer, baseModifier, 4))
        is fx1 -> composableLambdaInstance(-781107759, true, yw1(drawer, baseModifier, 5))
        else -> {
          if (!isCx1) {
            throw NoWhenBranchMatchedException()
          }
          composableLambdaInstance(-544937936, true, yw1(drawer, baseModifier, 6))
        }
      }
      val closeTag = drawer.o().automationName + "_bottom_sheet_btn_close"
      val taggedModifier = baseModifier.testTag(drawer.o().automationName + "_bottom_sheet")
      val mergeDescendants = tse.G(sk)
      sk.startReplaceGroup(1849434622)
      var semantics = sk.rememberedValue()
      if (semantics === empty) {
        semantics = ng1(14)
        sk.updateRememberedValue(semantics)
      }
      val semanticsBlock = semantics as Function1<*, *>
      sk.endReplaceGroup()
      val sheetModifier = t5c.b(taggedModifier, mergeDescendants, semanticsBlock, null)
      sk.startReplaceGroup(5004770)
      val dismissChanged = dirty and 0x70 == 32
      var dismiss = sk.rememberedValue()
      if (dismissChanged || dismiss === empty) {
        dismiss = fe(8, onDrawerDismiss)
        sk.updateRememberedValue(dismiss)
      }
      val onDismiss = dismiss as Function0<*>
      sk.endReplaceGroup()
      llk.a(sheetModifier, null, title, titleTag, false, closeTag, false, coroutineScope, onDismiss, false, drawerFlag, null, drawerBody, sk, 0, 0, 2642)
    }
    sk.endReplaceGroup()
    sk.startReplaceGroup(-14669254)
    val dialog = data.e
    if (dialog is wo4) {
      val dialogTitle: UiText.StringResource = dialog.w
      val dialogMessage: UiText.StringResource = dialog.x
      val dialogConfirm: UiText.StringResource = dialog.y
      sk.startReplaceGroup(-1633490746)
      val confirmChanged = dirty and 0x380 == 256
      val confirmInvalid = sk.changedInstance(data) or confirmChanged
      var confirm = sk.rememberedValue()
      if (confirmInvalid || confirm === empty) {
        confirm = uw1(0, onRemoveTravellerConfirmed, data)
        sk.updateRememberedValue(confirm)
      }
      val onConfirm = confirm as Function0<*>
      sk.endReplaceGroup()
      i7g.a(dialogTitle, dialogMessage, dialogConfirm, onConfirm, onRemoveTravellerCancel, null, sk, dirty shl 3 and 0xe000)
    }
    sk.endReplaceGroup()
    sk.endNode()
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = lp0(data, onDrawerDismiss, onRemoveTravellerConfirmed, onRemoveTravellerCancel, modifier, listState, changed, 2)
  }
}

fun ClickableCard(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  elevation: f83?,
  border: hz2?,
  contentPadding: led,
  interactionSource: MutableInteractionSource?,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
  defaultMask: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1310015664)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changed(shape)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changed(colors)) 16384 else 8192)
  }
  var actualElevation = elevation
  if (0x30000 and changed == 0) {
    val elevationBits = if (defaultMask and 0x20 == 0) {
      if (sk.changed(elevation)) 131072 else 65536
    } else {
      65536
    }
    dirty = dirty or elevationBits
  }
  val borderDefault = defaultMask and 0x40
  if (borderDefault != 0) {
    dirty = dirty or 0x180000
  } else if (0x180000 and changed == 0) {
    dirty = dirty or (if (sk.changed(border)) 1048576 else 524288)
  }
  if (0xc00000 and changed == 0) {
    dirty = dirty or (if (sk.changed(contentPadding)) 8388608 else 4194304)
  }
  val sourceDefault = defaultMask and 0x100
  var actualSource = interactionSource
  if (sourceDefault != 0) {
    dirty = dirty or 0x6000000
  } else if (changed and 0x6000000 == 0) {
    dirty = dirty or (if (sk.changed(interactionSource)) 67108864 else 33554432)
  }
  if (changed and 0x30000000 == 0) {
    dirty = dirty or (if (sk.changedInstance(content)) 536870912 else 268435456)
  }
  val actualBorder: hz2?
  if ((dirty and 0x12492493 != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      if (defaultMask and 0x20 != 0) {
        dirty = dirty and 0x70000.inv()
      }
      actualBorder = border
    } else {
      if (defaultMask and 0x20 != 0) {
        actualElevation = a83.c(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 31)
        dirty = dirty and 0x70000.inv()
      }
      actualBorder = if (borderDefault != 0) null else border
      if (sourceDefault != 0) {
        actualSource = null
      }
    }
    sk.r()
    val empty = Composer.Empty
    val source: MutableInteractionSource
    if (actualSource == null) {
      sk.startReplaceGroup(1691738187)
      val remembered = sk.rememberedValue()
      source = (if (remembered === empty) jo3.d(sk) else remembered) as MutableInteractionSource
      sk.endReplaceGroup()
    } else {
      sk.startReplaceGroup(-499617780)
      sk.endReplaceGroup()
      source = actualSource
    }
    val containerColor = if (enabled) colors.a else colors.c
    val contentColor = if (enabled) colors.b else colors.d
    val animatedElevation: qd0?
    if (actualElevation == null) {
      sk.startReplaceGroup(1691921830)
      sk.endReplaceGroup()
      animatedElevation = null
    } else {
      sk.startReplaceGroup(-499611205)
      val elevationChanged = (dirty shr 6 and 0xe) or (dirty shr 9 and 0x380)
      var remembered = sk.rememberedValue()
      if (remembered === empty) {
        remembered = SnapshotStateList<Any?>()
        sk.updateRememberedValue(remembered)
      }
      val interactions = remembered as SnapshotStateList<*>
      val sourceChanged = sk.changed(source)
      var collector = sk.rememberedValue()
      if (sourceChanged || collector === empty) {
        collector = d83(source, interactions, null, 0)
        sk.updateRememberedValue(collector)
      }
      sk.call { LaunchedEffect(source, collector as suspend CoroutineScope.() -> Unit) }
      val interaction = interactions.lastOrNull() as fz9?
      // target elevation for the latest interaction
      val target: Float = when {
        !enabled -> actualElevation.e
        interaction is moe -> actualElevation.b
        interaction is uf9 -> actualElevation.d
        interaction is pg8 -> actualElevation.c
        else -> actualElevation.a
      }
      var animatable = sk.rememberedValue()
      if (animatable === empty) {
        animatable = ab0(tm6(target), sk0.i, null, 12)
        sk.updateRememberedValue(animatable)
      }
      val elevationAnimatable = animatable as ab0
      val targetDp = tm6(target)
      val invalid = sk.changedInstance(elevationAnimatable) or sk.d(target) or
        ((elevationChanged and 0xe xor 6) > 4 && sk.h(enabled) || elevationChanged and 6 == 4) or
        !(((elevationChanged and 0x380 xor 0x180) <= 256 || !sk.changed(actualElevation)) && elevationChanged and 0x180 != 256) or
        sk.changedInstance(interaction)
      var animation = sk.rememberedValue()
      if (invalid || animation === empty) {
        val effect = e83(elevationAnimatable, target, enabled, actualElevation, interaction, null, 0)
        sk.updateRememberedValue(effect)
        animation = effect
      }
      sk.call { LaunchedEffect(targetDp, animation as suspend CoroutineScope.() -> Unit) }
      animatedElevation = elevationAnimatable.c
      sk.endReplaceGroup()
    }
    val shadowElevation: Float = if (animatedElevation != null) ((animatedElevation.c as MutableState<Any?>).value as tm6).b else 0f
    var semantics = sk.rememberedValue()
    if (semantics === empty) {
      semantics = kw2(14)
      sk.updateRememberedValue(semantics)
    }
    val cardModifier = modifier.semantics(false, semantics as SemanticsPropertyReceiver.() -> Unit)
    val cardContent = composableLambda(sk, -535639973, true, j83(contentColor, contentPadding, content, 0))
    jfi.c(
      onClick, cardModifier, enabled, shape, containerColor, contentColor, 0.0f, shadowElevation, actualBorder, source, cardContent, sk,
      (dirty and 0x1f8e) or (dirty shl 6 and 0xe000000), 64,
    )
  } else {
    sk.skipToGroupEnd()
    actualBorder = border
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = i83(onClick, modifier, enabled, shape, colors, actualElevation, actualBorder, contentPadding, actualSource, content, changed, defaultMask)
  }
}

fun createCanvas(image: a60): u20 {
  val canvas = u20()
  canvas.a = Canvas(n8k.g(image))
  return canvas
}

fun ClickableCardWithElevation(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  elevation: f83?,
  border: hz2?,
  contentPadding: led,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1943994298)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  if (changed and 0xc00 == 0) {
    dirty = dirty or (if (sk.changed(shape)) 2048 else 1024)
  }
  if (changed and 0x6000 == 0) {
    dirty = dirty or (if (sk.changed(colors)) 16384 else 8192)
  }
  if (0x30000 and changed == 0) {
    dirty = dirty or 0x10000
  }
  var dirty2 = (if (0x180000 and changed == 0) dirty or (if (sk.changed(border)) 1048576 else 524288) else dirty) or 0x6c00000
  if (0x30000000 and changed == 0) {
    dirty2 = dirty2 or (if (sk.changedInstance(content)) 536870912 else 268435456)
  }
  val actualElevation: f83?
  val actualPadding: led
  if ((0x12492493 and dirty2 != 306783378 || !sk.skipping)) {
    sk.V()
    val dirty3: Int
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      dirty3 = dirty2 and 0x70000.inv()
      actualElevation = elevation
      actualPadding = contentPadding
    } else {
      actualElevation = f83(sw6.a, sw6.e, sw6.c, sw6.d, sw6.b)
      dirty3 = dirty2 and 0x70000.inv()
      actualPadding = a83.a
    }
    sk.r()
    ClickableCard(onClick, modifier, enabled, shape, colors, actualElevation, border, actualPadding, null, content, sk, dirty3 and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualElevation = elevation
    actualPadding = contentPadding
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = jf(onClick, modifier, enabled, shape, colors, actualElevation, border, actualPadding, content, changed)
  }
}

fun ClickableCardNoElevation(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  border: hz2?,
  contentPadding: led,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(399974542)
  val dirty = changed or (if (sk.changedInstance(onClick)) 4 else 2) or (if (sk.changed(modifier)) 32 else 16) or 0x180 or (if (sk.changed(shape)) 2048 else 1024) or
    (if (sk.changed(colors)) 16384 else 8192) or 0x30000 or (if (sk.changed(border)) 1048576 else 524288) or 0x6c00000
  var isEnabled = enabled
  val actualPadding: led
  if ((0x12492493 and dirty != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      actualPadding = contentPadding
    } else {
      actualPadding = a83.a
      isEnabled = true
    }
    sk.r()
    ClickableCard(onClick, modifier, isEnabled, shape, colors, null, border, actualPadding, null, content, sk, dirty and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualPadding = contentPadding
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = ff(onClick, modifier, isEnabled, shape, colors, border, actualPadding, content, changed, 1)
  }
}

fun ClickableCardWithDefaults(
  onClick: () -> Unit,
  modifier: Modifier,
  enabled: Boolean,
  shape: xmh,
  colors: z73,
  border: hz2?,
  contentPadding: led,
  interactionSource: MutableInteractionSource?,
  content: ComposableLambda,
  composer: Composer,
  changed: Int,
  defaultMask: Int,
) {
  val sk = composer as Composer
  sk.startRestartGroup(-1061374109)
  var dirty = if (changed and 6 == 0) (if (sk.changedInstance(onClick)) 4 else 2) or changed else changed
  val modifierDefault = defaultMask and 2
  if (modifierDefault != 0) {
    dirty = dirty or 0x30
  } else if (changed and 0x30 == 0) {
    dirty = dirty or (if (sk.changed(modifier)) 32 else 16)
  }
  val enabledDefault = defaultMask and 4
  if (enabledDefault != 0) {
    dirty = dirty or 0x180
  } else if (changed and 0x180 == 0) {
    dirty = dirty or (if (sk.h(enabled)) 256 else 128)
  }
  var actualShape = shape
  if (changed and 0xc00 == 0) {
    val shapeBits = if (defaultMask and 8 == 0) {
      if (sk.changed(shape)) 2048 else 1024
    } else {
      1024
    }
    dirty = dirty or shapeBits
  }
  var actualColors = colors
  if (changed and 0x6000 == 0) {
    val colorBits = if (defaultMask and 0x10 == 0) {
      if (sk.changed(colors)) 16384 else 8192
    } else {
      8192
    }
    dirty = dirty or colorBits
  }
  if (defaultMask and 0x20 != 0) {
    dirty = dirty or 0x30000
  } else if (changed and 0x30000 == 0) {
    dirty = dirty or (if (sk.changed(null)) 131072 else 65536)
  }
  val borderDefault = defaultMask and 0x40
  var actualBorder = border
  if (borderDefault != 0) {
    dirty = dirty or 0x180000
  } else if (0x180000 and changed == 0) {
    dirty = dirty or (if (sk.changed(border)) 1048576 else 524288)
  }
  val paddingDefault = defaultMask and 0x80
  var actualPadding = contentPadding
  if (paddingDefault != 0) {
    dirty = dirty or 0xc00000
  } else if (0xc00000 and changed == 0) {
    dirty = dirty or (if (sk.changed(contentPadding)) 8388608 else 4194304)
  }
  val sourceDefault = defaultMask and 0x100
  if (sourceDefault != 0) {
    dirty = dirty or 0x6000000
  } else if (changed and 0x6000000 == 0) {
    dirty = dirty or (if (sk.changed(interactionSource)) 67108864 else 33554432)
  }
  var dirty2 = if (changed and 0x30000000 == 0) dirty or (if (sk.changedInstance(content)) 536870912 else 268435456) else dirty
  var isEnabled = enabled
  val actualModifier: Modifier
  val actualSource: MutableInteractionSource?
  if ((dirty2 and 0x12492493 != 306783378 || !sk.skipping)) {
    sk.V()
    if (changed and 1 != 0 && !sk.A()) {
      sk.skipToGroupEnd()
      if (defaultMask and 8 != 0) {
        dirty2 = dirty2 and 0x1c00.inv()
      }
      if (defaultMask and 0x10 != 0) {
        dirty2 = dirty2 and 0xe000.inv()
      }
      actualSource = interactionSource
      actualModifier = modifier
    } else {
      actualModifier = if (modifierDefault != 0) Modifier else modifier
      if (enabledDefault != 0) {
        isEnabled = true
      }
      if (defaultMask and 8 != 0) {
        actualShape = joh.b(q83.b, sk)
        dirty2 = dirty2 and 0x1c00.inv()
      }
      if (defaultMask and 0x10 != 0) {
        actualColors = a83.e(sk.consume(t74.a) as q74)
        dirty2 = dirty2 and 0xe000.inv()
      }
      if (borderDefault != 0) {
        actualBorder = null
      }
      if (paddingDefault != 0) {
        actualPadding = a83.b
      }
      actualSource = if (sourceDefault != 0) null else interactionSource
    }
    sk.r()
    ClickableCard(onClick, actualModifier, isEnabled, actualShape, actualColors, null, actualBorder, actualPadding, actualSource, content, sk, dirty2 and 0x7ffffffe, 0)
  } else {
    sk.skipToGroupEnd()
    actualModifier = modifier
    actualSource = interactionSource
  }
  val recomposeScope = sk.endRestartGroup()
  if (recomposeScope != null) {
    recomposeScope.d = g83(onClick, actualModifier, isEnabled, actualShape, actualColors, actualBorder, actualPadding, actualSource, content, changed, defaultMask)
  }
}

fun isNotModeOne(style: TextStyle): Boolean {
  val inner = style.c
  val holder = inner?.b
  val mode: iz6? = if (inner != null && holder != null) iz6(holder.b) else null
  return !(mode != null && mode.a == 1)
}

@Synchronized
fun totalMemory(context: Context): Long {
  val info = ActivityManager.MemoryInfo()
  (context.getSystemService("activity") as ActivityManager).getMemoryInfo(info)
  return info.totalMem
}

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
  val states = arrayOf(SELECTED_STATE_SET, FOCUSED_STATE_SET, StateSet.NOTHING)
  val stateColors = intArrayOf(
    doubledAlphaColorForState(colors, SELECTED_PRESSED_STATE_SET),
    doubledAlphaColorForState(colors, FOCUSED_STATE_SET),
    doubledAlphaColorForState(colors, PRESSED_STATE_SET),
  )
  return ColorStateList(states, stateColors)
}

fun Modifier.withInteractionSource(enabled: Boolean, interactionSource: MutableInteractionSource?): Modifier {
  return d(if (enabled) fi8(interactionSource) else Modifier)
}

fun doubledAlphaColorForState(colors: ColorStateList?, state: IntArray): Int {
  val color = if (colors != null) {
    colors.getColorForState(state, colors.defaultColor)
  } else {
    0
  }
  return z74.d(color, minOf(Color.alpha(color) * 2, 255))
}

fun getColorStateList(id: Int, context: Context): ColorStateList {
  val resources = context.resources
  val theme = context.theme
  val key = ohg(resources, theme)
  var list: ColorStateList? = null
  val cached: ColorStateList? = synchronized(phg.c) {
    val entries = phg.b.get(key) as SparseArray<nhg>?
    var found: ColorStateList? = null
    if (entries != null && entries.size() > 0) {
      val entry = entries.get(id)
      if (entry != null) {
        if (entry.b == resources.configuration &&
          (theme == null && entry.c == 0 || theme != null && entry.c == theme.hashCode())
        ) {
          found = entry.a
        } else {
          entries.remove(id)
        }
      }
    }
    found
  }
  if (cached != null) {
    return cached
  }
  @Suppress("UNCHECKED_CAST")
  val typedValues = phg.a as ThreadLocal<TypedValue>
  var value = typedValues.get()
  if (value == null) {
    value = TypedValue()
    typedValues.set(value)
  }
  resources.getValue(id, value, true)
  val type = value.type
  // plain color values are left to Resources
  if (type < 28 || type > 31) {
    val xml: XmlResourceParser = resources.getXml(id)
    try {
      list = x74.a(resources, xml, theme)
    } catch (e: Exception) {
      // falls back to Resources below
    }
  }
  if (list != null) {
    synchronized(phg.c) {
      val cache = phg.b
      var entries = cache.get(key) as SparseArray<nhg>?
      if (entries == null) {
        entries = SparseArray()
        cache.put(key, entries)
      }
      entries.append(id, nhg(list, key.a.configuration, theme))
    }
  } else {
    list = resources.getColorStateList(id, theme)
  }
  return list
}

abstract class CharPredicate {
  abstract fun matches(c: Char): Boolean
}
