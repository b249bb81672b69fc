package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.view.menu.ActionMenuItemView;
import androidx.appcompat.widget.ActionMenuView;

import com.lorrotra.type.R;

import java.util.ArrayList;

/**
 * Lays out a menu's items as action buttons inside an ActionMenuView, adds an overflow button for
 * the rest, and opens submenu and overflow popups.
 */
public final class ActionMenuPresenter implements MenuPresenter {
    public final Context initialContext;
    public MenuBuilder menu;
    public MenuView menuView;
    public final LayoutInflater inflater;
    public Context context;
    public final int menuLayoutId;
    public final int itemLayoutId;
    public OverflowMenuButton overflowButton;
    public Drawable pendingOverflowIcon;
    public boolean hasPendingOverflowIcon;
    public boolean overflowReserved;
    public boolean maxItemsSet;
    public int maxActionItems;
    public int actionWidthLimit;
    public int remainingWidth;
    public boolean expandedActionViewsExclusive;
    public final SparseBooleanArray groupActiveItems;
    public OpenOverflowRunnable postedOpenRunnable;
    public SubMenuPopupHelper subMenuPopup;
    public SubMenuPopupHelper overflowPopup;
    public PopupCallbackImpl popupCallback;
    public final WebMessageListenerAdapter openOverflowAction;
    public PresenterCallback callback;

    public ActionMenuPresenter(Context context) {
        this.initialContext = context;
        this.inflater = LayoutInflater.from(context);
        this.menuLayoutId = R.layout.abc_action_menu_layout;
        this.itemLayoutId = R.layout.abc_action_menu_item_layout;
        this.groupActiveItems = new SparseBooleanArray();
        this.openOverflowAction = new WebMessageListenerAdapter(this, 2);
    }

    /**
     * Items with no action view, or with a collapsible one, get a MenuItemView. convertView is
     * reused when it already is one; otherwise one is inflated from itemLayoutId. The cast to
     * ActionMenuItemView requires that layout to produce one.
     */
    public final View getItemView(final MenuItemImpl itemData, View convertView, final ViewGroup parent) {
        View actionView = itemData.getActionView();
        if (actionView == null || itemData.hasCollapsibleActionView()) {

            final MenuItemView menuItemView;
            if (convertView instanceof MenuItemView) {
                menuItemView = (MenuItemView) convertView;
            } else {
                menuItemView = (MenuItemView) inflater.inflate(itemLayoutId, parent, false);
            }

            menuItemView.initialize(itemData);
            final ActionMenuItemView actionMenuItemView = (ActionMenuItemView) menuItemView;
            actionMenuItemView.setItemInvoker((ActionMenuView) this.menuView);
            // One popup callback is created lazily and shared by every item view.
            if (popupCallback == null) {
                popupCallback = new PopupCallbackImpl(this);
            }
            actionMenuItemView.setPopupCallback(popupCallback);
            actionView = (View) menuItemView;
        }
        // An expanded action view is hidden with GONE rather than removed, so its child slot stays
        // in place.
        actionView.setVisibility(itemData.actionViewExpanded ? View.GONE : View.VISIBLE);
        final ActionMenuView actionMenuView = (ActionMenuView) parent;
        final ViewGroup.LayoutParams layoutParams = actionView.getLayoutParams();
        actionMenuView.getClass();
        // Only foreign layout params are converted, through ActionMenuView.j. FlowLayoutParams
        // that are already set are kept as they are.
        if (!(layoutParams instanceof FlowLayoutParams)) {
            actionView.setLayoutParams(ActionMenuView.j(layoutParams));
        }
        return actionView;
    }

    /**
     * Cancelling a pending overflow open returns true at once and leaves any shown popup alone.
     * Otherwise the result is true whenever subMenuPopup exists, even if it was not showing.
     */
    public final boolean dismissPopupMenus() {
        boolean dismissed = false;

        final OpenOverflowRunnable openRunnable = this.postedOpenRunnable;
        if (openRunnable != null) {
            final MenuView view = this.menuView;
            if (view != null) {
                ((View) view).removeCallbacks(openRunnable);
                this.postedOpenRunnable = null;
                return true;
            }
        }

        final ShowablePopupHelper popupHelper = this.subMenuPopup;
        if (popupHelper != null) {
            if (popupHelper.isShowing()) {
                popupHelper.popup.dismiss();
            }
            dismissed = true;
        }
        return dismissed;
    }

