package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat

/** The font resource, loaded through androidx's ResourcesCompat. */
fun loadFont(@FontRes resId: Int, context: Context): Typeface? = ResourcesCompat.getFont(context, resId)

/** Tints the image with one resolved colour in every state. */
fun ImageView.setTintColor(@ColorInt color: Int) =
    ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(color))
