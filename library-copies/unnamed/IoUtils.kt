/*
 * Provides standalone helpers that hold no state of their own apart from a shared color state list
 * cache. Reflection helpers reduce a Type to a raw class, rebuild it into comparable forms and
 * resolve type variables against a context type. resolveType recurses into itself and into
 * getGenericSupertype, and it threads one caller-supplied visited-variable map through the whole
 * recursion. A media-type parser splits a header value into type, subtype and parameters; type
 * conditions are built from name sets and tested against a name and supertype sets;
 * composition-local helpers read from or build maps. Android helpers register a broadcast receiver
 * according to API level and flags, and they load color state lists through a cache that is read
 * and written only under one lock.
 */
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

// Library copy of Gson's $Gson$Types.getRawType, out of the build: the build uses the library itself.
fun getRawClass(type: Type?): Class<*> {
  // A Class is already raw, for example String.class.
  if (type is Class<*>) {
    return type
  }
  if (type is ParameterizedType) {
    // The raw type of a ParameterizedType is used, so Map<String, Int> gives Map.
    val rawType: Type = type.rawType
    an5.x(rawType is Class<*>)
    return rawType as Class<*>
  }
  if (type is GenericArrayType) {
    val componentType: Type = type.genericComponentType
    // The component is reduced recursively, and a zero-length array is created only to get its
    // class, so List<String>[] gives the class of List[].
    return java.lang.reflect.Array.newInstance(getRawClass(componentType), 0).javaClass
  }
  if (type is TypeVariable<*>) {
    // type variables map to Object
    return Any::class.java
  }
  if (type is WildcardType) {
    // The first upper bound decides: ? extends Number gives Number, and ? super Integer gives
    // Object because its upper bound is Object.
    return getRawClass(type.upperBounds[0])
  }
  // Every other kind, including null, ends in IllegalArgumentException, with null reported as the
  // text "null".
  val className: String = if (type == null) "null" else type.javaClass.name
  throw IllegalArgumentException("Expected a Class, ParameterizedType, or " + "GenericArrayType, but <" + type + "> is of type " + className)
}

// Library copy of Gson's $Gson$Types.canonicalize, out of the build: the build uses the library itself.
    /**
     * Returns an equivalent type that's safe for comparison by [.equals].
     */
