package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.MovableAdsorptionLinearLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.UntouchableRecyclerView;
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for an expandable detail layout.
 */
public final class ExpandableDetailBinding implements ViewBinding {
    /**
     * Holds the same object as contentLayout, because bind() passes the root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Group group;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final IndependentSpriteAnimationView spriteAnimation;
    @NonNull
    public final ImageView bannerImage;
    @NonNull
    public final UntouchableRecyclerView untouchableRecyclerView;
    @NonNull
    public final LinearLayout buttonRow;
    @NonNull
    public final MovableAdsorptionLinearLayout movableLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ImageView avatarImage;

    /**
     * Arguments are positional and many share a type: four ConstraintLayouts first, then
     * bannerImage and iconImage next to each other. A swapped pair still compiles and binds the
     * wrong views.
     */
    public ExpandableDetailBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout contentLayout,
                                    @NonNull ConstraintLayout headerLayout,
                                    @NonNull ConstraintLayout footerLayout,
                                    @NonNull ExpandableLayout expandableLayout,
                                    @NonNull Group group,
                                    @NonNull ImageView bannerImage,
                                    @NonNull ImageView iconImage,
                                    @NonNull IndependentSpriteAnimationView spriteAnimation,
                                    @NonNull ImageView avatarImage,
                                    @NonNull LinearLayout buttonRow,
                                    @NonNull MovableAdsorptionLinearLayout movableLayout,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull UntouchableRecyclerView untouchableRecyclerView,
                                    @NonNull TextView titleText,
                                    @NonNull View divider) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        this.group = group;
        this.iconImage = iconImage;
        this.spriteAnimation = spriteAnimation;
        this.bannerImage = bannerImage;
        this.untouchableRecyclerView = untouchableRecyclerView;
        this.buttonRow = buttonRow;
        this.movableLayout = movableLayout;
        this.titleText = titleText;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance as contentLayout.
        return rootView;
    }

    @NonNull
    public static ExpandableDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflating with the parent but not attaching gives the root the parent's layout params
        // and returns the root, not the parent. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.expandable_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // The returned root has no parent and no parent layout params until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExpandableDetailBinding bind(@NonNull View rootView) {
        // The root cast below runs before any lookup. A root of the wrong type throws
        // ClassCastException before any missing-view check. id always holds the ID being looked
        // up, so each message names the view that was not found.
        int id;
        
        // The root view is exposed both as the root and as contentLayout
        ConstraintLayout contentLayout = (ConstraintLayout) rootView;
        
        // Checks run in this order and only the first missing view is reported. Later views are
        // not checked once one fails.
        id = R.id.headerLayout;
        ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
        if (headerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.footerLayout;
        ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
        if (footerLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.expandableLayout;
        ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
        if (expandableLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A Group is looked up by ID like any other view and is required to be present.
        id = R.id.group;
        Group group = ViewBindings.findChildViewById(rootView, id);
        if (group == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.bannerImage;
        ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
        if (bannerImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.iconImage;
        ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.spriteAnimation;
        IndependentSpriteAnimationView spriteAnimation = ViewBindings.findChildViewById(rootView, id);
        if (spriteAnimation == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.avatarImage;
        ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
        if (avatarImage == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.buttonRow;
        LinearLayout buttonRow = ViewBindings.findChildViewById(rootView, id);
        if (buttonRow == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.movableLayout;
        MovableAdsorptionLinearLayout movableLayout = ViewBindings.findChildViewById(rootView, id);
        if (movableLayout == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The layout ID name differs from the field it fills: this one backs recyclerView, and the
        // next one backs untouchableRecyclerView.
        id = R.id.detailRecycler;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.untouchableRecycler;
        UntouchableRecyclerView untouchableRecyclerView = ViewBindings.findChildViewById(rootView, id);
        if (untouchableRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.titleText;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Bound as a plain View, so any view type carrying this ID satisfies the check.
        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is passed twice, as rootView and as contentLayout, so both fields refer to one
        // object.
        return new ExpandableDetailBinding(
                contentLayout,
                contentLayout,
                headerLayout,
                footerLayout,
                expandableLayout,
                group,
                bannerImage,
                iconImage,
                spriteAnimation,
                avatarImage,
                buttonRow,
                movableLayout,
                recyclerView,
                untouchableRecyclerView,
                titleText,
                divider);
    }
}
