/*
 * ServiceHolder is one class whose constructors each set a kind number and fill the shared slots
 * Unity, authLazy, authProvider, extra, kroktikProvider and payload with the state that role
 * needs. Its methods cast those slots back to the types their own constructor stored, so each
 * method works only on an instance built for its role. The roles cover several jobs: building a
 * navigation deep link into a task stack and PendingIntent, caching reCAPTCHA config tasks per
 * tenant, choosing AppCompat tint lists from drawable id arrays, restricting a component container
 * to declared dependencies, writing cache operations under a write lock, and building SKU detail
 * params through reflection.
 */
package unnamed

import com.google.firebase.components.DependencyException
import java.util.Collections
import com.google.firebase.components.Dependency
import com.google.android.gms.internal.firebase_auth_api.zzac
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavGraph
import com.velvizo.mobile.android.R
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

// Library copy of androidx.navigation NavDeepLinkBuilder (kind 13: its two constructors, addDestination, verifyDestinations, findDestination, createPendingIntent, createTaskStackBuilder); DeeplinkNavigator uses the library's NavDeepLinkBuilder, out of the build: the build uses the library itself.
  constructor(context: Context) {
    kind = 13
    Unity = context
    authLazy = NavContext(context, false, 0.toByte())
    // ContextStep(17) yields each next context in the chain starting from context, and the first
    // one that ContextStep(18) maps to non-null becomes the activity. When nothing matches, the
    // package launch intent is used instead.
    val activity =
        generateSequence<Any>(context, ContextStep(17)).mapNotNull(ContextStep(18)).firstOrNull()
            as Activity?
    val intent: Intent =
        if (activity != null) {
          Intent(context, activity.javaClass)
        } else {
          // When the package has no launch intent, an empty Intent is used. It has no component,
          // so createTaskStackBuilder must resolve one through the package manager.
          context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        }
    intent.addFlags(268468224)
    authProvider = intent
    // Order matters in this list: each destination's deep link ids are built relative to the
    // destination added before it.
    kroktikProvider = ArrayList<PendingDestination>()
  }

  /**
   * Reuses the context constructor, then stores the controller's graph in extra. Without a graph,
   * addDestination skips verification and createTaskStackBuilder throws.
   */
  constructor(navController: NavHostRef) : this(navController.context) {
    kind = 13
    extra = navController.controller.graph()
  }

  /**
   * With a graph set, every add re-verifies the whole list, not just the new entry, so a bad id
   * fails right away. Without a graph, checking waits until createTaskStackBuilder.
   */
  fun addDestination(id: Int, args: Bundle?) {
    (kroktikProvider as ArrayList<PendingDestination>).add(PendingDestination(id, args))
    if (extra as NavGraph? != null) {
      verifyDestinations()
    }
  }

  /**
   * Stops at the first id that the graph search cannot find and names it through
   * DestinationNames.displayName in the exception.
   */
  fun verifyDestinations() {
    for (destination in kroktikProvider as ArrayList<PendingDestination>) {
      val id = destination.id
      if (findDestination(id) == null) {
        val name = DestinationNames.displayName(authLazy as NavContext, id)
        throw IllegalArgumentException(
            "Navigation destination $name cannot be found in the navigation graph ${extra as NavGraph?}")
      }
    }
  }

  /**
   * Breadth-first search from the graph root; the root itself can match. The children of nested
   * graphs are queued after the current level, so when two levels share an id, the shallower
   * destination is returned. Needs extra to hold a graph.
   */
  fun findDestination(id: Int): NavDestination? {
    val deque = ArrayDeque<NavDestination>()
    deque.add(extra as NavGraph)
    while (!deque.isEmpty()) {
      val destination = deque.removeFirst()
      if (destination.info.id == id) {
        return destination
      }
      if (destination is NavGraph) {
        val iterator = destination.iterator() as NavGraphIterator
        while (iterator.hasNext()) {
          deque.add(iterator.next() as NavDestination)
        }
      }
    }
    return null
  }

  /**
   * The request code starts from a hash of the payload bundle, or 0 when none is set. For each
   * destination it becomes code*31+id, then code*31+argsHash when args exist. Example: no payload
   * and ids 5 then 7 without args gives 0*31+5=5, then 5*31+7=162. Int overflow wraps silently, so
   * different destination lists usually, but not surely, get different codes.
   */
  fun createPendingIntent(): PendingIntent {
    val args = payload as Bundle?
    var requestCode = if (args != null) BundleHashing.hash(args) else 0
    for (destination in kroktikProvider as ArrayList<PendingDestination>) {
      requestCode = requestCode * 31 + destination.id
      val destinationArgs = destination.args
      val argsHash: Int? = if (destinationArgs != null) BundleHashing.hash(destinationArgs) else null
      if (argsHash != null) {
        requestCode = requestCode * 31 + argsHash
      }
    }
    val stackBuilder = createTaskStackBuilder()
    val intents = stackBuilder.intents as ArrayList<Intent>
    // toTypedArray and the index-0 access below need at least one intent.
    if (intents.isEmpty()) {
      throw IllegalStateException("No intents added to TaskStackBuilder; cannot getPendingIntent")
    }
    val intentArray = intents.toTypedArray()
    // Flags are added to a copy of the first intent, so the builder's stored intent stays
    // unchanged.
    intentArray[0] = Intent(intentArray[0]).addFlags(268484608)
    return PendingIntent.getActivities(
        stackBuilder.context as Context, requestCode, intentArray, 201326592, null)
  }

  /**
   * Both preconditions are checked before any work. Every id returned by
   * buildDeepLinkIds(previous) is paired with that destination's args, so the id and args lists
   * stay the same length and aligned by index. Example: if A yields [g, A] and B yields [B], ids
   * are [g, A, B] and args are [argsA, argsA, argsB].
   */
  fun createTaskStackBuilder(): TaskStackBuilderCompat {
    val destinations = kroktikProvider as ArrayList<PendingDestination>
    val intent = authProvider as Intent
    if (extra as NavGraph? == null) {
      throw IllegalStateException("You must call setGraph() before constructing the deep link")
    }
    if (destinations.isEmpty()) {
      throw IllegalStateException(
          "You must call setDestination() or addDestination() before constructing the deep link")
    }
    val deepLinkIds = ArrayList<Int>()
    val deepLinkArgs = ArrayList<Bundle?>()
    var previous: NavDestination? = null
    for (pending in destinations) {
      val id = pending.id
      val args = pending.args
      val destination = findDestination(id)
      if (destination == null) {
        val name = DestinationNames.displayName(authLazy as NavContext, id)
        throw IllegalArgumentException(
            "Navigation destination $name cannot be found in the navigation graph ${extra as NavGraph?}")
      }
      for (deepLinkId in destination.buildDeepLinkIds(previous)) {
        deepLinkIds.add(deepLinkId)
        deepLinkArgs.add(args)
      }
      previous = destination
    }
    // The extras go on the stored authProvider intent itself, so each call overwrites the values
    // from the previous one.
    intent.putExtra("android-support-nav:controller:deepLinkIds", deepLinkIds.toIntArray())
    intent.putParcelableArrayListExtra("android-support-nav:controller:deepLinkArgs", deepLinkArgs)
    val context = Unity as Context
    val stackBuilder = TaskStackBuilderCompat(context)
    val intents = stackBuilder.intents as ArrayList<Intent?>
    // A copy is added to the stack, and its component decides which parent activities
    // addParentStack places ahead of it.
    val intentCopy = Intent(intent)
    var component = intentCopy.component
    if (component == null) {
      component = intentCopy.resolveActivity((stackBuilder.context as Context).packageManager)
    }
    // With no component, even after resolveActivity, the stack holds only the copy.
    if (component != null) {
      stackBuilder.addParentStack(component)
    }
    intents.add(intentCopy)
    // Every intent in the stack, including the parents, carries the full original intent as the
    // deepLinkIntent extra.
    for (i in 0 until intents.size) {
      intents[i]?.putExtra("android-support-nav:controller:deepLinkIntent", intent)
    }
    return stackBuilder
  }

