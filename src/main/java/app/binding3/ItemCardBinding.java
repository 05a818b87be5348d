/*
 * Binds the item_card layout, a ConstraintLayout holding image views, text views and custom views
 * from the app's own packages. inflate builds the tree and passes its root to bind, which looks up
 * eight required views in a fixed order and stops at the first missing one by throwing with its
 * resource name. On success every field is set, and none can change afterwards since all are
 * final.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TagImageView;
import org.sytavik.wbpalmstar.uex11818.base.view.custom.GreenLightView;
import org.sytavik.wbpalmstar.uex11818.ui.home.CertificationAndMaintainStatusTagView;


public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the view with ID cardAvatar.
     */
    @NonNull
    public final ImageView ivHot;

    /**
     * Holds the view with ID cardPhoto, which must be a ShapeableImageView.
     */
    @NonNull
    public final ShapeableImageView ivIcon;

    @NonNull
    public final TagImageView tagImage;

    @NonNull
    public final GreenLightView greenLight;

    /**
     * Holds the view with ID cardTitle; the next two fields hold cardSubtitle and cardPrice, in
     * that order.
     */
    @NonNull
    public final TextView tvPlaying;

    @NonNull
    public final TextView tvPlayingTitle;

    @NonNull
    public final TextView tvRebate;

    @NonNull
    public final CertificationAndMaintainStatusTagView statusTag;

    /**
     * Takes the views in the same order bind finds them, with no checks of its own.
     */
    public ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHot,
        @NonNull ShapeableImageView ivIcon, @NonNull TagImageView tagImage,
        @NonNull GreenLightView greenLight, @NonNull TextView tvPlaying,
        @NonNull TextView tvPlayingTitle, @NonNull TextView tvRebate,
        @NonNull CertificationAndMaintainStatusTagView statusTag) {
        this.rootView = rootView;
        this.ivHot = ivHot;
        this.ivIcon = ivIcon;
        this.tagImage = tagImage;
        this.greenLight = greenLight;
        this.tvPlaying = tvPlaying;
        this.tvPlayingTitle = tvPlayingTitle;
        this.tvRebate = tvRebate;
        this.statusTag = statusTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form of the method below, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only lends layout params here; the root is added to it on the next lines when
        // asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step sets id before its lookup, so a break leaves id naming the view that was
            // not found.
            id = R.id.cardAvatar;
            // findChildViewById is generic, so the assignment fixes the type; a view with the
            // right ID but another class fails here with ClassCastException, not with the
            // missing-ID error.
            ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
            if (ivHot == null) {
                break missingId;
            }

            id = R.id.cardPhoto;
            ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.cardTag;
            TagImageView tagImage = ViewBindings.findChildViewById(rootView, id);
            if (tagImage == null) {
                break missingId;
            }

            id = R.id.cardGreenLight;
            GreenLightView greenLight = ViewBindings.findChildViewById(rootView, id);
            if (greenLight == null) {
                break missingId;
            }

            id = R.id.cardTitle;
            TextView tvPlaying = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaying == null) {
                break missingId;
            }

            id = R.id.cardSubtitle;
            TextView tvPlayingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPlayingTitle == null) {
                break missingId;
            }

            id = R.id.cardPrice;
            TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
            if (tvRebate == null) {
                break missingId;
            }

            id = R.id.statusTag;
            CertificationAndMaintainStatusTagView statusTag = ViewBindings.findChildViewById(rootView, id);
            if (statusTag == null) {
                break missingId;
            }

            // The root cast needs the layout's root to be a ConstraintLayout.
            return new ItemCardBinding((ConstraintLayout) rootView, ivHot, ivIcon,
                tagImage, greenLight, tvPlaying, tvPlayingTitle, tvRebate, statusTag);
        }
        // getResourceName gives the full package:type/name form; for example, a missing statusTag
        // yields a message naming the statusTag ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
