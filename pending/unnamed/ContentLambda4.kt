@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.Modifier
import androidx.compose.runtime.updateChangedFlags

/**
 * Restart lambda that calls AnimatedContent again with the captured arguments; the passed changed
 * value is ignored.
 */
private class ContentLambda4(val value:Any?,val scope:Modifier,val onAction:Function1<Any?,Unit>,val dataHolder:Alignment,val label:String,val onValueChange:Function1<Any?,Unit>,val style:bf4,val changedBits:Int,val defaultBits:Int):Lambda<Unit>(2),Function2<Any?,Any?,Unit>{override fun invoke(composer:Any?,changed:Any?):Unit=(changed as Number).toInt().let{composer as Composer;
// Bit 0 is always set on the captured flags before they are spread.
AnimatedContent(value,scope,onAction,dataHolder,label,onValueChange,style,composer,updateChangedFlags(changedBits or 0x1),defaultBits)
}}