// Library copy of Firebase Auth's reCAPTCHA config cache (kind 21: its constructor, getRecaptchaTask, getCachedTask), out of the build: the build uses the library itself, and Firebase Auth is a stand-in there (stubs/firebase-auth).
  constructor(settings: RecaptchaSettings, auth: FirebaseAuth) {
    // Unity is the lock object and authLazy the tenant-to-task map that getCachedTask reads under
    // that lock. kroktikProvider holds the FirebaseAuth used for fetching.
    kind = 21
    val clientCache = RecaptchaClientCache()
    Unity = Any()
    authLazy = HashMap<Any?, Any?>()
    extra = settings
    kroktikProvider = auth
    payload = clientCache
  }

  /**
   * Flow: when zzac.zzc accepts tenantId, the tenant becomes "*". On a cache hit without
   * forceRefresh, the cached task is used. Otherwise the key becomes the tenant (unless zzac.zzc
   * accepts it), the cache is tried again with that key when not refreshing, and only then is the
   * config fetched through auth and passed to RecaptchaConfigContinuation with the key. Every path
   * ends by chaining RecaptchaTokenContinuation for the action.
   */
  fun getRecaptchaTask(
      tenantId: String?,
      forceRefresh: Boolean?,
      action: RecaptchaAction,
  ): Task<Any?> {
    var tenant = tenantId
    var key: String? = "*"
    if (zzac.zzc(tenant)) {
      tenant = "*"
    }
    var task = getCachedTask(tenant)
    // A null forceRefresh throws NullPointerException here, after the first lookup.
    val refresh = forceRefresh!!
    if (refresh || task == null) {
      if (!zzac.zzc(tenant)) {
        key = tenant
      }
      if (!refresh) {
        task = getCachedTask(key)
      }
      if (refresh || task == null) {
        val auth = kroktikProvider as FirebaseAuth
        task =
            auth.e
                .zza(auth.j, "RECAPTCHA_ENTERPRISE")
                .continueWithTask(RecaptchaConfigContinuation(this, key)) as Task<Any?>
      }
    }
    return task!!.continueWithTask(RecaptchaTokenContinuation(this, action)) as Task<Any?>
  }

  /**
   * Reads under the same lock as the other users of Unity; a null key is an ordinary HashMap
   * lookup.
   */
  fun getCachedTask(key: String?): Task<Any?>? {
    synchronized(Unity as Any) {
      return (authLazy as HashMap<*, *>)[key] as Task<Any?>?
    }
  }

