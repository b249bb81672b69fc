/*
 * Adapts a menu model's items to an Android list while hiding one entry, the model's expanded
 * item. updateCheckedPosition finds that item's index among the prepared items and stores it in
 * checkedPosition. getCount then reports one row fewer, and getItem shifts positions at or after
 * that index by one, so the list skips the entry. The index is recomputed on construction and
 * before every notifyDataSetChanged, which must follow any model change for positions to stay
 * right. getView inflates or reuses a row, binds its entry and enables a group divider where the
 * group id changes from the previous row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuItemAdapter extends BaseAdapter {
    public final int itemLayoutRes;
    public final MenuModel menuBuilder;
    public final boolean useVisibleItems;
    public final LayoutInflater inflater;
    /**
     * -1 means no entry is hidden.
     */
    public int checkedPosition = -1;
    public boolean forceShowIcon = false;

    public MenuItemAdapter(MenuModel menuBuilder, LayoutInflater inflater, boolean useVisibleItems, int itemLayoutRes) {
        this.useVisibleItems = useVisibleItems;
        this.inflater = inflater;
        this.menuBuilder = menuBuilder;
        this.itemLayoutRes = itemLayoutRes;
        updateCheckedPosition();
    }

    public final void updateCheckedPosition() {
        MenuModel menuBuilder = this.menuBuilder;
        MenuEntry checkedItem = menuBuilder.expandedItem;
        if (checkedItem == null) {
            this.checkedPosition = -1;
            return;
        }
        // prepareItems runs first so the list searched is up to date.
        menuBuilder.prepareItems();
        ArrayList items = menuBuilder.preparedItems;
        int itemCount = items.size();
        for (int i = 0; i < itemCount; i++) {
            MenuEntry item = (MenuEntry) items.get(i);
            if (item == checkedItem) {
                this.checkedPosition = i;
                return;
            }
        }
        // If the expanded item is not among the prepared items, nothing is hidden.
        this.checkedPosition = -1;
    }

    @Override
    public final MenuEntry getItem(int i) {
        ArrayList arrayList;
        if (this.useVisibleItems) {
            this.menuBuilder.prepareItems();
            arrayList = this.menuBuilder.preparedItems;
        } else {
            arrayList = this.menuBuilder.getItems();
        }
        int checked = this.checkedPosition;
        // the checked item is hidden from the list, so later positions shift by one
        if (checked >= 0 && i >= checked) {
            // Example: with checkedPosition 2, positions 0 and 1 map to themselves and position 2
            // maps to entry 3.
            i++;
        }
        return (MenuEntry) arrayList.get(i);
    }

    @Override
    public final int getCount() {
        ArrayList selectedItems;
        if (this.useVisibleItems) {
            this.menuBuilder.prepareItems();
            selectedItems = this.menuBuilder.preparedItems;
        } else {
            selectedItems = this.menuBuilder.getItems();
        }
        if (this.checkedPosition < 0) {
            return selectedItems.size();
        }
        // Example: five items with one hidden gives four rows.
        return selectedItems.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        // The id is the adjusted row position itself, so ids change when the hidden entry moves.
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater layoutInflater = this.inflater;
            convertView = layoutInflater.inflate(this.itemLayoutRes, parent, false);
        }
        MenuEntry item = getItem(position);
        int groupID = item.groupId;
        int previousIndex = position - 1;
        // The first row is compared with itself, so it never gets a divider.
        int previousGroupId = previousIndex >= 0 ? getItem(previousIndex).groupId : groupID;
        MenuEntryView currentNode = (MenuEntryView) convertView;
        // Inflated and recycled views alike must be both a MenuEntryView and a ListMenuItemView,
        // or these casts throw.
        ListMenuItemView itemView = (ListMenuItemView) convertView;
        itemView.setGroupDividerEnabled(this.menuBuilder.isGroupDividerEnabled() && groupID != previousGroupId);
        // This only ever switches the icon on; nothing here switches it off.
        if (this.forceShowIcon) {
            itemView.setForceShowIcon(true);
        }
        MenuEntry selectedId = getItem(position);
        currentNode.bind(selectedId);
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        updateCheckedPosition();
        super.notifyDataSetChanged();
    }
}
