/*
 * Renders a vertical lazy list of destinations inside a Compose restart group, with items spaced
 * by the theme's medium spacing. DestinationPicker works out change bits for each argument and
 * skips its body when nothing relevant changed. Otherwise it caches the list-building content,
 * keyed on the icon, the items and the callback. It then registers itself to run again with the
 * same arguments on recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState

public object DestinationPickers {
  @JvmStatic
  public fun DestinationPicker(
    modifier: Modifier?,
    destinationItems: List<*>,
    destinationSelected: Function1<*, *>,
    leadingIcon: String?,
    composer: Composer?,
    changed: Int,
    defaults: Int,
  ) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1270680331)
    // Items and callback each add one of two bits, depending on whether the instance changed; for
    // example, new items with an unchanged callback give changed or 6 or 32 or 128.
    val dirtyFlags = changed or 6 or
        (if (composerImpl.changedInstance(destinationItems)) 32 else 16) or
        (if (composerImpl.changedInstance(destinationSelected)) 256 else 128)
    // Bit 3 of the defaults mask marks the icon argument as omitted.
    val iconDefaulted = defaults and 8
    val dirty: Int
    var icon: String?
    if (iconDefaulted != 0) {
      dirty = dirtyFlags or 0xc00
      icon = leadingIcon
    } else {
      icon = leadingIcon
      dirty = dirtyFlags or (if (composerImpl.changed(leadingIcon)) 2048 else 1024)
    }
    val usedModifier: Modifier?
    if ((dirty and 0x493) == 1170 && composerImpl.skipping) {
      composerImpl.skipToGroupEnd()
      usedModifier = modifier
    } else {
      if (iconDefaulted != 0) {
        // A defaulted icon becomes an empty string only when the body runs, while the skip path
        // keeps the value that was passed.
        icon = ""
      }
      val listState = composerImpl.callValue { rememberLazyListState() }
      val arrangement =
          Arrangement.spacedBy(Dp((composerImpl.consume(shapesLocal) as AppTheme).spacing.m))
      composerImpl.startReplaceGroup(-1224400529)
      // The cached content is rebuilt when the icon bits equal 2048, the items instance changed or
      // the callback bits equal 256.
      val invalid = ((dirty and 0x1c00) == 2048) or
          composerImpl.changedInstance(destinationItems) or
          ((dirty and 0x380) == 256)
      var content = composerImpl.rememberedValue()
      if (invalid || content === Composer.Empty) {
        content = DestinationListContent(icon, destinationItems, destinationSelected)
        composerImpl.updateRememberedValue(content)
      }
      val contentBlock = content as Function1<*, *>
      composerImpl.endReplaceGroup()
      composerImpl.call { LazyColumn(state = listState, verticalArrangement = arrangement,
          content = contentBlock as LazyListScope.() -> Unit) }
      usedModifier = Modifier
    }
    // The restart scope calls this function again with changed or 1 and the same defaults mask.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
      scope.updateScope { c, _ -> DestinationPicker(usedModifier, destinationItems,
          destinationSelected, icon, c, updateChangedFlags(changed or 1), defaults) }
    }
  }
}