// Library copy of AppCompat ResourceManagerInternal / AppCompatDrawableManager getTintListForDrawable (the abc_ widget tints), out of the build: the build uses the library itself.
  fun getTintListForDrawable(resId: Int, context: Context): ColorStateList? {
    // Explicit ids are checked first, so they win over the id arrays below. An id matching nothing
    // gives null.
    if (resId == R.drawable.abc_edit_text_material) {
      return ColorResources.getColorStateList(R.color.abc_tint_edittext, context)
    }
    if (resId == R.drawable.abc_switch_track_mtrl_alpha) {
      return ColorResources.getColorStateList(R.color.abc_tint_switch_track, context)
    }
    if (resId == R.drawable.abc_switch_thumb_material) {
      // Three state/color pairs. ColorStateList takes the first state that matches, so EMPTY goes
      // last as the catch-all. A stateful thumb list supplies its own disabled and default colors;
      // otherwise both come from theme attributes, with the disabled variant for the disabled
      // state.
      val states = arrayOfNulls<IntArray>(3)
      val colors = IntArray(3)
      val thumbColors = ThemeColors.getThemeAttrColorStateList(R.attr.colorSwitchThumbNormal, context)
      if (thumbColors != null && thumbColors.isStateful) {
        states[0] = ThemeColors.DISABLED
        colors[0] = thumbColors.getColorForState(states[0], 0)
        states[1] = ThemeColors.CHECKED
        colors[1] = ThemeColors.getThemeAttrColor(R.attr.colorControlActivated, context)
        states[2] = ThemeColors.EMPTY
        colors[2] = thumbColors.defaultColor
      } else {
        states[0] = ThemeColors.DISABLED
        colors[0] = ThemeColors.getDisabledThemeAttrColor(R.attr.colorSwitchThumbNormal, context)
        states[1] = ThemeColors.CHECKED
        colors[1] = ThemeColors.getThemeAttrColor(R.attr.colorControlActivated, context)
        states[2] = ThemeColors.EMPTY
        colors[2] = ThemeColors.getThemeAttrColor(R.attr.colorSwitchThumbNormal, context)
      }
      return ColorStateList(states, colors)
    }
    if (resId == R.drawable.abc_btn_default_mtrl_shape) {
      return createDefaultButtonColorStateList(
          ThemeColors.getThemeAttrColor(R.attr.colorButtonNormal, context), context)
    }
    if (resId == R.drawable.abc_btn_borderless_material) {
      // Borderless buttons use 0 as the base color, so only the highlight composite shows when
      // pressed or focused.
      return createDefaultButtonColorStateList(0, context)
    }
    if (resId == R.drawable.abc_btn_colored_material) {
      return createDefaultButtonColorStateList(
          ThemeColors.getThemeAttrColor(R.attr.colorAccent, context), context)
    }
    // The two spinner ids skip the array checks and fall through to abc_tint_spinner. Other ids go
    // through authLazy, kroktikProvider and payload in that order, as the kind 2 constructor fills
    // them.
    if (resId != R.drawable.abc_spinner_mtrl_am_alpha &&
        resId != R.drawable.abc_spinner_textfield_background_material) {
      if (arrayContains(resId, authLazy as IntArray)) {
        return ThemeColors.getThemeAttrColorStateList(R.attr.colorControlNormal, context)
      }
      if (arrayContains(resId, kroktikProvider as IntArray)) {
        return ColorResources.getColorStateList(R.color.abc_tint_default, context)
      }
      if (arrayContains(resId, payload as IntArray)) {
        return ColorResources.getColorStateList(R.color.abc_tint_btn_checkable, context)
      }
      if (resId == R.drawable.abc_seekbar_thumb_material) {
        return ColorResources.getColorStateList(R.color.abc_tint_seek_thumb, context)
      }
      return null
    }
    return ColorResources.getColorStateList(R.color.abc_tint_spinner, context)
  }

