package sectionadapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView adapter of sections: each section is one header followed by its children,
 * laid out flat (header of section 0, its children, header of section 1, ...).
 */
public abstract class BaseSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The view type of a header; a child's type is its getChildType plus one. */
    private static final int TYPE_HEADER = -1;

    public static abstract class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    public static abstract class ChildHolder extends RecyclerView.ViewHolder {
        public ChildHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract int getGroupCount();

    public abstract int getChildrenCount(int section);

    public abstract int getChildType(int section, int position);

    public abstract HeaderHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    public abstract ChildHolder onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindHeaderViewHolder(HeaderHolder holder, int section);

    public abstract void onBindChildViewHolder(ChildHolder holder, int section, int position);

    /** The flat position of a section's header. */
    public int getHeaderPosition(int section) {
        int flat = 0;
        for (int s = 0; s < section; s++) {
            flat += 1 + getChildrenCount(s);
        }
        return flat;
    }

    /** {section, child index} of a flat position; child index -1 for a header. */
    private int[] locate(int position) {
        int flat = 0;
        int groups = getGroupCount();
        for (int s = 0; s < groups; s++) {
            int size = 1 + getChildrenCount(s);
            if (position < flat + size) {
                return new int[]{s, position - flat - 1};
            }
            flat += size;
        }
        return new int[]{groups - 1, position - flat};
    }

    @Override
    public int getItemCount() {
        int count = 0;
        int groups = getGroupCount();
        for (int s = 0; s < groups; s++) {
            count += 1 + getChildrenCount(s);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        if (at[1] < 0) {
            return TYPE_HEADER;
        }
        return getChildType(at[0], at[1]) + 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        return onCreateChildViewHolder(parent, viewType - 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        if (holder instanceof HeaderHolder) {
            onBindHeaderViewHolder((HeaderHolder) holder, at[0]);
        } else if (holder instanceof ChildHolder) {
            onBindChildViewHolder((ChildHolder) holder, at[0], at[1]);
        }
    }

    /** Rebinds a section's header and children. */
    public void notifyGroupChanged(int section) {
        notifyItemRangeChanged(getHeaderPosition(section), 1 + getChildrenCount(section));
    }

    /** Rebinds one child of a section. */
    public void notifyChildChanged(int section, int position) {
        notifyItemChanged(getHeaderPosition(section) + 1 + position);
    }
}
