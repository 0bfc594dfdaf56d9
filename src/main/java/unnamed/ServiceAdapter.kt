/*
 * ServiceAdapter is a general holder whose kind tag decides how its two untyped slots, primary and
 * secondary, are read, and each constructor fills them for one use. A View built instance keeps
 * the view plus a lazily resolved InputMethodManager, which getInputMethodManager reads. tileify
 * rebuilds progress style drawables so that bitmap layers repeat across their width, and it keeps
 * the first bitmap it meets in secondary. Callers must match methods to the kind, since each
 * accessor casts the slots without checking.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Rect
import android.graphics.Shader
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Looper
import android.text.method.KeyListener
import android.text.method.NumberKeyListener
import android.util.AttributeSet
import android.util.Base64
import android.util.Log
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.AbsSeekBar
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.DefaultApolloException
import com.google.android.gms.common.util.PlatformVersion
import com.google.android.gms.stats.WakeLock
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.velvizo.android.availability.domain.models.TravellerStoredData
import com.velvizo.android.viatorql.dtos.booking.AmendBookingTravellersQuotationRequest
import com.velvizo.android.viatorql.dtos.shared.AgeGroup
import java.io.File
import java.nio.channels.FileChannel
import kotlinx.serialization.SerializationException
import org.intellij.markdown.MarkdownTokenTypes
import org.intellij.markdown.MarkdownElementTypes
import com.apollographql.apollo.api.ApolloResponse
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.toCollection
import kotlinx.coroutines.flow.buffer

class ServiceAdapter {

    companion object {
        /**
         * Attribute ids in fixed order: index 0 is the indeterminate drawable and index 1 the
         * progress drawable.
         */
        @JvmField
        val progressAttrs = intArrayOf(android.R.attr.indeterminateDrawable, android.R.attr.progressDrawable)

        @JvmField
        val serviceLock = Any()
    }

    /**
     * Tag that tells readers which types primary and secondary hold before they cast them.
     */
    @JvmField
    var kind: Int = 0

    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * secondary stays null with this constructor.
     */
    constructor(primary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
    }

    /**
     * Fixed kind 6 stores the two factories in argument order.
     */
    constructor(
        sendProductNimbusMessageProviderFactory: NetworkDependencies3,
        conversationStartersProviderFactory: NetworkDependencies,
    ) {
        this.kind = 6
        this.primary = sendProductNimbusMessageProviderFactory
        this.secondary = conversationStartersProviderFactory
    }

    constructor(view: View) {
        this.kind = 0
        this.primary = view
        // The service is looked up on first access, not at construction, and NONE mode skips
        // locking, so first access should come from one thread.
        this.secondary = lazy(LazyThreadSafetyMode.NONE) {
            (primary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 gets two empty Rects, while any other kind captures the calling thread's
        // Choreographer and Looper, so that thread needs a Looper or getInstance throws.
        when (kind) {
            14 -> {
                this.primary = Rect()
                this.secondary = Rect()
            }

            else -> {
                this.primary = Choreographer.getInstance()
                this.secondary = Looper.myLooper()
            }
        }
    }

    /**
     * Kind 17 puts the same view in both slots.
     */
    constructor(view: AppCompatTextView) {
        this.kind = 17
        this.secondary = view
        this.primary = view
    }

    @Suppress("UNCHECKED_CAST")
    fun getInputMethodManager(): InputMethodManager {
        // Throws ClassCastException unless the View constructor filled secondary with a Lazy.
        return (secondary as Lazy<InputMethodManager>).value
    }

    /**
     * Recurses through layers, and clip is true only for layers with the progress or
     * secondaryProgress id, so background layers stay unclipped.
     */
    fun tileify(drawable: Drawable, clip: Boolean): Drawable {
        if (drawable is LayerDrawable) {
            val layerCount = drawable.numberOfLayers
            val layers = arrayOfNulls<Drawable>(layerCount)
            for (index in 0 until layerCount) {
                val id = drawable.getId(index)
                layers[index] = tileify(
                    drawable.getDrawable(index),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress,
                )
            }
            // A new LayerDrawable starts without ids, gravity, sizes or insets, so each is copied
            // by index to keep id lookups and layout the same.
            val tiled = LayerDrawable(layers)
            for (index in 0 until layerCount) {
                tiled.setId(index, drawable.getId(index))
                tiled.setLayerGravity(index, drawable.getLayerGravity(index))
                tiled.setLayerWidth(index, drawable.getLayerWidth(index))
                tiled.setLayerHeight(index, drawable.getLayerHeight(index))
                tiled.setLayerInsetLeft(index, drawable.getLayerInsetLeft(index))
                tiled.setLayerInsetRight(index, drawable.getLayerInsetRight(index))
                tiled.setLayerInsetTop(index, drawable.getLayerInsetTop(index))
                tiled.setLayerInsetBottom(index, drawable.getLayerInsetBottom(index))
                tiled.setLayerInsetStart(index, drawable.getLayerInsetStart(index))
                tiled.setLayerInsetEnd(index, drawable.getLayerInsetEnd(index))
            }
            return tiled
        }
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // Only the first bitmap is kept: with background then progress layers, the background
            // bitmap ends up in secondary.
            if (secondary as Bitmap? == null) {
                secondary = bitmap
            }
            val radii = floatArrayOf(5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f, 5.0f)
            val shape = RoundRectShape(radii, null, null)
            val shapeDrawable = ShapeDrawable(shape)
            // REPEAT tiles the bitmap along the width, and CLAMP stretches its edge rows
            // vertically.
            val shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = shader
            // Carries the old paint's color filter over so tinting survives.
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            if (clip) {
                // Left gravity with horizontal clipping reveals from the left by level, so level
                // 5000 of 10000 shows the left half.
                return ClipDrawable(shapeDrawable, 3, 1)
            }
            return shapeDrawable
        }
        // Any other drawable type comes back unchanged.
        return drawable
    }
}