// Library copy of Firebase components' RestrictedComponentContainer (kind 16: its constructor and the ComponentContainer accessors get, getProvider, getDeferred, setOf, setOfProvider); Firebase's own ComponentRuntime builds it, out of the build: the build uses the library itself.
  constructor(component: ComponentSpec, delegate: DependencyContainer) {
    kind = 16
    // Each declared dependency goes into exactly one of five sets, based on its injection and
    // type. The accessors below allow a key only through the set it was declared in; for example,
    // a key declared as a provider is rejected by get.
    val direct = HashSet<Any?>()
    val providers = HashSet<Any?>()
    val deferred = HashSet<Any?>()
    val directSets = HashSet<Any?>()
    val providerSets = HashSet<Any?>()
    val dependencies = component.dependencies
    val publishedEvents = component.publishedEvents
    for (dependency in dependencies as Set<Dependency>) {
      val injection = dependency.injection
      val type = dependency.type
      val key = dependency.key
      // injection 0 = direct, 2 = deferred, otherwise provider; type 2 = set dependency
      if (injection == 0) {
        if (type == 2) {
          directSets.add(key)
          continue
        }
        direct.add(key)
        continue
      }
      if (injection == 2) {
        deferred.add(key)
        continue
      }
      if (type == 2) {
        providerSets.add(key)
        continue
      }
      providers.add(key)
    }
    // Publishing events implicitly declares EventPublisher as a direct dependency, so
    // get(EventPublisher) passes its check.
    if (!publishedEvents.isEmpty()) {
      direct.add(DependencyKey.of(EventPublisher::class.java))
    }
    // The sets are wrapped unmodifiable before storing, so nothing can add undeclared access
    // later.
    Unity = Collections.unmodifiableSet(direct)
    authLazy = Collections.unmodifiableSet(providers)
    authProvider = Collections.unmodifiableSet(deferred)
    extra = Collections.unmodifiableSet(directSets)
    kroktikProvider = Collections.unmodifiableSet(providerSets)
    payload = delegate
  }

  override fun get(c: Class<*>): Any? {
    if (!(Unity as Set<*>).contains(DependencyKey.of(c))) {
      throw DependencyException("Attempting to request an undeclared dependency $c.")
    }
    // For EventPublisher, the delegate's instance is fetched and cast, which throws if it is the
    // wrong type. A new RestrictedEventPublisher is returned in its place.
    val instance = (payload as DependencyContainer).get(c)
    if (c != EventPublisher::class.java) {
      return instance
    }
    instance as EventPublisher
    return RestrictedEventPublisher()
  }

  override fun setOfProvider(key: DependencyKey): ValueProvider {
    if (!(kroktikProvider as Set<*>).contains(key)) {
      throw DependencyException(
          "Attempting to request an undeclared dependency Provider<Set<$key>>.")
    }
    return (payload as DependencyContainer).setOfProvider(key)
  }

  override fun getProvider(key: DependencyKey): ValueProvider {
    if (!(authLazy as Set<*>).contains(key)) {
      throw DependencyException("Attempting to request an undeclared dependency Provider<$key>.")
    }
    return (payload as DependencyContainer).getProvider(key)
  }

  override fun get(key: DependencyKey): Any? {
    if (!(Unity as Set<*>).contains(key)) {
      throw DependencyException("Attempting to request an undeclared dependency $key.")
    }
    return (payload as DependencyContainer).get(key)
  }

  override fun setOf(key: DependencyKey): Set<*> {
    if (!(extra as Set<*>).contains(key)) {
      throw DependencyException("Attempting to request an undeclared dependency Set<$key>.")
    }
    return (payload as DependencyContainer).setOf(key)
  }

  /**
   * The Class overloads convert with DependencyKey.of and apply the same provider check.
   */
  override fun getProvider(c: Class<*>): ValueProvider = getProvider(DependencyKey.of(c))

  override fun getDeferred(key: DependencyKey): DeferredValue {
    if (!(authProvider as Set<*>).contains(key)) {
      throw DependencyException("Attempting to request an undeclared dependency Deferred<$key>.")
    }
    return (payload as DependencyContainer).getDeferred(key)
  }

  fun getDeferred(c: Class<*>): DeferredValue = getDeferred(DependencyKey.of(c))

