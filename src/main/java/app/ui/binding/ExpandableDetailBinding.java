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
  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView fabList;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView rv;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView up;

    /**
     * Holds the same object as ls, because bind() passes the root for both.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout ls;
    @NonNull
    public final ExpandableLayout expandableLayout;
    @NonNull
    public final RecyclerView fabCarousel;
    @NonNull
    public final Group iv;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final IndependentSpriteAnimationView detail;
    @NonNull
    public final ImageView ivFabFirstBg;
    @NonNull
    public final UntouchableRecyclerView untouchableRecyclerView;
    @NonNull
    public final LinearLayout el;
    @NonNull
    public final MovableAdsorptionLinearLayout llLines;
    @NonNull
    public final ConstraintLayout groupFagHint;
    @NonNull
    public final TextView tv;
    @NonNull
    public final View vHintAnchor;
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final ImageView bg;

    /**
     * Arguments are positional and many share a type: four ConstraintLayouts first, then
     * ivFabFirstBg and iconImage next to each other. A swapped pair still compiles and binds the
     * wrong views.
     */
    public ExpandableDetailBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ConstraintLayout ls,
                                    @NonNull ConstraintLayout clMenu,
                                    @NonNull ConstraintLayout groupFagHint,
                                    @NonNull ExpandableLayout expandableLayout,
                                    @NonNull Group iv,
                                    @NonNull ImageView ivFabFirstBg,
                                    @NonNull ImageView iconImage,
                                    @NonNull IndependentSpriteAnimationView detail,
                                    @NonNull ImageView bg,
                                    @NonNull LinearLayout el,
                                    @NonNull MovableAdsorptionLinearLayout llLines,
                                    @NonNull RecyclerView fabCarousel,
                                    @NonNull UntouchableRecyclerView untouchableRecyclerView,
                                    @NonNull TextView tv,
                                    @NonNull View vHintAnchor) {
        this.rootView = rootView;
        this.ls = ls;
        this.groupFagHint = groupFagHint;
        this.expandableLayout = expandableLayout;
        this.fabCarousel = fabCarousel;
        this.iv = iv;
        this.iconImage = iconImage;
        this.detail = detail;
        this.ivFabFirstBg = ivFabFirstBg;
        this.untouchableRecyclerView = untouchableRecyclerView;
        this.el = el;
        this.llLines = llLines;
        this.tv = tv;
        this.vHintAnchor = vHintAnchor;
        this.clMenu = clMenu;
        this.bg = bg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same instance as ls.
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
        
        // The root view is exposed both as the root and as ls
        ConstraintLayout ls = (ConstraintLayout) rootView;
        
        // Checks run in this order and only the first missing view is reported. Later views are
        // not checked once one fails.
        id = R.id.headerLayout;
        ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
        if (clMenu == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.footerLayout;
        ConstraintLayout groupFagHint = ViewBindings.findChildViewById(rootView, id);
        if (groupFagHint == null) {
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
        Group iv = ViewBindings.findChildViewById(rootView, id);
        if (iv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.bannerImage;
        ImageView ivFabFirstBg = ViewBindings.findChildViewById(rootView, id);
        if (ivFabFirstBg == null) {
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
        IndependentSpriteAnimationView detail = ViewBindings.findChildViewById(rootView, id);
        if (detail == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.avatarImage;
        ImageView bg = ViewBindings.findChildViewById(rootView, id);
        if (bg == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.buttonRow;
        LinearLayout el = ViewBindings.findChildViewById(rootView, id);
        if (el == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        id = R.id.movableLayout;
        MovableAdsorptionLinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
        if (llLines == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The layout ID name differs from the field it fills: this one backs fabCarousel, and the
        // next one backs untouchableRecyclerView.
        id = R.id.detailRecycler;
        RecyclerView fabCarousel = ViewBindings.findChildViewById(rootView, id);
        if (fabCarousel == null) {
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
        TextView tv = ViewBindings.findChildViewById(rootView, id);
        if (tv == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Bound as a plain View, so any view type carrying this ID satisfies the check.
        id = R.id.divider;
        View vHintAnchor = ViewBindings.findChildViewById(rootView, id);
        if (vHintAnchor == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is passed twice, as rootView and as ls, so both fields refer to one
        // object.
        ExpandableDetailBinding bound = new ExpandableDetailBinding(
                ls,
                ls,
                clMenu,
                groupFagHint,
                expandableLayout,
                iv,
                ivFabFirstBg,
                iconImage,
                detail,
                bg,
                el,
                llLines,
                fabCarousel,
                untouchableRecyclerView,
                tv,
                vHintAnchor);
        bound.fabList = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.fabList);
        bound.rv = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rv);
        bound.up = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.up);
        return bound;
    }
}