    /**
     * overflowPopup is dismissed here as well, because dismissPopupMenus only looks at
     * subMenuPopup. The callback is told last, after both popups are handled.
     */
    @Override
    public final void onCloseMenu(final MenuBuilder menu, final boolean b) {
        this.dismissPopupMenus();
        final SubMenuPopupHelper overflowPopup = this.overflowPopup;
        if (overflowPopup != null && overflowPopup.isShowing()) {
            overflowPopup.popup.dismiss();
        }
        final PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onCloseMenu(menu, b);
        }
    }

    @Override
    public final boolean onSubMenuSelected(final SubMenuBuilder subMenuBuilder) {
        // A submenu with no visible items opens nothing.
        if (!subMenuBuilder.hasVisibleItems()) {
            return false;
        }
        SubMenuBuilder topSubMenu = subMenuBuilder;
        // Climbs to the submenu directly under this presenter's menu, since only that item has a
        // button in the bar. Every parent in the chain before this.menu must be a SubMenuBuilder.
        while (topSubMenu.parentMenu != this.menu) {
            topSubMenu = (SubMenuBuilder) topSubMenu.parentMenu;
        }
        final MenuItemImpl itemData = topSubMenu.item;
        final ViewGroup viewGroup = (ViewGroup) this.menuView;
        View anchorView = null;
        if (viewGroup != null) {
            for (int childCount = viewGroup.getChildCount(), i = 0; i < childCount; ++i) {
                final View child = viewGroup.getChildAt(i);
                if (child instanceof MenuItemView && ((MenuItemView) child).getItemData() == itemData) {
                    anchorView = child;
                    break;
                }
            }
        }
        // An item with no button in the bar has no anchor, so the submenu is not shown from here.
        if (anchorView == null) {
            return false;
        }

        subMenuBuilder.item.getClass();
        final int size = subMenuBuilder.items.size();
        int i = 0;
        boolean forceShowIcon = false;
        // Icons are forced on for the whole popup as soon as one visible item has an icon. The
        // scan stops at the first such item.
        while (true) {
            if (i < size) {
                final MenuItem item = subMenuBuilder.getItem(i);
                if (item.isVisible() && item.getIcon() != null) {
                    forceShowIcon = true;
                    break;
                }
                i++;
            } else {
                break;
            }
        }

        final SubMenuPopupHelper popupHelper = (this.overflowPopup = new SubMenuPopupHelper(this, this.context, subMenuBuilder, anchorView));
        popupHelper.forceShowIcon = forceShowIcon;
        final MenuPopup popup = popupHelper.popup;
        if (popup != null) {
            popup.setForceShowIcon(forceShowIcon);
        }
        final ShowablePopupHelper shownHelper = this.overflowPopup;
        if (!shownHelper.isShowing()) {
            // The helper cannot show without an anchor. In that case the state error is reported
            // and false is returned.
            if (shownHelper.anchorView == null) {
                Errors.illegalState("MenuPopupHelper cannot be used without an anchor");
                return false;
            }

            shownHelper.showPopup(0, 0, false, false);
        }
        // Returns true whether or not a callback is set.
        final PresenterCallback presenterCallback = this.callback;
        if (presenterCallback != null) {
            presenterCallback.onOpenSubMenu(subMenuBuilder);
            return true;
        }
        return true;
    }

    @Override
    public final boolean expandItemActionView(final MenuItemImpl menuItemImpl) {
        return false;
    }

    @Override
    public final void setCallback(final PresenterCallback callback) {
        throw null;
    }

    /**
     * Brings the child views in line with the items chosen as action buttons, in menu order,
     * reusing the child already at each index. Then it adds or removes the overflow button.
     */
    @Override
    public final void updateMenuView() {
        final ViewGroup viewGroup = (ViewGroup) this.menuView;
        ArrayList visibleItems = null;
        boolean hasOverflow = false;

        if (viewGroup != null) {
            final MenuBuilder menu = this.menu;
            int i = 0;

            if (menu != null) {
                menu.flagActionItems();
                final ArrayList menuItems = this.menu.getVisibleItems();
                for (int size = menuItems.size(), j = 0; j < size; ++j) {
                    final MenuItemImpl itemData = (MenuItemImpl) menuItems.get(j);
                    // Only items with flag bit 0x20 get a slot. i counts the slots filled so far
                    // and is the child index to fill next.
                    if ((itemData.flags & 0x20) == 0x20) {
                        final View child = viewGroup.getChildAt(i);
                        MenuItemImpl oldItem = null;
                        if (child instanceof MenuItemView) {
                            oldItem = ((MenuItemView) child).getItemData();
                        }
                        final View itemView = getItemView(itemData, child, viewGroup);
                        // A reused view that now shows a different item drops its pressed state
                        // and skips drawable transitions, so the old item's feedback does not
                        // carry over.
                        if (itemData != oldItem) {
                            itemView.setPressed(false);
                            itemView.jumpDrawablesToCurrentState();
                        }
                        // A view that came from elsewhere is detached from its old parent first,
                        // because addView rejects a child that still has a parent.
                        if (itemView != child) {
                            final ViewParent parent = itemView.getParent();
                            if (parent != null) {
                                ((ViewGroup) parent).removeView(itemView);
                            }
                            ((ViewGroup) this.menuView).addView(itemView, i);
                        }
                        ++i;
                    }
                }
            }
            // Remove leftover views, keeping only the overflow button
            while (i < viewGroup.getChildCount()) {
                // i advances only past the overflow button. Removing at i shifts the next child
                // into place, so the loop still ends.
                if (viewGroup.getChildAt(i) != this.overflowButton) {
                    viewGroup.removeViewAt(i);
                } else {
                    ++i;
                }
            }
        }

        ((View) this.menuView).requestLayout();
        final MenuBuilder menu2 = this.menu;
        if (menu2 != null) {
            menu2.flagActionItems();
            final ArrayList actionItems = menu2.actionItems;
            for (int size2 = actionItems.size(), k = 0; k < size2; ++k) {
                final ItemActionProvider provider = ((MenuItemImpl) actionItems.get(k)).actionProvider;
            }
        }

        final MenuBuilder menu3 = this.menu;
        if (menu3 != null) {
            menu3.flagActionItems();
            visibleItems = menu3.nonActionItems;
        }

        // The overflow button is needed when non-action items remain, unless the only one has its
        // action view expanded. For example, one expanded item gives no button, while two items
        // give one.
        if (this.overflowReserved && visibleItems != null) {
            final int size3 = visibleItems.size();
            if (size3 == 1) {
                hasOverflow = !((MenuItemImpl) visibleItems.get(0)).actionViewExpanded;
            } else if (size3 > 0) {
                hasOverflow = true;
            }
        }

        final View button = this.overflowButton;
        if (hasOverflow) {
            if (button == null) {
                // The button is created lazily. It is then moved into menuView with params marked
                // isOverflowButton, so ActionMenuView treats it as the overflow.
                this.overflowButton = new OverflowMenuButton(this, this.initialContext);
            }

            final ViewGroup viewGroup2 = (ViewGroup) this.overflowButton.getParent();
            if (viewGroup2 != this.menuView) {
                if (viewGroup2 != null) {
                    viewGroup2.removeView((View) this.overflowButton);
                }
                final ActionMenuView actionMenuView = (ActionMenuView) this.menuView;
                final OverflowMenuButton overflowButton = this.overflowButton;
                actionMenuView.getClass();
                final FlowLayoutParams layoutParams = ActionMenuView.i();
                layoutParams.isOverflowButton = true;
                actionMenuView.addView((View) overflowButton, (ViewGroup.LayoutParams) layoutParams);
            }
        } else if (button != null) {
            // Without overflow, the button is removed only if menuView holds it. The instance
            // itself is kept.
            final ViewParent parent2 = button.getParent();
            final MenuView currentMenuView = this.menuView;
            if (parent2 == currentMenuView) {
                ((ViewGroup) currentMenuView).removeView((View) this.overflowButton);
            }
        }

        ((ActionMenuView) this.menuView).setOverflowReserved(this.overflowReserved);
    }

    /**
     * Chooses the action buttons. showAsAction bit 0x2 means always and bit 0x1 means if room.
     * Items with neither bit go to overflow. Always returns true.
     */
    @Override
    public final boolean flagActionItems() {
        final MenuBuilder menu = this.menu;
        ArrayList visibleItems;
        int size;
        if (menu != null) {
            visibleItems = menu.getVisibleItems();
            size = visibleItems.size();
        } else {
            visibleItems = null;
            size = 0;
        }

        int maxActionItems = this.maxActionItems;
        int widthLimit = this.remainingWidth;
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        final ViewGroup viewGroup = (ViewGroup) this.menuView;
        int hasUnflaggedItems = 0;
        int requiredItems = 0;
        int requestedItems = 0;
        for (int i = 0; i < size; ++i) {
            final MenuItemImpl menuItemImpl = (MenuItemImpl) visibleItems.get(i);
            final int showAsAction = menuItemImpl.showAsAction;
            if ((showAsAction & 0x2) == 0x2) {
                ++requiredItems;
            } else if ((showAsAction & 0x1) == 0x1) {
                ++requestedItems;
            } else {
                hasUnflaggedItems = 1;
            }
            // With expandedActionViewsExclusive set, any expanded action view leaves no action
            // slots at all.
            if (this.expandedActionViewsExclusive && menuItemImpl.actionViewExpanded) {
                maxActionItems = 0;
            }
        }

        int maxActions = maxActionItems;
        // One slot goes to the overflow button when some item can never be an action, or when
        // demand exceeds the limit. For example, max 4 with 3 required and 2 requested needs 5, so
        // 3 slots remain.
        if (this.overflowReserved) {
            if (hasUnflaggedItems != 0 || requestedItems + requiredItems > maxActionItems) {
                maxActions = maxActionItems - 1;
            } else {
                maxActions = maxActionItems;
            }
        }
        // Required items always take their slots, so this can go negative. For example, max 3 with
        // 5 required gives -2, and no requested item is shown.
        int remainingActions = maxActions - requiredItems;
        final SparseBooleanArray groupActiveItems = this.groupActiveItems;
        groupActiveItems.clear();
        int firstActionWidth = 0;
        for (int j = 0; j < size; ++j) {
            final MenuItemImpl menuItemImpl2 = (MenuItemImpl) visibleItems.get(j);
            final int itemShowAsAction = menuItemImpl2.showAsAction;
            final boolean isRequired = (itemShowAsAction & 0x2) == 0x2;
            final int groupId = menuItemImpl2.groupId;

            // Required items are always action buttons. Their width is subtracted even when
            // widthLimit drops below zero.
            if (isRequired) {
                final View itemView = this.getItemView(menuItemImpl2, null, viewGroup);
                itemView.measure(measureSpec, measureSpec);
                final int measuredWidth = itemView.getMeasuredWidth();
                widthLimit -= measuredWidth;
                // The first measured width is kept as slack for the overrun check below.
                if (firstActionWidth == 0) {
                    firstActionWidth = measuredWidth;
                }
                if (groupId != 0) {
                    groupActiveItems.put(groupId, true);
                }
                menuItemImpl2.setIsActionButton(true);
            } else if ((itemShowAsAction & 0x1) == 0x1) {
                final boolean groupActive = groupActiveItems.get(groupId);
                // A requested item is tried when a slot is free or its group already has a button,
                // and some width remains.
                final boolean fits = (remainingActions > 0 || groupActive) && widthLimit > 0;
                if (fits) {
                    final View itemView2 = this.getItemView(menuItemImpl2, null, viewGroup);
                    itemView2.measure(measureSpec, measureSpec);
                    final int measuredWidth2 = itemView2.getMeasuredWidth();
                    widthLimit -= measuredWidth2;
                    if (firstActionWidth == 0) {
                        firstActionWidth = measuredWidth2;
                    }
                }
                // An item is kept if its overrun is smaller than the first action's width. For
                // example, 100 left minus a 150-wide item is -50; with a first width of 80, -50 +
                // 80 > 0, so it is kept.
                final boolean isAction = fits & widthLimit + firstActionWidth > 0;
                if (isAction && groupId != 0) {
                    groupActiveItems.put(groupId, true);
                } else if (groupActive) {
                    groupActiveItems.put(groupId, false);
                    for (int k = 0; k < j; ++k) {
                        final MenuItemImpl menuItemImpl3 = (MenuItemImpl) visibleItems.get(k);
                        if (menuItemImpl3.groupId == groupId) {
                            if ((menuItemImpl3.flags & 0x20) == 0x20) {
                                ++remainingActions;
                            }
                            menuItemImpl3.setIsActionButton(false);
                        }
                    }
                }
                if (isAction) {
                    --remainingActions;
                }
                menuItemImpl2.setIsActionButton(isAction);
            } else {
                menuItemImpl2.setIsActionButton(false);
            }
        }
        return true;
    }

    @Override
    public final boolean collapseItemActionView(final MenuItemImpl menuItemImpl) {
        return false;
    }

    /**
     * Overflow is reserved unless max items were set. The action width is half the display width
     * in pixels.
     */
    @Override
    public final void initForMenu(Context context, final MenuBuilder menu) {
        this.context = context;
        LayoutInflater.from(context);
        this.menu = menu;
        final Resources resources = context.getResources();
        if (!this.maxItemsSet) {
            this.overflowReserved = true;
        }
        final int widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        this.actionWidthLimit = widthPixels / 2;
        final Configuration configuration = context.getResources().getConfiguration();
        final int screenWidthDp = configuration.screenWidthDp;
        final int screenHeightDp = configuration.screenHeightDp;
        int maxActionItems;
        // Widths above 600dp give 5 slots and 500dp or more give 4. Anything narrower gives 3, or
        // 2 below 360dp. For example, a 411dp-wide screen gets 3.
        if (configuration.smallestScreenWidthDp > 600 || screenWidthDp > 600 || (screenWidthDp > 960 && screenHeightDp > 720) || (screenWidthDp > 720 && screenHeightDp > 960)) {
            maxActionItems = 5;
        } else if (screenWidthDp >= 500 || (screenWidthDp > 640 && screenHeightDp > 480) || (screenWidthDp > 480 && screenHeightDp > 640)) {
            maxActionItems = 4;
        } else {
            maxActionItems = 3;
            if (screenWidthDp < 360) {
                maxActionItems = 2;
            }
        }
        this.maxActionItems = maxActionItems;
        int actionWidthLimit = this.actionWidthLimit;
        // remainingWidth is half the width minus the overflow button's width. For example, a
        // 1080px display with a 126px button leaves 540 - 126 = 414.
        if (this.overflowReserved) {
            if (this.overflowButton == null) {
                final OverflowMenuButton overflowButton = this.overflowButton = new OverflowMenuButton(this, this.initialContext);
                // A pending icon is applied before the first measure, so the measured width
                // includes it.
                if (this.hasPendingOverflowIcon) {
                    overflowButton.setImageDrawable(this.pendingOverflowIcon);
                    this.pendingOverflowIcon = null;
                    this.hasPendingOverflowIcon = false;
                }
                final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                this.overflowButton.measure(measureSpec, measureSpec);
            }
            actionWidthLimit -= this.overflowButton.getMeasuredWidth();
        } else {
            // Without overflow the button reference is dropped.
            this.overflowButton = null;
        }
        this.remainingWidth = actionWidthLimit;
        final float density = resources.getDisplayMetrics().density;
    }

    /**
     * Only subMenuPopup is consulted.
     */
    public final boolean isOverflowMenuShowing() {
        final ShowablePopupHelper popupHelper = this.subMenuPopup;
        return popupHelper != null && popupHelper.isShowing();
    }

    /**
     * The open is posted to the menu view rather than run inline. postedOpenRunnable blocks a
     * second post until the first is cleared. It needs a reserved overflow, a menu, a view and at
     * least one non-action item. The popup anchors on overflowButton.
     */
    public final boolean showOverflowMenu() {
        if (this.overflowReserved && !this.isOverflowMenuShowing()) {
            final MenuBuilder menu = this.menu;
            if (menu != null && this.menuView != null && this.postedOpenRunnable == null) {
                menu.flagActionItems();
                if (!menu.nonActionItems.isEmpty()) {
                    this.postedOpenRunnable = new OpenOverflowRunnable(2, this, new SubMenuPopupHelper(this, this.context, this.menu, this.overflowButton));
                    ((View) this.menuView).post((Runnable) this.postedOpenRunnable);
                    return true;
                }
            }
        }
        return false;
    }
}
