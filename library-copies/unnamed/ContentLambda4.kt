// Library copy of Compose animation's AnimatedContent restart lambda (AnimatedContentKt; bf4 is its content lambda type); nothing in the app names it, out of the build: the build uses the library itself.
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls AnimatedContent again with the captured arguments; the passed changed
 * value is ignored.
 */
private class ContentLambda4(val value:Any?,val scope:Modifier2,val onAction:Function1<Any?,Unit>,val dataHolder:Alignment,val label:String,val onValueChange:Function1<Any?,Unit>,val style:bf4,val changedBits:Int,val defaultBits:Int):Lambda<Unit>(2),Function2<Any?,Any?,Unit>{override fun invoke(composer:Any?,changed:Any?):Unit=(changed as Number).toInt().let{composer as Composer;
// Bit 0 is always set on the captured flags before they are spread.
AnimatedContent(value,scope,onAction,dataHolder,label,onValueChange,style,composer,(changedBits or 0x1).spreadBits(),defaultBits)
}}