// Library copy of Apollo normalized cache DefaultApolloStore.writeOperation (write under the store's ReentrantReadWriteLock), from ServiceHolder, out of the build: the build uses the library itself.
  suspend fun writeOperation(
      operation: CacheOperation,
      data: OperationData,
      scalars: CustomScalars,
      headers: CacheHeaders,
  ): Any? = writeOperationAndRecords(operation, data, scalars, headers).second

  suspend fun writeOperationAndRecords(
      operation: CacheOperation,
      data: OperationData,
      scalars: CustomScalars,
      headers: CacheHeaders,
  ): Pair<Set<Any?>, Set<*>> {
    // payload holds the LockHolder that the kind 8 constructor creates. The block is built before
    // locking and runs only inside lock.write.
    val holder = payload as LockHolder
    val block: () -> Any? = CacheWriteAction(headers, scalars, data, this, operation, 1)
    val lock = holder.lock as ReentrantReadWriteLock
    // Runs the write under the write lock, temporarily releasing held read locks.
    val result = lock.write { block.invoke() } as Pair<*, *>
    // The action returns a pair of a record map and the changed keys. Only the map values are
    // kept, as a set, so records are returned without their keys.
    val records = result.component1() as Map<*, *>
    val changedKeys = result.component2() as Set<*>
    return Pair(records.values.toSet(), changedKeys)
  }

// Library copy of the Facebook Android SDK's InAppPurchaseSkuDetailsWrapper.getSkuDetailsParams (reflective SkuDetailsParams builder under CrashShieldHandler), from ServiceHolder, out of the build: the build uses the library itself.
  /**
   * Reflective chain newBuilder, setType, setSkusList, build. Any null step, or an object
   * CrashShieldHandler marks as crashing, gives null. Throwables go to CrashShieldHandler and also give null.
   */
  fun getSkuDetailsParams(productType: ProductType, skus: ArrayList<*>): Any? {
    val builderClazz = authLazy as Class<*>
    // The crash check runs once, before the try. A crashing object returns null without making any
    // reflective call.
    val crashing = CrashShieldHandler.isObjectCrashing(this)
    try {
      if (!crashing) {
        // newBuilder is static, so it is invoked with a null receiver on the Unity class. Each
        // later call runs on builderClazz against the previous result.
        val builder = ReflectionUtils.invoke(Unity as Class<*>, null, authProvider as Method)
        if (builder != null) {
          val withType =
              ReflectionUtils.invoke(builderClazz, builder, extra as Method, productType.type)
          if (withType != null) {
            val withSkus = ReflectionUtils.invoke(builderClazz, withType, kroktikProvider as Method, skus)
            if (withSkus != null) {
              return ReflectionUtils.invoke(builderClazz, withSkus, payload as Method)
            }
          }
        }
      }
      return null
    } catch (e: Throwable) {
      CrashShieldHandler.handleThrowable(e, this)
      return null
    }
  }

