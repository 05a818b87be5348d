/*
 * Implements an appcompat ActionMode whose title, subtitle and custom view live in an
 * ActionBarContextView, while menu events go to the client's ActionMode.Callback. The MenuBuilder
 * made in the constructor reports item selections and mode changes back to this object, which
 * forwards them to the callback. invalidate asks the callback to prepare the menu again, and
 * finish tells the callback the mode is destroyed, once per instance.
 */
package actionbar;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public class ToolbarActionMode extends ActionMode implements MenuBuilder.Callback {
    public Context context;
    public ActionBarContextView contextView;
    public ActionMode.Callback callback;
    public MenuBuilder menu;
    /**
     * Set by finish so that onDestroyActionMode is delivered at most once.
     */
    public boolean finished;
    /**
     * Held weakly so this mode does not keep the custom view alive; getCustomView returns null
     * once it is collected.
     */
    public WeakReference<View> customViewRef;
    public boolean titleOptional;

    public ToolbarActionMode(Context context, ActionBarContextView view, ActionMode.Callback callback, boolean isTitleOptional) {
        this.context = context;
        this.contextView = view;
        this.callback = callback;
        // Items default to SHOW_AS_ACTION_IF_ROOM unless an item sets its own flag; the builder
        // uses the context view's context rather than the stored one.
        this.menu = (new MenuBuilder(this.contextView.getContext())).setDefaultShowAsAction(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        this.menu.setCallback(this);
        this.titleOptional = isTitleOptional;
    }

    @Override
    public boolean onMenuItemSelected(MenuBuilder menuBuilder, MenuItem menuItem) {
        // The callback's result is returned to MenuBuilder as whether the click was handled.
        return this.callback.onActionItemClicked(this, menuItem);
    }

    @Override
    public void onMenuModeChange(MenuBuilder menuBuilder) {
        // The menu is prepared again through the callback before the overflow opens, so the
        // overflow shows the current items.
        invalidate();
        contextView.showOverflowMenu();
    }

    @Override
    public void finish() {
        // 该方法首先判断action模式有没有结束，结束了就直接返回；否则就标记finished为true，表示结束了。
        // 然后调用callback的onDestroyActionMode。前面是保证这个方法只调用一次
        if (finished) {
            return;
        }
        finished = true;
        callback.onDestroyActionMode(this);
    }

    @Override
    public View getCustomView() {
        return customViewRef != null ? customViewRef.get() : null;
    }

    @Override
    public Menu getMenu() {
        return menu;
    }

    @Override
    public MenuInflater getMenuInflater() {
        // A new inflater is made on each call, bound to the same context as the menu.
        return new androidx.appcompat.view.SupportMenuInflater(contextView.getContext());
    }

    @Override
    public CharSequence getSubtitle() {
        return contextView.getSubtitle();
    }

    @Override
    public CharSequence getTitle() {
        return contextView.getTitle();
    }

    @Override
    public void invalidate() {
        callback.onPrepareActionMode(this, menu);
    }

    @Override
    public boolean isTitleOptional() {
        return contextView.isTitleOptional();
    }

    @Override
    public void setCustomView(View view) {
        contextView.setCustomView(view);
        // Passing null clears the reference, so getCustomView then returns null.
        customViewRef = view != null ? new WeakReference<>(view) : null;
    }

    @Override
    public void setSubtitle(int resId) {
        // The string resource is resolved with the stored context, not the context view's.
        setSubtitle(context.getString(resId));
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        contextView.setSubtitle(charSequence);
    }

    @Override
    public void setTitle(int resId) {
        setTitle(context.getString(resId));
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        contextView.setTitle(charSequence);
    }

    @Override
    public void setTitleOptionalHint(boolean titleOptional) {
        // super keeps the hint for ActionMode's own getter; the context view receives it for
        // display.
        super.setTitleOptionalHint(titleOptional);
        contextView.setTitleOptional(titleOptional);
    }
}
