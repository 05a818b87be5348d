package app.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Final, concrete holder that passes the item view to RecyclerView.ViewHolder.
 */
public final class ViewHolder extends RecyclerView.ViewHolder {
    public ViewHolder(View itemView) {
        super(itemView);
    }
}
