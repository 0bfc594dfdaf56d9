@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import android.content.Context
import androidx.compose.runtime.updateChangedFlags
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import kotlin.jvm.functions.Function1
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.fillMaxSize

// ErrorDefinition's members that nothing outside calls, moved out unchanged as extensions (split method) so that
// ErrorDefinition (the Apollo adapters of its kinds and the log-line formatter) can enter the build without them:
// drawableImage/iconImage (Compose image content: DrawableDrawing, SpacerLayout and DrawModifiers exist nowhere;
// IconLambda calls another name, IconContent), the companion's readLocal (CompositionLocals.current and
// LocalValue exist nowhere) and its encoderHelper (EncoderHelper exists nowhere; nothing reads it), now top level.
  public fun ErrorDefinition.drawableImage(drawable: Drawable?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(257732500)
    val dirty: Int = (if (composerImpl.changedInstance(drawable)) 4 else 2) or changed
    if (((dirty and 3) != 2 || !composerImpl.skipping)) {
      val modifier = Modifier.fillMaxSize()
      val invalid: Boolean = composerImpl.changedInstance(drawable)
      var value: Any? = composerImpl.rememberedValue()
      if (invalid || value === Composer.Empty) {
        value = DrawableDrawing(drawable, 0)
        composerImpl.updateRememberedValue(value)
      }
      SpacerLayout.spacer(DrawModifiers.drawBehind(modifier, value as Function1<*, *>), composerImpl, 0)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup != null) {
      endRestartGroup.updateScope { c, _ -> drawableImage(drawable, c, updateChangedFlags(changed or 1)) }
    }
  }

  public fun ErrorDefinition.iconImage(icon: Icon?, composer: Composer, changed: Int) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(2116504409)
    val dirty: Int = (if (composerImpl.changedInstance(icon)) 4 else 2) or changed
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
      val context: Context = composerImpl.consume(LocalContext) as Context
      val invalid: Boolean = composerImpl.changed(icon) or composerImpl.changed(context)
      var value: Any? = composerImpl.rememberedValue()
      if (invalid || value === Composer.Empty) {
        value = icon!!.loadDrawable(context)
        composerImpl.updateRememberedValue(value)
      }
      val drawable: Drawable? = value as Drawable?
      if (drawable == null) {
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
          scope.updateScope { c, _ -> iconImage(icon, c, updateChangedFlags(changed or 1)) }
        }
        return
      }
      drawableImage(drawable, composerImpl, 48)
    } else {
      composerImpl.skipToGroupEnd()
    }
    val endRestartGroup = composerImpl.endRestartGroup()
    if (endRestartGroup == null) {
      return
    }
    endRestartGroup.updateScope { c, _ -> iconImage(icon, c, updateChangedFlags(changed or 1)) }
  }

    public fun ErrorDefinition.Companion.readLocal(composer: Composer): LocalValue {
      val local = CompositionLocals.current
      return (composer as Composer).consume(local) as LocalValue
    }

    @JvmField
    public val encoderHelper: EncoderHelper = EncoderHelper()
