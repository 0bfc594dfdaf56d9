/*
 * Turns a resource id into a Compose Painter, and also provides a Hilt entry-point lookup and two
 * composables that supply theme locals. rememberVectorPainter resolves the id to a TypedValue
 * through a shared id cache, then branches on it. A string path containing ".xml" is parsed as a
 * vector drawable into an image vector, cached weakly by theme and id. Any other value is decoded
 * as a BitmapDrawable and remembered in the composition. ThemeSwitcher checks which of two
 * composition locals are set and hands off to ThemedContainer when neither is. Every composable
 * pairs its start and end group calls so the slot table stays balanced.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.Xml
import androidx.compose.ui.res.ResourceResolutionException
import java.lang.ref.WeakReference
import org.xmlpull.v1.XmlPullParserException
import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.PathParser
import androidx.core.util.Preconditions
import androidx.compose.ui.res.ResourceIdCache
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.VectorGroup
import androidx.compose.ui.graphics.vector.VectorPath
import dagger.hilt.EntryPoints

// Library copy of Compose ui painterResource (PainterResources.android.kt: loadVectorResource / loadImageBitmapResource; StringHelpers.applyAndFetch now calls painterResource), out of the build: the build uses the library itself.
fun rememberVectorPainter(composer: Composer, id: Int): Painter {
    // Context, resources and the id cache all come from composition locals, so they follow the
    // composition's configuration.
    val composerImpl = composer as Composer
    val context = composerImpl.consume(AndroidCompositionLocals.localContext) as Context
    val res = composerImpl.consume(AndroidCompositionLocals.localResources) as Resources
    val resourceIdCache = composerImpl.consume(AndroidCompositionLocals.localResourceIdCache) as ResourceIdCache
    // Locking the cache object keeps the lookup and the insert together, so two callers cannot
    // both miss and then write the same slot. On a miss, getValue is called with resolveRefs true,
    // so reference chains are followed to the final value before it is stored.
    val value = synchronized(resourceIdCache) {
        var cached = resourceIdCache.resIdPathMap.get(id) as TypedValue?
        if (cached == null) {
            cached = TypedValue()
            res.getValue(id, cached, true)
            val map = resourceIdCache.resIdPathMap
            // keys and values are parallel arrays written at the same index returned for id, so
            // the lookup above finds this value next time.
            val index = map.findInsertIndex(id)
            map.keys[index] = id
            map.values[index] = cached
        }
        cached
    }
    val path = value.string
    // Only a string value containing ".xml" takes the vector branch. A null string, as for a plain
    // color, or a .png path falls through to the bitmap branch, where a color then fails the
    // BitmapDrawable cast.
    if (path != null && path.contains(".xml")) {
        // Each branch opens its own replace group with a distinct key and closes it before
        // returning. When a later composition takes the other branch, the slots are replaced
        // instead of misread.
        composerImpl.startReplaceGroup(-1771798434)
        val theme = context.theme
        // The value's configuration flags are kept so they can be OR-ed with the flags collected
        // during parsing into the cache entry.
        val changingConfigurations = value.changingConfigurations
        val imageVectorCache = composerImpl.consume(AndroidCompositionLocals.localImageVectorCache) as ImageVectorCache
        // The key includes the theme, so the same id under another theme is parsed separately. The
        // weak reference lets an unused entry be collected, which only costs a reparse on the next
        // miss.
        val key = ImageVectorCacheKey(theme, id)
        val reference = imageVectorCache.map.get(key) as WeakReference<*>?
        var entry = if (reference != null) reference.get() as ImageVectorEntry? else null
        if (entry == null) {
            val xml = res.getXml(id)
            // Skips ahead to the first START_TAG (2) or END_DOCUMENT (1). Reaching the end first
            // means the file holds no element.
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            // Only a root <vector> element is accepted; any other root tag fails here.
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val set = Xml.asAttributeSet(xml)
            val parser = AndroidVectorParser(xml)
            // Attributes are resolved against the theme. Each updateConfig call records the
            // array's changing-configuration flags in parser.config, which is read at the end for
            // the cache entry.
            val array = VectorResourceUtils.obtainAttributes(res, theme, set, VectorStyleables.vector)
            parser.updateConfig(array.changingConfigurations)
            // autoMirrored is read only when the attribute is present; otherwise it is false.
            val autoMirror = if (!VectorResourceUtils.hasAttribute(xml, "autoMirrored")) false else array.getBoolean(5, false)
            parser.updateConfig(array.changingConfigurations)
            // A missing viewport dimension defaults to 0 and is rejected just below, so both
            // viewport sizes are mandatory.
            val viewportWidth = parser.getNamedFloat(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = parser.getNamedFloat(array, "viewportHeight", 8, 0.0f)
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val defaultWidth = array.getDimension(3, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val defaultHeight = array.getDimension(2, 0.0f)
            parser.updateConfig(array.changingConfigurations)
            val tintColor: Long
            // An absent tint, or a tint whose TypedValue type is 2, gives the unspecified color.
            // Otherwise the color state list's default color is converted to the packed Long form.
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == 2) {
                    tintColor = ColorValue.unspecified
                } else {
                    val list = VectorResourceUtils.getColorStateList(array, xml, theme)
                    parser.updateConfig(array.changingConfigurations)
                    tintColor = if (list != null) UiExtensions.colorFromArgb(list.defaultColor) else ColorValue.unspecified
                }
            } else {
                tintColor = ColorValue.unspecified
            }
            // An unset tintMode reads as -1. The when below maps it: for example 14 gives 13,
            // while -1 or any unlisted mode such as 7 gives 5.
            val tintModeValue = array.getInt(6, -1)
            parser.updateConfig(array.changingConfigurations)
            // Maps the android:tintMode value to the blend mode used by the vector
            val tintBlendMode = when (tintModeValue) {
                -1 -> 5
                3 -> 3
                5 -> 5
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // getDimension returns pixels, so dividing by density gives dp. For example, 48 px at
            // density 2.0 becomes 24.
            val width = defaultWidth / res.displayMetrics.density
            val height = defaultHeight / res.displayMetrics.density
            // The array is recycled only after its last read.
            array.recycle()
            val builder = ImageVectorBuilder(null, width, height, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, 1)
            // Counts clip-path groups opened since the last group end tag. Clip-path end tags
            // never pop anything, so those groups are popped together with their enclosing group.
            var nestedClipPaths = 0
            // Starts on the <vector> start tag and advances one event per pass. Stops at
            // END_DOCUMENT, or at an END_TAG (3) once depth drops below 1.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                val xmlParser = parser.xmlParser
                val pathParser = parser.pathParser
                val eventType = xmlParser.eventType
                if (eventType != 2) {
                    // The group's own end tag adds one pop. For example, a group holding one
                    // clip-path reaches 2 here, so the loop pops the clip group and then the
                    // group.
                    if (eventType == 3 && "group" == xmlParser.name) {
                        nestedClipPaths++
                        for (index in 0 until nestedClipPaths) {
                            val nodes = builder.nodes
                            if (builder.isConsumed) {
                                Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                            }
                            // The top group is popped, frozen into an immutable VectorGroup and
                            // added to the children of the new top entry, so XML nesting becomes
                            // vector nesting.
                            val popped = nodes.removeAt(nodes.size - 1) as GroupParams
                            (ListUtils.getFromEnd(1, nodes) as GroupParams).children
                                .add(VectorGroup(popped.name, popped.rotate, popped.pivotX, popped.pivotY, popped.scaleX, popped.scaleY, popped.translationX, popped.translationY, popped.clipPathData, popped.children))
                        }
                        // Resetting to 0 means a later group end pops only what was opened after
                        // this point.
                        nestedClipPaths = 0
                    }
                } else {
                    val name = xmlParser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                // A group reads rotation, pivots, scales and translations, with
                                // scale defaulting to 1 and the others to 0.
                                val groupArray = VectorResourceUtils.obtainAttributes(res, theme, set, VectorStyleables.group)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val rotate = parser.getNamedFloat(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parser.updateConfig(groupArray.changingConfigurations)
                                val scaleX = parser.getNamedFloat(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parser.getNamedFloat(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parser.getNamedFloat(groupArray, "translateX", 6, 0.0f)
                                val translateY = parser.getNamedFloat(groupArray, "translateY", 7, 0.0f)
                                val groupName = groupArray.getString(0)
                                parser.updateConfig(groupArray.changingConfigurations)
                                // A missing name becomes an empty string rather than null; paths
                                // and clip paths do the same.
                                val resolvedName = groupName ?: ""
                                groupArray.recycle()
                                // Plain groups carry an empty clip path; only clip-path elements
                                // set clip data.
                                val clipPathData = VectorDefaults.emptyPath
                                if (builder.isConsumed) {
                                    Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val group = GroupParams(resolvedName, rotate, pivotX, pivotY, scaleX, scaleY, translateX, translateY, clipPathData, 512)
                                builder.nodes.add(group)
                            }
                            "path" -> {
                                val pathArray = VectorResourceUtils.obtainAttributes(res, theme, set, VectorStyleables.path)
                                parser.updateConfig(pathArray.changingConfigurations)
                                // The raw pathData attribute in the android namespace must exist
                                // or parsing fails. If it exists but the typed read returns null,
                                // the empty path is used below.
                                if (xmlParser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathName = pathArray.getString(0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val resolvedName = pathName ?: ""
                                val pathDataString = pathArray.getString(2)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val pathData = if (pathDataString == null) VectorDefaults.emptyPath else PathParser.parse(pathParser, pathDataString)
                                // The fill color may be a plain color or a gradient shader; the
                                // brush built from it is chosen after the array is recycled.
                                val fillColor = VectorResourceUtils.getNamedComplexColor(pathArray, parser.xmlParser, theme, "fillColor", 1)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val fillAlpha = parser.getNamedFloat(pathArray, "fillAlpha", 12, 1.0f)
                                // Line cap and line join are read only when their attribute is
                                // present. Values 1 and 2 pass through, and any other value,
                                // including the unset -1, becomes 0.
                                val lineCapValue = if (!VectorResourceUtils.hasAttribute(parser.xmlParser, "strokeLineCap")) {
                                    -1
                                } else {
                                    pathArray.getInt(8, -1)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeLineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!VectorResourceUtils.hasAttribute(parser.xmlParser, "strokeLineJoin")) {
                                    -1
                                } else {
                                    pathArray.getInt(9, -1)
                                }
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeLineJoin = when (lineJoinValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                // Stroke defaults are miter 4, alpha 1 and width 1. Trim defaults
                                // cover the whole path: start 0, end 1, offset 0.
                                val strokeMiterLimit = parser.getNamedFloat(pathArray, "strokeMiterLimit", 10, 4.0f)
                                val strokeColor = VectorResourceUtils.getNamedComplexColor(pathArray, parser.xmlParser, theme, "strokeColor", 3)
                                parser.updateConfig(pathArray.changingConfigurations)
                                val strokeAlpha = parser.getNamedFloat(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parser.getNamedFloat(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = parser.getNamedFloat(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = parser.getNamedFloat(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = parser.getNamedFloat(pathArray, "trimPathStart", 5, 0.0f)
                                // fillType reads as 0 unless set, and any non-zero value becomes 1
                                // below.
                                val fillTypeValue = if (!VectorResourceUtils.hasAttribute(parser.xmlParser, "fillType")) 0 else pathArray.getInt(13, 0)
                                parser.updateConfig(pathArray.changingConfigurations)
                                pathArray.recycle()
                                // A shader gives a ShaderBrush and a non-zero color gives a
                                // SolidColor. A color of 0 with no shader gives null, so that fill
                                // is not drawn; the stroke below follows the same rule.
                                val fillShader = fillColor.shader as Shader?
                                val fillBrush: Brush? = if (fillShader != null || fillColor.color != 0) {
                                    if (fillShader != null) ShaderBrush(fillShader) else SolidColor(UiExtensions.colorFromArgb(fillColor.color))
                                } else {
                                    null
                                }
                                val strokeShader = strokeColor.shader as Shader?
                                val strokeBrush: Brush? = if (strokeShader != null || strokeColor.color != 0) {
                                    if (strokeShader != null) ShaderBrush(strokeShader) else SolidColor(UiExtensions.colorFromArgb(strokeColor.color))
                                } else {
                                    null
                                }
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                // The builder rejects changes after build(), so each change first
                                // checks isConsumed.
                                if (builder.isConsumed) {
                                    Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                (ListUtils.getFromEnd(1, builder.nodes) as GroupParams).children
                                    .add(VectorPath(resolvedName, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha, strokeWidth, strokeLineCap, strokeLineJoin, strokeMiterLimit, trimPathStart, trimPathEnd, trimPathOffset))
                            }
                            "clip-path" -> {
                                // A clip-path becomes a group with identity transform whose clip
                                // data is the parsed path. It stays on the stack, so later
                                // siblings draw inside it until the enclosing group ends.
                                val clipArray = VectorResourceUtils.obtainAttributes(res, theme, set, VectorStyleables.clipPath)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipName = clipArray.getString(0)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val resolvedName = clipName ?: ""
                                val clipDataString = clipArray.getString(1)
                                parser.updateConfig(clipArray.changingConfigurations)
                                val clipPathData = if (clipDataString == null) VectorDefaults.emptyPath else PathParser.parse(pathParser, clipDataString)
                                clipArray.recycle()
                                if (builder.isConsumed) {
                                    Preconditions.throwIllegalState("ImageVector.Builder is single use, create a new instance to create a new ImageVector")
                                }
                                val group = GroupParams(resolvedName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipPathData, 512)
                                builder.nodes.add(group)
                                // Recorded so the next group end tag pops this clip group too.
                                nestedClipPaths++
                            }
                        }
                    }
                }
                // Advancing only at the bottom keeps every branch of a pass working on the same
                // event.
                xml.next()
            }
            // The resource value's flags and every flag recorded while parsing are combined into
            // the cache entry.
            val configFlags = changingConfigurations or parser.config
            entry = ImageVectorEntry(builder.build(), configFlags)
            imageVectorCache.map.put(key, WeakReference(entry))
        }
        // Whether cached or freshly parsed, the painter is built from entry.imageVector inside the
        // replace group.
        val painter = VectorResourceUtils.rememberVectorPainter(entry.imageVector, composerImpl)
        composerImpl.endReplaceGroup()
        return painter
    }
    composerImpl.startReplaceGroup(-1771643000)
    val theme = context.theme
    // Kotlin's Boolean or evaluates both sides, so changed() runs for path, id and theme on every
    // composition. With || a true first result would skip the later calls and shift their slots.
    val pathChanged = composerImpl.changed(path) or composerImpl.changed(id)
    val themeChanged = composerImpl.changed(theme) or pathChanged
    var bitmap = composerImpl.rememberedValue()
    // Reloads when path, id or theme differs, or on first composition when nothing is remembered
    // yet.
    if (themeChanged || bitmap === Composer.Empty) {
        try {
            // A resource that is not a BitmapDrawable, or that fails to load, is rethrown as
            // ResourceResolutionException with the path in its message.
            val drawableBitmap = (res.getDrawable(id, null) as BitmapDrawable).bitmap
            bitmap = AndroidImageBitmap(drawableBitmap)
        } catch (e: Exception) {
            throw ResourceResolutionException("Error attempting to load resource: $path", e)
        }
        composerImpl.updateRememberedValue(bitmap)
    }
    val imageBitmap = bitmap as ImageBitmap
    // The cast gives access to the platform bitmap's pixel size. For example, 100x50 packs to (100
    // shl 32) or 50.
    val wrapper = imageBitmap as AndroidImageBitmap
    // Width and height are packed into a single long, width in the upper 32 bits
    val painter = BitmapPainter(
        imageBitmap,
        (wrapper.bitmap.width.toLong() shl 32) or (wrapper.bitmap.height.toLong() and 0xffffffffL)
    )
    // The replace group closes before returning, matching the vector branch.
    composerImpl.endReplaceGroup()
    return painter
}

// Library copy of Hilt EntryPointAccessors.fromApplication (EntryPoints.get on Contexts.getApplication of the application context), out of the build: the build uses the library itself.
fun getEntryPoint(context: Context, entryPoint: Class<*>): Any? {
    // EntryPoints.get looks up the entry point on the object ComposeSupport.getApplication returns
    // for the application context. The result is untyped, so callers must cast it.
    return EntryPoints.get(entryPoint, ComposeSupport.getApplication(context.applicationContext))
}

// Library copy of Compose foundation text context menu (PlatformDefaultTextContextMenuProviders.android.kt: ProvideDefaultPlatformTextContextMenuProviders and ProvideBothDefaultProviders, group keys 155925518 / 790527681; only RecomposeScopeUpdater, itself a copy, calls them), out of the build: the build uses the library itself.
fun ThemedContainer(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) {
    // Remembers a state and a setter lambda over it, builds a style and a controller, and provides
    // both locals around ThemedContentLambda.
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(790527681)
    // Each parameter has a 3-bit field after the force bit 0. When the caller passes 0 for
    // modifier's field, changed() picks 4 (different) or 2 (same); content uses 32 or 16 in the
    // next field.
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // Example: modifier same and content same gives 2 | 16 = 18, and 18 and 0x13 is 18, so the
    // body is skipped if the composer is skipping. With content changed, 34 and 0x13 is 2, so the
    // body runs.
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        // The state is created only on first composition; later passes reuse the remembered
        // instance.
        var state = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (state === empty) {
            state = mutableStateOf(null, structuralEqualityPolicy())
            composerImpl.updateRememberedValue(state)
        }
        val isDarkVersion = state as MutableValueState
        // The setter is remembered in the next slot, so it keeps pointing at the same state object
        // across recompositions.
        var setter = composerImpl.rememberedValue()
        if (setter === empty) {
            setter = StateSetterLambda(isDarkVersion, 13)
            composerImpl.updateRememberedValue(setter)
        }
        val onDarkVersionChanged = setter as () -> Unit
        val style = ComposeSupport.rememberStyle(StyleDefaults.standard, composerImpl, 6)
        val controller = ControllerContainers.rememberController(onDarkVersionChanged, composerImpl, 2)
        // Controller and style are provided together, so content below sees both locals set.
        val values = arrayOf(
            ThemeLocals.localController.providesValue(controller),
            ThemeLocals.localStyle.providesValue(style)
        )
        LocalProviders.CompositionLocalProvider(
            values,
            composableLambda(composerImpl, 1070596993, true, ThemedContentLambda(modifier, isDarkVersion, content, style, onDarkVersionChanged)),
            composerImpl,
            56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // A scope is returned only when the group can be invalidated. The stored lambda recomposes
    // with changed or 1, which sets the force bit so that pass is not skipped.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ThemedContainer(modifier, content, c, updateChangedFlags(changed or 1)) }
    }
}

/**
 * Chooses its content host by which theme locals are already non-null.
 */
