/*
 * Builds a typed holder for the media player layout: the inflate methods create the view tree and
 * hand it to bind, which finds each required child by ID, then builds the binding through the
 * constructor. Four children are included sub-layouts that are wrapped by their own binding
 * classes; the other nine are plain views. Lookups run in a fixed order, and the first one that
 * returns null ends the walk with an exception naming that ID. The finished object is a set of
 * final references, so it is built in one pass and never changes.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;


/**
 * View binding for {@link LayoutIds#media_player}.
 *
 * <p>Contains:
 * `ConstraintLayout`, `Group`, `ImageView`, `ShapeableImageView`, `PlayerView`, `TextView`
 */
public final class MediaPlayerBinding implements ViewBinding {
    /**
     * The same object that was passed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout root;

    /** Corresponds to view with ID {@link ViewIds#top_controls}. */
    public final BaccaratResultBinding topControls;

    /** Corresponds to view with ID {@link ViewIds#center_controls}. */
    public final CenterControlsBinding centerControls;

    /** Corresponds to view with ID {@link ViewIds#bottom_controls}. */
    public final ThreeImageBinding bottomControls;

    /** Corresponds to view with ID {@link ViewIds#progress_controls}. */
    public final FourImageBinding3 progressControls;

    /** Corresponds to view with ID {@link ViewIds#control_group}. */
    public final Group controlGroup;

    /** Corresponds to view with ID {@link ViewIds#cover_image}. */
    public final ImageView coverImage;

    /** Corresponds to view with ID {@link ViewIds#avatar}. */
    public final ShapeableImageView avatar;

    /** Corresponds to view with ID {@link ViewIds#thumbnail}. */
    public final ImageView thumbnail;

    /** Corresponds to view with ID {@link ViewIds#icon_left}. */
    public final ImageView iconLeft;

    /** Corresponds to view with ID {@link ViewIds#icon_right}. */
    public final ImageView iconRight;

    /** Corresponds to view with ID {@link ViewIds#icon_center}. */
    public final ImageView iconCenter;

    /** Corresponds to view with ID {@link ViewIds#player_view}. */
    public final PlayerView playerView;

    /** Corresponds to view with ID {@link ViewIds#duration_text}. */
    public final TextView durationText;

    /**
     * Creates a [MediaPlayerBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static MediaPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the inflated root gets no layout params from a parent
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [MediaPlayerBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static MediaPlayerBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Always passes false so the inflater never attaches on its own; when parent is non-null
        // it is used only to build layout params for the new root.
        View view = inflater.inflate(R.layout.media_player, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws
            // NullPointerException before any binding happens.
            parent.addView(view);
        }
        // If a required view is missing, bind throws after the view has already been added to
        // parent when attachToParent was true.
        return bind(view);
    }

    /**
     * Stores the given references without checking them; only bind guarantees that every field is
     * non-null.
     */
    public MediaPlayerBinding(
        ConstraintLayout root,
        BaccaratResultBinding topControls,
        CenterControlsBinding centerControls,
        ThreeImageBinding bottomControls,
        FourImageBinding3 progressControls,
        Group controlGroup,
        ImageView coverImage,
        ShapeableImageView avatar,
        ImageView thumbnail,
        ImageView iconLeft,
        ImageView iconRight,
        ImageView iconCenter,
        PlayerView playerView,
        TextView durationText
    ) {
        // Each argument goes into its same-named field; since none of the types repeat, swapping
        // two arguments would not compile.
        this.root = root;
        this.topControls = topControls;
        this.centerControls = centerControls;
        this.bottomControls = bottomControls;
        this.progressControls = progressControls;
        this.controlGroup = controlGroup;
        this.coverImage = coverImage;
        this.avatar = avatar;
        this.thumbnail = thumbnail;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.iconCenter = iconCenter;
        this.playerView = playerView;
        this.durationText = durationText;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static MediaPlayerBinding bind(@NonNull View view) {
        // id always holds the ID being looked up, so the throw at the end can name the first view
        // that was not found.
        int id = R.id.top_controls;
        View topViewContainer = ViewBindings.findChildViewById(view, id);
        if (topViewContainer != null) {
            // The nested binding is built from the container as soon as it is found, and nothing
            // here catches what its bind throws, so a failure inside it leaves this method
            // unchanged.
            BaccaratResultBinding topControls = BaccaratResultBinding.bind(topViewContainer);
            id = R.id.center_controls;
            View centerViewContainer = ViewBindings.findChildViewById(view, id);
            if (centerViewContainer != null) {
                // If a later lookup fails, the nested bindings built so far are dropped along with
                // the exception.
                CenterControlsBinding centerControls = CenterControlsBinding.bind(centerViewContainer);
                id = R.id.bottom_controls;
                View bottomViewContainer = ViewBindings.findChildViewById(view, id);
                if (bottomViewContainer != null) {
                    ThreeImageBinding bottomControls = ThreeImageBinding.bind(bottomViewContainer);
                    id = R.id.progress_controls;
                    View progressViewContainer = ViewBindings.findChildViewById(view, id);
                    if (progressViewContainer != null) {
                        FourImageBinding3 progressControls = FourImageBinding3.bind(progressViewContainer);
                        // findChildViewById is generic, so a view with this ID but of another type
                        // fails with ClassCastException at the assignment instead of reaching the
                        // throw below.
                        id = R.id.control_group;
                        Group controlGroup = ViewBindings.findChildViewById(view, id);
                        if (controlGroup != null) {
                            id = R.id.cover_image;
                            ImageView coverImage = ViewBindings.findChildViewById(view, id);
                            if (coverImage != null) {
                                id = R.id.avatar;
                                // The lookup must produce a ShapeableImageView; a plain ImageView
                                // carrying this ID would fail the implicit cast.
                                ShapeableImageView avatar = ViewBindings.findChildViewById(view, id);
                                if (avatar != null) {
                                    id = R.id.thumbnail;
                                    ImageView thumbnail = ViewBindings.findChildViewById(view, id);
                                    if (thumbnail != null) {
                                        id = R.id.icon_left;
                                        ImageView iconLeft = ViewBindings.findChildViewById(view, id);
                                        if (iconLeft != null) {
                                            id = R.id.icon_right;
                                            ImageView iconRight = ViewBindings.findChildViewById(view, id);
                                            if (iconRight != null) {
                                                id = R.id.icon_center;
                                                ImageView iconCenter = ViewBindings.findChildViewById(view, id);
                                                if (iconCenter != null) {
                                                    id = R.id.player_view;
                                                    // The PlayerView is only found here; no player is
                                                    // attached to it in this class.
                                                    PlayerView playerView = ViewBindings.findChildViewById(view, id);
                                                    if (playerView != null) {
                                                        id = R.id.duration_text;
                                                        TextView durationText = ViewBindings.findChildViewById(view, id);
                                                        if (durationText != null) {
                                                            // The root is cast only after all thirteen lookups
                                                            // succeed, so a root that is not a ConstraintLayout
                                                            // fails here with ClassCastException.
                                                            return new MediaPlayerBinding((ConstraintLayout) view, topControls, centerControls, bottomControls, progressControls, controlGroup, coverImage, avatar, thumbnail, iconLeft, iconRight, iconCenter, playerView, durationText);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; for example, if everything through thumbnail is
        // found but icon_left is missing, id is R.id.icon_left and the message is the prefix
        // followed by that ID's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Root view of this binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the view given to bind, not a copy.
        return root;
    }
}
