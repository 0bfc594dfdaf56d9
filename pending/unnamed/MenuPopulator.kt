/*
 * Fills an Android Menu from the ContextMenuData that menuSupplier returns. When that value is
 * null, the menu is left untouched and false is returned. Otherwise the menu is cleared and the
 * components are added in order. Plain items go into the current group, and a separator starts a
 * new group without adding an item. A text-classification item adds either the classification's
 * own assist entry or one of its RemoteActions, each with its own click listener.
 */
package unnamed

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View

class MenuPopulator(
    val holder: ToolbarHost,
    val menuSupplier: MenuDataSupplier,
    val iconSupplier: MenuDataSupplier,
    val anchorView: View
) : ActionModeMenuCallback {

    fun populateMenu(menu: Menu): Boolean {
        val menuData = (menuSupplier() as ContextMenuData?) ?: return false
        menu.clear()
        // itemId serves as both the item id and its order, so items keep the order in which they
        // were supplied. For example, item, item, separator, item gives ids 1, 2 and 3 in groups
        // 1, 1 and 2.
        var itemId = 1
        var groupId = 1
        for (component in menuData.components) {
            when (component) {
                is ContextMenuItem -> {
                    val item = menu.add(groupId, itemId, itemId, component.label)
                    item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                    item.setOnMenuItemClickListener(ContextMenuClickListener(0, component, this))
                    itemId++
                }
                is ContextMenuSeparator -> {
                    groupId++
                }
                is TextClassificationMenuItem -> {
                    val context: Context = anchorView.context
                    val textClassification = component.textClassification
                    val actionIndex = component.actionIndex
                    // A negative actionIndex adds the classification's own label and icon, using
                    // textAssist as both the group and the id.
                    if (actionIndex < 0) {
                        val item = menu.add(
                            android.R.id.textAssist,
                            android.R.id.textAssist,
                            itemId,
                            textClassification.label
                        )
                        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
                        item.icon = textClassification.icon
                        item.setOnMenuItemClickListener(ContextMenuClickListener(1, context, textClassification))
                    } else {
                        val firstAction = textClassification.actions[actionIndex]
                        // Index 0 is always shown and uses the textAssist id. Any later action
                        // goes to the overflow with id 0 and gets an icon only when
                        // shouldShowIcon() returns true. actions[actionIndex] throws for an index
                        // past the end of the list.
                        val addToOverflow = actionIndex != 0
                        val actionItemId = if (addToOverflow) 0 else android.R.id.textAssist
                        val item = menu.add(
                            android.R.id.textAssist,
                            actionItemId,
                            itemId,
                            firstAction.title
                        )
                        item.setShowAsAction(
                            if (addToOverflow) MenuItem.SHOW_AS_ACTION_NEVER
                            else MenuItem.SHOW_AS_ACTION_ALWAYS
                        )
                        if (!addToOverflow || firstAction.shouldShowIcon()) {
                            item.setIcon(firstAction.icon.loadDrawable(context))
                        }
                        item.setOnMenuItemClickListener(RemoteActionClickListener(firstAction))
                    }
                    itemId++
                }
            }
        }
        return true
    }
}