// Library copy of AppCompat ResourceManagerInternal/AppCompatDrawableManager internals (setPorterDuffColorFilter, arrayContains, createDefaultButtonColorStateList, getRatingBarLayerDrawable), from ServiceHolder's companion, out of the build: the build uses the library itself.
    @JvmStatic
    fun applyColorFilter(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
      // mutate keeps the filter from spreading to other drawables that share the same constant
      // state. A null mode falls back to ColorFilterCache.DEFAULT_MODE.
      drawable
          .mutate()
          .setColorFilter(
              ColorFilterCache.getColorFilter(color, mode ?: ColorFilterCache.DEFAULT_MODE))
    }

    @JvmStatic
    fun arrayContains(value: Int, values: IntArray): Boolean {
      // Linear scan; an empty array gives false.
      for (candidate in values) {
        if (candidate == value) {
          return true
        }
      }
      return false
    }

    @JvmStatic
    fun createDefaultButtonColorStateList(baseColor: Int, context: Context): ColorStateList {
      val colors = IntArray(4)
      val highlight = ThemeColors.getThemeAttrColor(R.attr.colorControlHighlight, context)
      colors[0] = ThemeColors.getDisabledThemeAttrColor(R.attr.colorButtonNormal, context)
      val states = arrayOfNulls<IntArray>(4)
      states[0] = ThemeColors.DISABLED
      states[1] = ThemeColors.PRESSED
      // Pressed and focused both use the highlight composited over the base color. Disabled uses
      // the disabled variant of colorButtonNormal, and EMPTY, listed last, uses the base color.
      val pressedColor = ColorBlending.composite(highlight, baseColor)
      states[2] = ThemeColors.FOCUSED
      val focusedColor = ColorBlending.composite(highlight, baseColor)
      states[3] = ThemeColors.EMPTY
      colors[1] = pressedColor
      colors[2] = focusedColor
      colors[3] = baseColor
      return ColorStateList(states, colors)
    }

    @JvmStatic
    fun createRatingBarDrawable(loader: DrawableLoader, context: Context, sizeRes: Int): LayerDrawable {
      val size = context.resources.getDimensionPixelSize(sizeRes)
      val star = loader.getDrawable(context, R.drawable.abc_star_black_48dp)
      val halfStar = loader.getDrawable(context, R.drawable.abc_star_half_black_48dp)
      val background: BitmapDrawable
      val progress: BitmapDrawable
      // A star bitmap of exactly the target size is reused. progress wraps the same bitmap in its
      // own drawable, so the repeat tile mode set on it does not affect background.
      if (star is BitmapDrawable && star.intrinsicWidth == size && star.intrinsicHeight == size) {
        background = star
        progress = BitmapDrawable(background.bitmap)
      } else {
        // Otherwise the star is drawn into a new size×size ARGB bitmap, and background and
        // progress each wrap that one bitmap.
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        star.setBounds(0, 0, size, size)
        star.draw(canvas)
        background = BitmapDrawable(bitmap)
        progress = BitmapDrawable(bitmap)
      }
      // Horizontal repeat tiles the star across the progress width, drawing one star per step.
      progress.setTileModeX(Shader.TileMode.REPEAT)
      val secondary: BitmapDrawable
      if (halfStar is BitmapDrawable &&
          halfStar.intrinsicWidth == size &&
          halfStar.intrinsicHeight == size) {
        secondary = halfStar
      } else {
        val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        halfStar.setBounds(0, 0, size, size)
        halfStar.draw(canvas)
        secondary = BitmapDrawable(bitmap)
      }
      // Layer order and ids follow what a RatingBar looks up: background, secondaryProgress, then
      // progress.
      val layers = LayerDrawable(arrayOf<Drawable>(background, secondary, progress))
      layers.setId(0, android.R.id.background)
      layers.setId(1, android.R.id.secondaryProgress)
      layers.setId(2, android.R.id.progress)
      return layers
    }

