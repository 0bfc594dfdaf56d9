// Library copy of Firebase Crashlytics SettingsJsonSource (its cached settings file), out of the build: the build uses the library itself, and Crashlytics is a stand-in there (stubs/firebase-crashlytics).

    constructor(wz: wz7) {
        type = 10
        // Only readSettingsJson reads this file; a missing file gives null, not an error.
        target = File(wz.c as File, "com.crashlytics.settings.json")
    }

    fun readSettingsJson(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var fileInputStream: FileInputStream? = null
        var settingsJson: JSONObject? = null
        try {
            val file: File = target as File
            // A missing file and any read or parse failure both return null, so callers cannot
            // tell them apart.
            if (file.exists()) {
                fileInputStream = FileInputStream(file)
                settingsJson = JSONObject(z94.P(fileInputStream))
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
                settingsJson = null
            }
        } catch (e: Exception) {
            return null
        } finally {
            z94.q(fileInputStream)
        }
        return settingsJson
    }


// Library copy of TaggedDelegate's library roles, which nothing in the app calls: Firebase Crashlytics' analytics breadcrumb receiver (constructor (type, flag), a, m, the companion's bundleToJson and defaultHolder), Facebook SDK's CustomTab dialog URI (constructor (action, bundle), InstagramCustomTab = NamedBundle), androidx.lifecycle ViewModelProvider (constructor (store, factory, extras), getViewModel), AppCompat's emoji EditText helper (constructor (EditText)), androidx.core FrameMetricsAggregator (constructor (type) 27, removeFrameListener), Lottie's NetworkCache (cacheFileName, saveToCache, findCachedFile, getNetworkCacheDir), AppCompat's cascading menu popup and spinner (b, d, j, n), Firebase's DelegatingScheduledFuture completer (e, i; its resolver is ScheduledTaskFactory), Glide's image header stream reader and asset loaders (f, k, skip, g, q), Compose's fling animation (h), Material's AppBarLayout/CollapsingToolbarLayout window insets (o), Epoxy's model binding (p), Compose's clipboard TextUnit encoder (writeByte2, writeFloat2, writeDuration) and Coil's request options (createRequest), out of the build: the build uses the libraries themselves.
// From the class header (the library interfaces of these roles):
    dvb, h2d, f5c, bs0, ruh, vv, v43, kub, jg3, ym0, ResponseMapper, StateReader, k47 {

    /**
     * Leaves target null. a() sets it later for the callback role, and m() does nothing while it
     * is still null.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(action: String, bundle: Bundle?) {
        type = 17
        // A null bundle becomes an empty one, so r8k.a always receives a non-null bundle.
        val bundle2 = bundle ?: Bundle()
        val values = xu8.values()
        val arrayList = ArrayList<String>(values.size)
        for (value in values) {
            arrayList.add(value.rawValue)
        }
        // Actions listed among the xu8 raw values get the fixed "fb.gg" host. Any other action
        // gets the prefix built from poe.v() and as7.d().
        target = if (arrayList.contains(action)) {
            r8k.a(
                String.format("%s", "fb.gg"),
                "/dialog/" + action,
                bundle2,
            )
        } else {
            r8k.a(poe.v(), as7.d() + "/dialog/" + action, bundle2)
        }
    }

    constructor(
        store: fhk,
        factory: chk,
        defaultCreationExtras: hf5,
    ) {
        type = 1
        val impl = d4e(store, factory, defaultCreationExtras)
        target = impl
    }

    constructor(editText: EditText) {
        type = 24
        target = e15(editText)
    }

    constructor(type: Int) {
        this.type = type
        // Type 27 holds the rq8 that removeFrameListener casts to. Every other type gets q64(25),
        // which g() casts back when type is not 6.
        target = when (type) {
            27 -> rq8()
            else -> q64(25)
        }
    }

    companion object {
        @JvmField
        val defaultHolder = dzb(0)

        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle, key: String?): String {
            // For example, bundle {a=1} with key "x" gives {"name":"x","parameters":{"a":1}}.
            val obj = JSONObject()
            val obj2 = JSONObject()

            for (k in bundle.keySet()) {
                obj2.put(k, bundle.get(k))
            }
            // With org.json, putting a null value removes the key, so a null key leaves "name" out
            // entirely.
            obj.put("name", key)
            obj.put("parameters", obj2)
            return obj.toString()
        }

        @JvmStatic
        fun cacheFileName(s: String, qy: qy7, animated: Boolean): String {
            val ext = if (animated) qy.tempExtension() else qy.extension
            // Strips every run of non-word characters, so "a/b-c.json" becomes "abcjson".
            var str = s.replace("\\W+".toRegex(), "")
            // The 13-character "lottie_cache_" prefix plus at most 242 characters for the name and
            // extension keeps the file name within 255 characters.
            val max = 242 - ext.length
            if (str.length > max) {
                // Over-long names are replaced by their MD5 hex digest, or cut if MD5 is missing
                val hashCode: String = try {
                    val messageDigest = MessageDigest.getInstance("MD5")
                    val digest = messageDigest.digest(str.toByteArray())
                    val sb = StringBuilder()
                    for (b in digest) {
                        // Each byte gives two hex digits, so the 16-byte MD5 digest becomes a
                        // 32-character name.
                        sb.append(String.format("%02x", b))
                    }
                    sb.toString()
                } catch (e: NoSuchAlgorithmException) {
                    // The cut keeps exactly max characters, so the full name still fits the
                    // 255-character budget.
                    str.substring(0, max)
                }
                str = hashCode
            }
            return "lottie_cache_$str$ext"
        }
    }

    fun removeFrameListener(window: Activity) {
        val metricsImpl = target as rq8
        val list = metricsImpl.c as ArrayList<Reference<Activity>>
        val iterator = list.iterator()
        while (true) {
            if (iterator.hasNext()) {
                val reference = iterator.next()
                // Matches by identity and removes only the first reference to this activity; break
                // exits before the iterator is used again.
                if (reference.get() === window) {
                    list.remove(reference)
                    break
                }
            } else {
                break
            }
        }
        val frameMetricsAvailableListener =
            metricsImpl.d as qq8
        // The window listener is removed even if no reference matched.
        window.window.removeOnFrameMetricsAvailableListener(frameMetricsAvailableListener)
    }

    @Throws(IOException::class)
    fun saveToCache(url: String, inputStream: InputStream, format: qy7): File {
        // animated = true picks the temp extension, so findCachedFile, which tries only final
        // extensions, does not look for this name.
        val fileName = cacheFileName(url, format, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val fileOutputStream: OutputStream = FileOutputStream(file)
            try {
                val bArr = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(bArr)
                    // read returns -1 only at end of stream; the buffer is written only up to the
                    // count actually read.
                    if (read == -1) break
                    fileOutputStream.write(bArr, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    override fun a(callback: nb5?) {
        target = callback
        Log.isLoggable("FirebaseCrashlytics", 3)
    }

    override fun b(cub: cub, z: Boolean) {
        if (cub is dbi) {
            cub.z.k().c(false)
        }
        (target as androidx.appcompat.widget.b).f?.b(cub, z)
    }

    override fun d(tab: cub, event: MenuItem) {
        (target as ps3).g.removeCallbacksAndMessages(tab)
    }

    override fun e(cg: cg3, th: Throwable) {
        (target as dd4).completeExceptionally(th)
    }

    // Reads a big-endian unsigned 16-bit value
    @Throws(IOException::class)
    override fun f(): Int {
        val inputStream = target as InputStream
        // For bytes 0x12 then 0x34 this returns 0x1234 = 4660. At end of stream each read gives
        // -1, which masks to 0xFF, so the result is 0xFFFF, never -1.
        return inputStream.read() shl 8 and 0xFF00 or
            (inputStream.read() and 0xFF)
    }

    override fun g(type: gjh): e5c {
        return when (this.type) {
            // Type 6 needs an AssetManager in target; every other type needs a q64.
            6 -> cs0(0, target as AssetManager, this)
            else -> c93(target as q64, 1)
        }
    }

    override fun h(
        scope: s0h,
        value: Float,
        velocity: Float,
        draggableStrategy: Function1<Any?, Unit>?,
        block: cyh?,
    ): Any? {
        val result = hyh.a(scope, value, jo5.b(0.0f, velocity, 28), target as x06, draggableStrategy, block)
        // The suspension marker must go back to the caller unchanged; only a finished result is
        // cast.
        return if (result === COROUTINE_SUSPENDED) {
            result
        } else {
            result as md0
        }
    }

    override fun i(cg: cg3, value: rhg) {
        (target as dd4).complete(value)
    }

    override fun j(cub: cub, item: lub) {
        val popup = target as ps3
        // Clears every pending delayed action before scheduling a new one, so at most one posted
        // here is pending at a time.
        popup.g.removeCallbacksAndMessages(null)
        val list = popup.i
        val size = list.size
        var i = 0
        while (true) {
            if (i >= size) {
                i = -1
                break
            }
            if (cub === (list[i] as os3).b) {
                break
            }
            i++
        }
        // Nothing is posted when cub is not in the list.
        if (i == -1) return

        // The last entry has no successor, so null is passed.
        val nextMenuInfo = if (i + 1 < list.size) list[i + 1] as os3 else null
        // cub is the token, so d() can cancel this 200 ms delayed action by passing the same cub.
        popup.g.postAtTime(
            ns3(this, nextMenuInfo, item, cub),
            cub,
            SystemClock.uptimeMillis() + 200L,
        )
    }

    @Throws(IOException::class)
    override fun k(): Int {
        return (target as InputStream).read()
    }

    override fun m(bundle: Bundle, name: String?) {
        val callback = target as nb5?
        if (callback != null) {
            try {
                // The "$A$:" prefix comes before the JSON.
                val bundleJsonObj = "\$A\$:" + bundleToJson(bundle, name)
                val core = callback.a
                // The timestamp is relative to core.d, not absolute.
                val timestamp = System.currentTimeMillis() - core.d
                (core.o.c as wc5).a(mb5(core, timestamp, bundleJsonObj, 0))
            } catch (e: JSONException) {
            }
        }
    }

    override fun n(cub: cub): Boolean {
        val appCompatSpinner = target as androidx.appcompat.widget.b
        // Returns false straight away when cub is the spinner's own d, before the cast to dbi.
        if (cub === appCompatSpinner.d) {
            return false
        }
        val subMenu = cub as dbi
        appCompatSpinner.z = subMenu.A.a
        val onItemClickedData = appCompatSpinner.f
        return onItemClickedData?.n(cub) ?: return false
    }

    override fun o(insets: nyk, rect: View): nyk {
        return when (type) {
            5 -> {
                val target = this.target as AppBarLayout
                // Insets are kept only while fitsSystemWindows is set. Layout is requested only
                // when the stored value actually changes, which avoids repeated relayouts.
                val key = if (target.fitsSystemWindows) insets else null
                if (!Objects.equals(target.h, key)) {
                    target.h = key
                    // Drawing is skipped when there is no y or the top inset is zero or less.
                    target.setWillNotDraw(target.y == null || target.topInset <= 0)
                    target.requestLayout()
                }
                insets
            }

            8 -> {
                val target = this.target as me1
                target.m = insets.a()
                target.n = insets.b()
                target.o = insets.c()
                target.e()
                return insets
            }

            else -> {
                val target = this.target as CollapsingToolbarLayout
                val key = if (target.fitsSystemWindows) insets else null
                if (!Objects.equals(target.F, key)) {
                    target.F = key
                    target.requestLayout()
                }
                insets.a.c()
            }
        }
    }

    override fun p(model: j47, holder: com.airbnb.epoxy.e, position: Int) {
        l47.G(holder, model)
        val previousModel = (target as l47).i

        var previous: j47? = null
        // A previous model is passed only if the same position holds a model with an equal `a`;
        // otherwise null.
        if (position < previousModel.size) {
            val p = previousModel[position] as j47
            if (p.a == model.a) {
                previous = p
            }
        }

        holder.b(model, previous, Collections.EMPTY_LIST, position)
    }

    override fun q(settings: AssetManager, assetPath: String?): cp5 {
        return my7(settings, assetPath, 0)
    }

    fun writeByte2(s: Byte) {
        (target as Parcel).writeByte(s)
    }

    fun writeFloat2(plus: Float) {
        (target as Parcel).writeFloat(plus)
    }

    @Throws(IOException::class)
    override fun skip(n: Long): Long {
        val inputStream = target as InputStream
        // A negative count skips nothing.
        if (n < 0) {
            return 0L
        }
        var n2 = n
        while (n2 > 0) {
            var skip = inputStream.skip(n2)
            // skip may return 0 before the end of the stream. Reading one byte tells a stall from
            // true EOF and still moves on by one.
            if (skip <= 0) {
                if (inputStream.read() == -1) {
                    break
                }
                skip = 1L
            }
            n2 -= skip
        }
        // The bytes actually skipped; fewer than n only when the stream ended.
        return n - n2
    }

    // Writes a one-byte unit tag, then the value unless the unit tag is the zero one
    fun writeDuration(l: Long) {
        val a = hri.b(l)
        var unitFromT = 0
        if (!iri.a(a, 0L)) {
            if (iri.a(a, 4294967296L)) {
                unitFromT = 1
            } else if (iri.a(a, 8589934592L)) {
                unitFromT = 2
            }
        }
        // The tag byte always comes first; a reader must read it before deciding whether a float
        // follows.
        writeByte2(unitFromT.toByte())
        if (!iri.a(hri.b(l), 0L)) {
            val f = hri.c(l)
            writeFloat2(f)
        }
    }

    fun getViewModel(modelClass: KClass<*>): wgk {
        val provider = target as d4e
        // Classes with no name from rfl.s are rejected here, before any key is built.
        val canonicalName = rfl.s(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        // For example, class com.x.Foo gives key
        // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.x.Foo".
        val keyName = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(canonicalName)
        return provider.p(keyName, modelClass)
    }

    fun findCachedFile(cacheKey: String): File? {
        // Tries JSON, then ZIP, then GZIP, and returns the first existing file.
        var file = File(getNetworkCacheDir(), cacheFileName(cacheKey, qy7.JSON, false))
        if (file.exists()) return file
        file = File(getNetworkCacheDir(), cacheFileName(cacheKey, qy7.ZIP, false))
        if (file.exists()) return file
        file = File(getNetworkCacheDir(), cacheFileName(cacheKey, qy7.GZIP, false))
        return if (file.exists()) file else null
    }

    fun createRequest(request: yo9, sizeResolver: duh): lad {
        val context: Context = request.a
        val scale: hyg = request.p
        val precision: ple = request.q
        val fileSystem: yz7 = request.e
        val memoryCachePolicy: kd3 = request.i
        val diskCachePolicy: kd3 = request.j
        val networkCachePolicy: kd3 = request.k
        val configKey: uq7 = ep9.b
        var config: Bitmap.Config? = i27.H(request, configKey) as Bitmap.Config?
        val flagKey: uq7 = ep9.g
        val flag: Boolean = i27.H(request, flagKey) as Boolean
        val listKey: uq7 = cp9.a
        // Any listed config is accepted while the cp9.a list is empty. Otherwise the config must
        // be in m9k.a.
        val configSupported = (i27.H(request, listKey) as List<*>).isEmpty() ||
            m9k.a.contains(i27.H(request, configKey) as Bitmap.Config?)
        val hardwareSupported = !(
            bsb.q(i27.H(request, configKey) as Bitmap.Config?) &&
                bsb.q(i27.H(request, configKey) as Bitmap.Config?) &&
                !(i27.H(request, ep9.f) as Boolean)
            )
        // A rejected config falls back to ARGB_8888.
        if (!configSupported || !hardwareSupported) {
            config = Bitmap.Config.ARGB_8888
        }
        // The flag survives only while the list is empty and the config is not ALPHA_8.
        val flagValue = flag && (i27.H(request, listKey) as List<*>).isEmpty() &&
            config != Bitmap.Config.ALPHA_8
        // On duplicate keys the request.r.a entries win, because the right-hand map of + overrides
        // the left.
        val mutableMap = (request.t.n.a + request.r.a).toMutableMap()
        // Only values that differ from the request's own extras are written back
        if (config != i27.H(request, configKey) as Bitmap.Config?) {
            if (config != null) {
                mutableMap[configKey] = config
            } else {
                mutableMap.remove(configKey)
            }
        }
        if (flagValue != i27.H(request, flagKey) as Boolean) {
            mutableMap[flagKey] = flagValue
        }
        val extras = vq7(
            z94.R(
                mutableMap,
            ),
        )
        return lad(
            context, sizeResolver, scale, precision, null, fileSystem,
            memoryCachePolicy, diskCachePolicy, networkCachePolicy, extras,
        )
    }

    fun getNetworkCacheDir(): File {
        val context = (target as gia).b
        val file = File(context.cacheDir, "lottie_network_cache")
        // A plain file at this path is deleted first; otherwise mkdirs could not create the
        // directory.
        if (file.isFile) file.delete()
        if (!file.exists()) file.mkdirs()
        return file
    }
