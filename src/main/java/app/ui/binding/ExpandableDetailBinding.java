/*
 * Binds the expandable_detail layout to typed fields, so callers reach each child without
 * findViewById. inflate creates the hierarchy and passes it to bind. bind looks up fourteen
 * required descendants in order and throws on the first absent one, then casts the root and
 * constructs the binding. Several fields are named differently from the ids they are read from, so
 * an error message names the id, not the field.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the expandable_detail layout: the floating menu of HomeCombineFAB. clRoot is
 * the root itself.
 */
public final class ExpandableDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind fills it with the root cast to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Has no constructor parameter of its own: the constructor copies rootView into it, so the two
     * can never differ.
     */
    @NonNull
    public final ConstraintLayout clRoot;
    /**
     * Read from the headerLayout id.
     */
    @NonNull
    public final ConstraintLayout clMenu;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ExpandableLayout el;
    /**
     * Read from the group id.
     */
    @NonNull
    public final Group groupFagHint;
    /**
     * Read from the bannerImage id.
     */
    @NonNull
    public final ImageView ivFabFirstBg;
    @NonNull
    public final ImageView iv;
    @NonNull
    public final IndependentSpriteAnimationView ls;
    @NonNull
    public final ImageView bg;
    @NonNull
    public final LinearLayout llLines;
    /**
     * Read from the movableLayout id.
     */
    @NonNull
    public final MovableAdsorptionLinearLayout detail;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final UntouchableRecyclerView up;
    @NonNull
    public final TextView tv;
    /**
     * Read from the divider id and typed as plain View, so any view class under that id is
     * accepted.
     */
    @NonNull
    public final View vHintAnchor;

    /**
     * Stores arguments unchecked in the order bind passes them; rootView fills two fields.
     */
    public ExpandableDetailBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ConstraintLayout clMenu,
                                   @NonNull ConstraintLayout footerLayout,
                                   @NonNull ExpandableLayout el,
                                   @NonNull Group groupFagHint,
                                   @NonNull ImageView ivFabFirstBg,
                                   @NonNull ImageView iv,
                                   @NonNull IndependentSpriteAnimationView ls,
                                   @NonNull ImageView bg,
                                   @NonNull LinearLayout llLines,
                                   @NonNull MovableAdsorptionLinearLayout detail,
                                   @NonNull RecyclerView rv,
                                   @NonNull UntouchableRecyclerView up,
                                   @NonNull TextView tv,
                                   @NonNull View vHintAnchor) {
        this.rootView = rootView;
        this.clRoot = rootView;
        this.clMenu = clMenu;
        this.footerLayout = footerLayout;
        this.el = el;
        this.groupFagHint = groupFagHint;
        this.ivFabFirstBg = ivFabFirstBg;
        this.iv = iv;
        this.ls = ls;
        this.bg = bg;
        this.llLines = llLines;
        this.detail = detail;
        this.rv = rv;
        this.up = up;
        this.tv = tv;
        this.vHintAnchor = vHintAnchor;
    }

    /**
     * Narrows the return type to ConstraintLayout, so callers get the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExpandableDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // false stops the inflater from attaching; parent only shapes the root's layout params,
        // and attaching is done explicitly below.
        View root = inflater.inflate(R.layout.expandable_detail, parent, false);
        // A true attachToParent with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandableDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, leaving the caller to place the root in a view
        // tree.
        return inflate(inflater, null, false);
    }

    /**
     * Lookups run in the listed order, and the first absent id ends the search with a
     * NullPointerException.
     */
    @NonNull
    public static ExpandableDetailBinding bind(@NonNull View rootView) {
        // Only the first missing view is reported, by its id name.
        int id;
        missingId: {
            // From here on the lookup id and the variable name often differ. For example, a layout
            // lacking headerLayout reports headerLayout even though the field is clMenu.
            id = R.id.headerLayout;
            ConstraintLayout clMenu = ViewBindings.findChildViewById(rootView, id);
            if (clMenu == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            ConstraintLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            id = R.id.expandableLayout;
            ExpandableLayout el = ViewBindings.findChildViewById(rootView, id);
            if (el == null) {
                break missingId;
            }
            id = R.id.group;
            Group groupFagHint = ViewBindings.findChildViewById(rootView, id);
            if (groupFagHint == null) {
                break missingId;
            }
            id = R.id.bannerImage;
            ImageView ivFabFirstBg = ViewBindings.findChildViewById(rootView, id);
            if (ivFabFirstBg == null) {
                break missingId;
            }
            id = R.id.iconImage;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }
            id = R.id.spriteAnimation;
            IndependentSpriteAnimationView ls = ViewBindings.findChildViewById(rootView, id);
            if (ls == null) {
                break missingId;
            }
            id = R.id.avatarImage;
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }
            id = R.id.buttonRow;
            LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
            if (llLines == null) {
                break missingId;
            }
            id = R.id.movableLayout;
            MovableAdsorptionLinearLayout detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }
            id = R.id.detailRecycler;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }
            id = R.id.untouchableRecycler;
            UntouchableRecyclerView up = ViewBindings.findChildViewById(rootView, id);
            if (up == null) {
                break missingId;
            }
            id = R.id.titleText;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }
            id = R.id.divider;
            View vHintAnchor = ViewBindings.findChildViewById(rootView, id);
            if (vHintAnchor == null) {
                break missingId;
            }
            // The root is cast only after all lookups pass. A root that is not a ConstraintLayout
            // therefore throws ClassCastException here, not the missing-view error.
            return new ExpandableDetailBinding((ConstraintLayout) rootView, clMenu, footerLayout, el, groupFagHint, ivFabFirstBg, iv, ls, bg, llLines, detail, rv, up, tv, vHintAnchor);
        }
        // Runs only after a break, with id holding the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