fun canonicalizeType(type: Type?): Type? {
  if (type is Class<*>) {
    // A non-array class is returned as is. An array class becomes GenericArrayTypeImpl over its
    // canonicalized component, one level per dimension, so String[][] turns into two nested
    // GenericArrayTypeImpl values.
    return type.takeIf { !it.isArray } ?: GenericArrayTypeImpl(
      canonicalizeType(
        (type as Class<*>).componentType,
      ),
    )
  } else if (type is ParameterizedType) {
    // Parameterized, generic array and wildcard types are rebuilt from their parts into the Impl
    // classes; any other Type, or null, is returned unchanged.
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

// Library copy of Gson's $Gson$Types.checkNotPrimitive, out of the build: the build uses the library itself.
fun checkNotPrimitive(type: Type?) {
  // an5.x receives false only for a primitive class such as int; int[], Integer and every
  // non-Class type give true.
  an5.x(type !is Class<*> || !(type as Class<out Any?>).isPrimitive)
}

// Library copy of Ktor's ContentType.parse, out of the build: the build uses the library itself.
fun parseMediaType(value: String): yx4 {
  // Empty and whitespace-only input both give yx4.f, as does a bare "*" further down.
  if (value.isBlank()) {
    return yx4.f
  }

  // Only the last element returned by w07.L(value) is used.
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

  // Both halves are trimmed, so "text / html" gives type "text" and subtype "html", while " /html"
  // has an empty type and throws.
  val type = typeSlashSubtype.substring(0, slashIndex).trim()
  if (type.isEmpty()) {
    throw BadContentTypeFormatException(value)
  }

  val subtype = typeSlashSubtype.substring(slashIndex + 1).trim()
  // Inner spaces are rejected after trimming, so "te xt/html" throws.
  if (type.indexOf(' ') != -1 || subtype.indexOf(' ') != -1) {
    throw BadContentTypeFormatException(value)
  }

  // A second slash ends up in the subtype, so "a/b/c" throws, as does "text/" with nothing after
  // the slash.
  if (subtype.isEmpty() || subtype.indexOf('/') != -1) {
    throw BadContentTypeFormatException(value)
  }

  // yx4 takes the parameters between type and subtype, in that order.
  return yx4(type, parameters, subtype)
}

// Library copy of AndroidX core's ContextCompat.registerReceiver, out of the build: the build uses the library itself.
fun registerReceiverCompat(
  context: Context,
  receiver: BroadcastReceiver?,
  filter: IntentFilter,
  flags: Int,
): Intent? {
  // Exactly one of the two export flags must be set; neither or both raise
  // IllegalArgumentException before anything is registered.
  require((flags and Context.RECEIVER_EXPORTED != 0) || (flags and Context.RECEIVER_NOT_EXPORTED != 0)) {
    "One of either RECEIVER_EXPORTED or RECEIVER_NOT_EXPORTED is required"
  }
  require(!((flags and Context.RECEIVER_EXPORTED != 0) && (flags and Context.RECEIVER_NOT_EXPORTED != 0))) {
    "Cannot specify both RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED"
  }
  // From API 33 the flags are passed straight to the platform, with no permission and no
  // scheduler.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    return context.registerReceiver(receiver, filter, null, null, flags)
  }

  // Below API 33 a not-exported receiver is guarded by the app's dynamic receiver permission
  if (flags and Context.RECEIVER_NOT_EXPORTED != 0) {
    // A not-exported receiver is registered with a permission named after the package, used only
    // if i27.v reports it granted. Otherwise the name based on opPackageName is tried, and if that
    // is not granted either, a RuntimeException asks for it in the manifest.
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

// Library copy of Gson's $Gson$Types.resolve, out of the build: the build uses the library itself.
fun resolveType(
  context: Type?,
  contextRawType: Class<*>,
  toResolve: Type?,
  visitedTypeVariables: HashMap<TypeVariable<*>, Type?>,
): Type? {
  // Reassigned on each pass as type variables are replaced by their actual arguments.
  var toResolve = toResolve
  // the first type variable met; its final resolution is cached once the loop ends
  var typeVariableToClear: TypeVariable<*>? = null
  // Holds the variable of the latest pass; the loop exits when toResolve is still that same
  // instance.
  var typeVariable: TypeVariable<*>? = null
  // Each pass either resolves a non-variable type through its parts and breaks, or replaces a type
  // variable by its actual argument and repeats. A chain of variables is therefore followed until
  // it reaches a non-variable type or a variable that cannot be resolved.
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

        // The original class is kept when the component resolves to an equal type, so an array
        // such as String[] comes back unchanged.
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
        // A new ParameterizedTypeImpl is built only if the owner or an argument changed; otherwise
        // the original instance is returned. With K resolved to Integer, Map<K, String> becomes
        // Map<Integer, String>.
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
              // Cloned before the first write, so the array read from original is never modified.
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
        // A ? super T wildcard keeps Object as its upper bound and takes the resolved lower bound.
        // If that bound resolved to a wildcard, its lower bounds are taken over instead of
        // nesting, and identity rather than equality decides whether anything changed.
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

    // Void.TYPE marks a variable whose resolution is still in progress, so meeting it again
    // returns the variable itself instead of recursing without end; any other entry is a finished
    // result and is returned directly.
    val previouslyResolved = visitedTypeVariables[variable]
    if (previouslyResolved != null) {
      return if (previouslyResolved === Void.TYPE) toResolve else previouslyResolved
    }

    // cache so we don't attempt to resolve any duplicate TypeVariables
    visitedTypeVariables[variable] = Void.TYPE
    if (typeVariableToClear == null) {
      typeVariableToClear = variable
    }

    // Only variables declared by a class are resolved; a variable declared by a method or
    // constructor stays as it is.
    val genericDeclaration: GenericDeclaration = variable.genericDeclaration
    val declaredByRaw: Class<*>? = if (genericDeclaration is Class<*>) genericDeclaration else null
    if (declaredByRaw != null) {
      // Take a variable E of ArrayList and a context whose supertype is ArrayList<String>. The
      // declaring supertype is ArrayList<String>, E sits at index 0, and the next pass takes
      // String and breaks.
      val declaredBy: Type? = getGenericSupertype(context, contextRawType, declaredByRaw)
      if (declaredBy is ParameterizedType) {
        val typeParameters = declaredByRaw.typeParameters
        for (index in typeParameters.indices) {
          if (variable == typeParameters[index]) {
            toResolve = declaredBy.actualTypeArguments[index]
            continue@resolve
          }
        }
        // Reached when the variable is not among its declaring class's type parameters.
        throw NoSuchElementException()
      }
    }

    // the type variable cannot be resolved further
    toResolve = variable
  } while (toResolve !== typeVariable)

  // Only the first variable's entry is replaced by the final result, so later lookups of it get
  // that result instead of the in-progress marker.
  if (typeVariableToClear != null) {
    visitedTypeVariables[typeVariableToClear] = toResolve
  }
  return toResolve
}

// Library copy of Compose runtime's CompositionLocalMap.read, out of the build: the build uses the library itself.
fun currentValueOf(map: z7e, local: androidx.compose.runtime.e): Any? {
  // When the map has no entry for local, local.b() is used; either way, a(map) is called on the
  // entry with the same map.
  val value = map.get(local)
  return ((value ?: local.b()) as pak).a(map)
}

// Library copy of Compose runtime's updateCompositionMap, out of the build: the build uses the library itself.
fun updateCompositionLocalMap(values: Array<xh0>, parentScope: z7e, previous: z7e): y7e {
  // Starting from the empty map means only values written in the loop appear in the result;
  // parentScope is consulted but not copied.
  val empty = y7e.e
  val builder = x7e(empty)
  builder.h = empty
  for (value in values) {
    val local = value.f as androidx.compose.runtime.e
    // provided values that can override, or locals not yet present, are (re)computed
    if (value.e || !parentScope.containsKey(local)) {
      // local.c receives the new value together with the entry that previous holds for this local,
      // which may be null.
      builder.put(local, local.c(value, previous.get(local) as pak?))
    }
  }
  return builder.build()
}

// Library copy of Apollo's possibleTypes (IoUtils.fromTypeNames now calls the library), out of the build: the build uses the library itself.
/**
 * Wraps the given type names in a condition.
 */
fun fromTypeNames(vararg typenames: String): xy2 = xy2(e91(typenames.toSet()))

// Library copy of Apollo's BooleanExpression.evaluate (IoUtils.matchesTypeName now calls the library), out of the build: the build uses the library itself.
fun matchesTypeName(
    typeNameMatching: xy2,
    declaredSupertypeNames: Set<*>,
    name: String?,
    supertypeNames: Set<*>?
): Boolean {
    // The block is built before the checks but invoked only for expressions other than zy2.j and
    // zy2.i, which give true and false without evaluation.
    val block = wd2(declaredSupertypeNames, supertypeNames, null, name)
    if (typeNameMatching == zy2.j) {
        return true
    }
    if (typeNameMatching == zy2.i) {
        return false
    }
    return block.invoke(typeNameMatching.i) as Boolean
}

// Library copy of AndroidX core's ResourcesCompat.getColorStateList with its color state list cache (IoUtils.getColorStateList now calls the library), out of the build: the build uses the library itself.
fun getColorStateList(id: Int, context: Context): ColorStateList {
  // Cache entries are keyed by this resources and theme pair plus the resource id.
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
        // A cached entry is used only if it matches the current configuration and theme, with 0
        // standing for no theme. A mismatch removes the entry, so a fresh list is loaded and
        // cached below.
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
  // One TypedValue per thread is reused instead of allocating one per call.
  @Suppress("UNCHECKED_CAST")
  val typedValues = phg.a as ThreadLocal<TypedValue>
  var value = typedValues.get()
  if (value == null) {
    value = TypedValue()
    typedValues.set(value)
  }
  // With resolveRefs true, references are followed, so type describes the final value and not the
  // reference.
  resources.getValue(id, value, true)
  val type = value.type
  // plain color values are left to Resources
  if (type < 28 || type > 31) {
    val xml: XmlResourceParser = resources.getXml(id)
    try {
      // An inflation error is swallowed and leaves list null, which sends the call to Resources
      // below.
      list = x74.a(resources, xml, theme)
    } catch (e: Exception) {
      // falls back to Resources below
    } finally {
      xml.close()
    }
  }
  if (list != null) {
    // Only lists inflated here are cached. The Resources fallback is returned without caching, so
    // a plain color is looked up again on every call.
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
