/*
 * Binds the sprite_splash layout: three guidelines, a logo, a sprite animation view, an icon, a
 * button container, title and subtitle texts and a divider, all under a ConstraintLayout root.
 * Several fields hold views whose IDs carry other names, so the mapping between fields and IDs is
 * written only in bind. The inflate overloads create the view and call bind. bind resolves
 * children in a fixed order and passes them to the constructor, which only stores them.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;


/**
 * Typed handles for the R.layout.sprite_splash layout. bind either fills every field with a
 * non-null view or throws, so callers need no null checks.
 */
public final class SpriteSplashBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;

    public final Guideline vMineItemDivider;

    public final Guideline guidelineMiddle;

    public final Guideline guidelineBottom;

    public final ImageView logoImage;

    public final IndependentSpriteAnimationView spriteAnimation;

    public final ImageView ivNotifyRedPoint;

    public final ConstraintLayout contentLayout;

    public final LinearLayout subContent;

    public final TextView tvDescription;

    public final TextView subtitleText;

    public final View divider;

    @NonNull
    public static SpriteSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpriteSplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot) {
        // Attach is always false here. The manual addView that follows needs a non-null root
        // whenever attachToRoot is true.
        View root_ = inflater.inflate(R.layout.sprite_splash, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public SpriteSplashBinding(ConstraintLayout rootLayout, Guideline vMineItemDivider,
                                Guideline guidelineMiddle, Guideline guidelineBottom, ImageView logoImage,
                                IndependentSpriteAnimationView spriteAnimation, ImageView ivNotifyRedPoint,
                                ConstraintLayout contentLayout, LinearLayout subContent, TextView tvDescription,
                                TextView subtitleText, View divider) {
        this.rootLayout = rootLayout;
        this.vMineItemDivider = vMineItemDivider;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineBottom = guidelineBottom;
        this.logoImage = logoImage;
        this.spriteAnimation = spriteAnimation;
        this.ivNotifyRedPoint = ivNotifyRedPoint;
        this.contentLayout = contentLayout;
        this.subContent = subContent;
        this.tvDescription = tvDescription;
        this.subtitleText = subtitleText;
        this.divider = divider;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpriteSplashBinding bind(@NonNull View root) {
        // id tracks the ID being searched. After a break it names the missing child for the
        // exception built below the block.
        int id;
        missingId:
        {
            id = R.id.guidelineTop;
            // The field vMineItemDivider holds the view with ID guidelineTop. Binding goes by the
            // ID, so the field name has no effect on which view is found.
            Guideline vMineItemDivider = ViewBindings.findChildViewById(root, id);
            if (vMineItemDivider == null) {
                break missingId;
            }

            id = R.id.guidelineMiddle;
            Guideline guidelineMiddle = ViewBindings.findChildViewById(root, id);
            if (guidelineMiddle == null) {
                break missingId;
            }

            id = R.id.guidelineBottom;
            Guideline guidelineBottom = ViewBindings.findChildViewById(root, id);
            if (guidelineBottom == null) {
                break missingId;
            }

            id = R.id.logoImage;
            ImageView logoImage = ViewBindings.findChildViewById(root, id);
            if (logoImage == null) {
                break missingId;
            }

            id = R.id.spriteAnimation;
            IndependentSpriteAnimationView spriteAnimation = ViewBindings.findChildViewById(root, id);
            if (spriteAnimation == null) {
                break missingId;
            }

            id = R.id.iconImage;
            // The field ivNotifyRedPoint receives the ImageView with ID iconImage.
            ImageView ivNotifyRedPoint = ViewBindings.findChildViewById(root, id);
            if (ivNotifyRedPoint == null) {
                break missingId;
            }

            // contentLayout is the root itself, cast here and again for the constructor, so
            // contentLayout and rootLayout are the same object. A root of another type throws
            // ClassCastException here, before the remaining lookups run.
            ConstraintLayout contentLayout = (ConstraintLayout) root;

            id = R.id.buttonContainer;
            // subContent is the LinearLayout with ID buttonContainer. A container of another class
            // under that ID fails the cast.
            LinearLayout subContent = ViewBindings.findChildViewById(root, id);
            if (subContent == null) {
                break missingId;
            }

            // The title and subtitle use the splash-prefixed IDs, not R.id.titleText and
            // R.id.subtitleText. Renaming either resource means updating these lookups.
            id = R.id.splashTitleText;
            // Despite its name, tvDescription receives the splash title, and subtitleText below
            // receives the splash subtitle.
            TextView tvDescription = ViewBindings.findChildViewById(root, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.splashSubtitleText;
            TextView subtitleText = ViewBindings.findChildViewById(root, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.divider;
            // The divider is typed as plain View, so any view class with this ID is accepted.
            View divider = ViewBindings.findChildViewById(root, id);
            if (divider == null) {
                break missingId;
            }

            return new SpriteSplashBinding((ConstraintLayout) root, vMineItemDivider, guidelineMiddle,
                    guidelineBottom, logoImage, spriteAnimation, ivNotifyRedPoint, contentLayout, subContent,
                    tvDescription, subtitleText, divider);
        }
        // getResourceName expands the stored id into its package:type/entry name for the
        // NullPointerException message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
