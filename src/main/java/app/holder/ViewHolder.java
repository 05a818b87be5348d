package app.holder;

import android.view.View;

import base.BaseHolder;

/**
 * Final, concrete holder that passes the item view to BaseHolder.
 */
public final class ViewHolder extends BaseHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