fun ThemeSwitcher(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(155925518)
    var dirty = if ((changed and 6) == 0) (if (composerImpl.changed(modifier)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    // Uses the same dirty-bit skip test as ThemedContainer.
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        val hasStyle = composerImpl.consume(ThemeLocals.localStyle) != null
        val hasController = composerImpl.consume(ThemeLocals.localController) != null
        // When both locals are set, content is placed directly in one layout node with a top-start
        // measure policy, and no new locals are provided.
        if (hasStyle && hasController) {
            composerImpl.startReplaceGroup(-1977187922)
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, true)
            val hashCode = composerImpl.compoundKeyHash.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            // This branch requires a non-null modifier; the !! throws NullPointerException
            // otherwise.
            val materialized = composerImpl.materialize(modifier!!)
            val nodeFactory = ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            // While inserting, on first composition, a new node is created; otherwise the existing
            // node is reused. The four setters then push the measure policy, locals, key hash and
            // modifier onto it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composerImpl).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composerImpl).set(materialized, ComposeUiNode.SetModifier)
            // (dirty shr 3) and 0xe moves content's field into the first parameter field for the
            // lambda. For example, 34 shr 3 is 4, so the content lambda sees 'different'.
            content.invoke(composerImpl, (dirty shr 3) and 0xe)
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
        } else if (hasStyle) {
            composerImpl.startReplaceGroup(-1976997706)
            // dirty and 0x7e keeps both parameters' fields (bits 1 to 6) and drops the force bit
            // before passing them on.
            ControllerContainers.ControllerContainer(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        } else if (hasController) {
            composerImpl.startReplaceGroup(-1976846922)
            StyleContainers.StyleContainer(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.startReplaceGroup(-1976716505)
            // With neither local set, ThemedContainer supplies both.
            ThemedContainer(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Registers recomposition the same way as ThemedContainer, with the force bit set.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope { c, _ -> ThemeSwitcher(modifier, content, c, updateChangedFlags(changed or 1)) }
    }
}
