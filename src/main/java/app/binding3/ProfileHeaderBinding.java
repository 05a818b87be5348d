/*
 * Binds the profile_header layout to typed fields: layout containers, two images, a sprite
 * animation view and five text views under a FrameLayout root. The inflate overloads create the
 * view tree and then run bind. bind resolves each required child by ID in a fixed order and builds
 * the binding only after all have been found. Otherwise it throws a NullPointerException whose
 * message names the first missing ID.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;


/**
 * Typed handles for the R.layout.profile_header layout. The FrameLayout root and all eleven child
 * views are required, so every field is non-null after bind.
 */
public final class ProfileHeaderBinding implements ViewBinding {
    public final FrameLayout rootFrame;

    public final RelativeLayout headerLayout;

    public final ConstraintLayout bodyLayout;

    public final LinearLayout actionContainer;

    public final ImageView avatarImage;

    public final ImageView badgeImage;

    public final IndependentSpriteAnimationView spriteAnimation;

    public final TextView nameText;

    public final TextView levelText;

    public final TextView scoreText;

    public final TextView rankText;

    public final TextView statusText;

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned binding's root is unattached and its
        // root-level layout attributes have no parent to apply to.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProfileHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
                                               boolean attachToRoot) {
        // attachToRoot is not passed through to the inflater. The view is added to root by hand
        // afterwards, which needs root to be non-null.
        View root_ = inflater.inflate(R.layout.profile_header, root, false);
        if (attachToRoot) root.addView(root_);
        return bind(root_);
    }

    public ProfileHeaderBinding(FrameLayout rootFrame, RelativeLayout headerLayout,
                                 ConstraintLayout bodyLayout, LinearLayout actionContainer, ImageView avatarImage,
                                 ImageView badgeImage, IndependentSpriteAnimationView spriteAnimation, TextView nameText,
                                 TextView levelText, TextView scoreText, TextView rankText, TextView statusText) {
        this.rootFrame = rootFrame;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.actionContainer = actionContainer;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.spriteAnimation = spriteAnimation;
        this.nameText = nameText;
        this.levelText = levelText;
        this.scoreText = scoreText;
        this.rankText = rankText;
        this.statusText = statusText;
    }

    @Override
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static ProfileHeaderBinding bind(@NonNull View root) {
        // id is assigned before each lookup, so the code after the labelled block knows which
        // child broke out.
        int id;
        missingId:
        {
            id = R.id.headerLayout;
            // findChildViewById looks only among the root's descendants. Its result is cast to the
            // declared type, so a view of another class under this ID throws ClassCastException.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = R.id.bodyLayout;
            ConstraintLayout bodyLayout = ViewBindings.findChildViewById(root, id);
            if (bodyLayout == null) {
                break missingId;
            }

            id = R.id.actionContainer;
            LinearLayout actionContainer = ViewBindings.findChildViewById(root, id);
            if (actionContainer == null) {
                break missingId;
            }

            id = R.id.avatarImage;
            // Both ImageViews are resolved by separate IDs of the same type. Swapping avatarImage
            // and badgeImage in the layout would bind them to the wrong fields without any error.
            ImageView avatarImage = ViewBindings.findChildViewById(root, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.badgeImage;
            ImageView badgeImage = ViewBindings.findChildViewById(root, id);
            if (badgeImage == null) {
                break missingId;
            }

            // This lookup uses R.id.headerSpriteAnimation, not R.id.spriteAnimation. This
            // binding and SpriteSplashBinding resolve different IDs despite the same field name.
            id = R.id.headerSpriteAnimation;
            IndependentSpriteAnimationView spriteAnimation = ViewBindings.findChildViewById(root, id);
            if (spriteAnimation == null) {
                break missingId;
            }

            id = R.id.nameText;
            // The five text views that follow are found the same way. Their order only decides
            // which ID is reported when more than one is missing.
            TextView nameText = ViewBindings.findChildViewById(root, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.levelText;
            TextView levelText = ViewBindings.findChildViewById(root, id);
            if (levelText == null) {
                break missingId;
            }

            id = R.id.scoreText;
            TextView scoreText = ViewBindings.findChildViewById(root, id);
            if (scoreText == null) {
                break missingId;
            }

            id = R.id.rankText;
            TextView rankText = ViewBindings.findChildViewById(root, id);
            if (rankText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = ViewBindings.findChildViewById(root, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only at construction, so a root of another type
            // passes every lookup and then fails here.
            return new ProfileHeaderBinding((FrameLayout) root, headerLayout, bodyLayout, actionContainer,
                    avatarImage, badgeImage, spriteAnimation, nameText, levelText, scoreText, rankText, statusText);
        }
        // getResourceName gives the full package:type/entry name of the ID, which is appended to
        // the message.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
