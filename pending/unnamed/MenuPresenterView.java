/*
 * Callbacks a menu presenter supplies: binding to a context and menu, refreshing its menu view,
 * marking action items, expanding or collapsing an item's action view, handling sub-menu selection
 * and menu close, and saving or restoring its state as a Parcelable.
 */
package unnamed;

import android.content.Context;
import android.os.Parcelable;

public interface MenuPresenterView
{
    void onCloseMenu(final MenuModel menu, final boolean allMenusAreClosing);
    
    boolean onSubMenuSelected(final SubMenuModel subMenu);
    
    boolean collapseItemActionView(final MenuEntry item);
    
    void onRestoreInstanceState(final Parcelable state);
    
    void setCallback(final MenuPresenterCallback callback);
    
    Parcelable onSaveInstanceState();
    
    int getId();
    
    void updateMenuView(final boolean cleared);
    
    boolean flagActionItems();
    
    boolean expandItemActionView(final MenuEntry item);
    
    void initForMenu(final Context context, final MenuModel menu);
}
