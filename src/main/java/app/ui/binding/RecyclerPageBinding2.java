/*
 * Gives typed access to the recycler_page2 layout, whose RelativeLayout root holds a back image,
 * an action button, a content area and a list. inflate builds the tree and bind looks up the four
 * children by id in order. bind throws with the resource name of the first id missing. The root
 * also serves as containerLayout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerPageBinding2 implements ViewBinding {
    public final RelativeLayout rootView;

    public final ImageView backImage;

    public final Button btnPositive;

    public final ConstraintLayout contentLayout;

    public final RelativeLayout containerLayout;

    public final RecyclerView recyclerView;

    public RecyclerPageBinding2(RelativeLayout rootView, ImageView backImage, Button btnPositive, ConstraintLayout contentLayout, RelativeLayout containerLayout, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.backImage = backImage;
        this.btnPositive = btnPositive;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPageBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets the layout's own root. The view is attached
        // by hand only when asked, and parent must then be non-null.
        View view = inflater.inflate(R.layout.recycler_page2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static RecyclerPageBinding2 bind(@NonNull View view) {
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // backImage comes from the back id, so a failure here names back.
        id = R.id.back;
        ImageView backImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (backImage == null) break missingId;

        // btnPositive is filled from the actionButton id, which is the name any failure reports.
        id = R.id.actionButton;
        Button btnPositive = (Button) ViewBindings.findChildViewById(view, id);
        if (btnPositive == null) break missingId;

        // contentLayout is found under pageContentLayout, and a missing view is reported by that
        // name.
        id = R.id.pageContentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) break missingId;

        // No lookup is made and id keeps its last value. A root of another type throws
        // ClassCastException, not the missing-view message.
        RelativeLayout containerLayout = (RelativeLayout) view;

        id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView == null) break missingId;

        // containerLayout is passed as both rootView and containerLayout, so these fields and
        // getRoot refer to one object.
        return new RecyclerPageBinding2(containerLayout, backImage, btnPositive, contentLayout, containerLayout, recyclerView);
        }
        // If recyclerView were absent, id would still be R.id.recyclerView, and its resource name
        // would end the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