// Library copy of Apollo normalized cache DefaultApolloStore's constructor (kind 8: cache key generator, resolver, changed-keys events, lazy cache, lock); no caller builds it, out of the build: the build uses the library itself.
  constructor(
      normalizedCacheFactory: NormalizedCacheFactory,
      cacheKeyGenerator: CacheKeyGenerator,
      cacheResolver: CacheResolver,
  ) {
    kind = 8
    Unity = cacheKeyGenerator
    authLazy = cacheResolver
    // The buffer of 10 with DROP_OLDEST means emitting changed keys never suspends; the oldest
    // unread events are dropped instead. extra exposes the flow read-only.
    val events = MutableSharedFlow<Any?>(extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    authProvider = events
    extra = events.asSharedFlow()
    // The normalized cache is created by CacheCreator on first access to the lazy, not here.
    kroktikProvider = lazy(CacheCreator(normalizedCacheFactory, 27))
    // writeOperationAndRecords takes its ReentrantReadWriteLock from this holder's lock.
    payload = LockHolder(7)
  }

// Library copy of Koin's ResolutionContext constructor (kind 15: logger, scope, class, qualifier, parameters and the t:/q: debug tag); no caller builds it, out of the build: the build uses the library itself.
  constructor(
      logger: DiLogger,
      scope: DiScope,
      clazz: KClass<*>,
      qualifier: DiQualifier?,
      parameters: DiParameters?,
  ) {
    kind = 15
    Unity = logger
    authLazy = scope
    authProvider = clazz
    extra = qualifier
    kroktikProvider = parameters
    // Builds a debug tag by string concatenation, so a null qualifier prints as null. Example:
    // clazz a.B with no qualifier gives t:'a.B' - q:'null'.
    payload = "t:'" + KClassNames.fullName(clazz) + "' - q:'" + qualifier + "'"
  }

// Library copy of androidx.lifecycle CoroutineLiveData's BlockRunner constructor (kind 3: liveData, block, scope, onDone); no caller builds it, out of the build: the build uses the library itself.
  constructor(
      liveData: LiveDataBuilder,
      block: SuspendBlock,
      scope: CoroutineScope,
      onDone: DoneCallback,
  ) {
    // Only four slots are set; kroktikProvider and payload keep their defaults.
    kind = 3
    Unity = liveData
    authLazy = block
    authProvider = scope
    extra = onDone
  }

// Library copy of AppCompat ResourceManagerInternal/AppCompatDrawableManager's tint id arrays (kind 2 of constructor(kind: Int), which no caller selects), out of the build: the build uses the library itself.
      2 -> {
        // getTintListForDrawable reads authLazy as the colorControlNormal set, kroktikProvider as
        // the abc_tint_default set and payload as the abc_tint_btn_checkable set.
        Unity =
            intArrayOf(
                R.drawable.abc_textfield_search_default_mtrl_alpha,
                R.drawable.abc_textfield_default_mtrl_alpha,
                R.drawable.abc_ab_share_pack_mtrl_alpha,
            )
        authLazy =
            intArrayOf(
                R.drawable.abc_ic_commit_search_api_mtrl_alpha,
                R.drawable.abc_seekbar_tick_mark_material,
                R.drawable.abc_ic_menu_share_mtrl_alpha,
                R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
                R.drawable.abc_ic_menu_cut_mtrl_alpha,
                R.drawable.abc_ic_menu_selectall_mtrl_alpha,
                R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
            )
        authProvider =
            intArrayOf(
                R.drawable.abc_textfield_activated_mtrl_alpha,
                R.drawable.abc_textfield_search_activated_mtrl_alpha,
                R.drawable.abc_cab_background_top_mtrl_alpha,
                R.drawable.abc_text_cursor_material,
                R.drawable.abc_text_select_handle_left_mtrl,
                R.drawable.abc_text_select_handle_middle_mtrl,
                R.drawable.abc_text_select_handle_right_mtrl,
            )
        extra =
            intArrayOf(
                R.drawable.abc_popup_background_mtrl_mult,
                R.drawable.abc_cab_background_internal_bg,
                R.drawable.abc_menu_hardkey_panel_mtrl_mult,
            )
        kroktikProvider =
            intArrayOf(
                R.drawable.abc_tab_indicator_material,
                R.drawable.abc_textfield_search_material,
            )
        payload =
            intArrayOf(
                R.drawable.abc_btn_check_material,
                R.drawable.abc_btn_radio_material,
                R.drawable.abc_btn_check_material_anim,
                R.drawable.abc_btn_radio_material_anim,
            )
      }
// Library copy of the Facebook Android SDK's InAppPurchaseSkuDetailsWrapper instance field (ServiceHolder companion instance; only the moved getOrCreateInstance copy reads and sets it), out of the build: the build uses the library itself.
    @JvmField var instance: ServiceHolder? = null
