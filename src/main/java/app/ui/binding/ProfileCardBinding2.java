/*
 * Binds the profile_card layout: a ConstraintLayout root with a ShapeableImageView avatar, seven
 * icon images, a footer layout and five text views. inflate produces the root, and bind resolves
 * the fourteen children by id in the order the constructor takes them. If an id cannot be found,
 * bind throws a NullPointerException with that id's name.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProfileCardBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Found by R.id.profileAvatar and cast to ShapeableImageView, so a plain ImageView under that
     * id fails the cast.
     */
    @NonNull
    public final ShapeableImageView avatarImage;

    /**
     * Each of the seven icon fields is an ImageView found under the id of the same name. Their
     * field order here differs from the constructor order, which runs from first to seventh.
     */
    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconFourth;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView iconSeventh;

    @NonNull
    public final ImageView iconSixth;

    @NonNull
    public final ImageView iconThird;

    @NonNull
    public final ImageView iconFifth;

    /**
     * Found by R.id.cardFooterLayout. The title, subtitle and price texts likewise use ids
     * prefixed with card, while statusText and dateText use ids equal to their names.
     */
    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView statusText;

    /**
     * The seven icon ImageViews and the five TextViews come in runs of one type, so a call that
     * swaps two of them compiles. bind passes statusText before priceText to match this list, even
     * though the body assigns priceText first.
     */
    public ProfileCardBinding2(
        @NonNull ConstraintLayout rootView,
        @NonNull ShapeableImageView avatarImage,
        @NonNull ImageView iconFirst,
        @NonNull ImageView iconSecond,
        @NonNull ImageView iconThird,
        @NonNull ImageView iconFourth,
        @NonNull ImageView iconFifth,
        @NonNull ImageView iconSixth,
        @NonNull ImageView iconSeventh,
        @NonNull ConstraintLayout footerLayout,
        @NonNull TextView titleText,
        @NonNull TextView subtitleText,
        @NonNull TextView statusText,
        @NonNull TextView priceText,
        @NonNull TextView dateText
    ) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.iconFifth = iconFifth;
        this.iconSixth = iconSixth;
        this.iconSeventh = iconSeventh;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    /**
     * Returns the ConstraintLayout that bind cast in its final step.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the result is the card root. When attachToParent is
     * true the root is then added to parent, which must be non-null for that call.
     */
    @NonNull
    public static ProfileCardBinding2 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.profile_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run avatar, icons one to seven, footer, title, subtitle, status, price, date. The
     * first failed lookup decides the id reported, and later ids are not searched.
     */
    @NonNull
    public static ProfileCardBinding2 bind(@NonNull View rootView) {
        // Each lookup keeps its id so that a missing view can be reported by name.
        int id;
        // Every null lookup breaks to the statements after this block, carrying the id just tried.
        missingId: {
            id = R.id.profileAvatar;
            ShapeableImageView avatarImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.iconFirst;
            ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.iconSecond;
            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.iconThird;
            ImageView iconThird = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconThird == null) {
                break missingId;
            }

            id = R.id.iconFourth;
            ImageView iconFourth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFourth == null) {
                break missingId;
            }

            id = R.id.iconFifth;
            ImageView iconFifth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFifth == null) {
                break missingId;
            }

            id = R.id.iconSixth;
            ImageView iconSixth = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSixth == null) {
                break missingId;
            }

            // For example, if iconSeventh is absent after the avatar and six icons were found, id
            // is R.id.iconSeventh when the block exits.
            id = R.id.iconSeventh;
            ImageView iconSeventh = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSeventh == null) {
                break missingId;
            }

            id = R.id.cardFooterLayout;
            ConstraintLayout footerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }

            id = R.id.cardTitleText;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.cardSubtitleText;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.statusText;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.cardPriceText;
            TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            // Reached only when all fourteen views are found. The root cast to ConstraintLayout
            // happens here, after every child lookup.
            return new ProfileCardBinding2((ConstraintLayout) rootView, avatarImage, iconFirst, iconSecond, iconThird,
                iconFourth, iconFifth, iconSixth, iconSeventh, footerLayout, titleText, subtitleText, statusText, priceText, dateText);
        }
        // Converts the failed id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
