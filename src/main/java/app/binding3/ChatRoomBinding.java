/*
 * Binds the chat_room layout, a ConstraintLayout root holding twenty-three required children: a
 * text input, images, lists, plain views and constraint Group helpers. inflate builds the tree and
 * passes its root to bind, which fetches each child by id in one long chain and stops at the first
 * that is absent, throwing a NullPointerException with that id's resource name. The constructor
 * takes the views grouped by type, and bind passes them in that same grouped order, so a returned
 * binding holds every view with no nulls.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRoomBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id chat_room_avatar.
     */
    public final ImageView gamePlaceholderImage;

    public final ImageView badgeImage;

    public final ImageView closeImage;

    public final ImageView arrowImage;

    public final ImageView coverImage;

    public final View dividerOne;

    public final View dividerTwo;

    public final ImageView iconImage;

    /**
     * Filled from chat_room_input; the field type is EditText, so that id must name an EditText or
     * a subclass, or the cast in bind fails.
     */
    public final EditText searchEdit;

    /**
     * A nested ConstraintLayout found under chat_room_toolbar, separate from the root held in
     * rootView.
     */
    public final ConstraintLayout toolbarLayout;

    /**
     * groupA to groupC are ConstraintLayout Group helpers from chat_room_group_a, _b and _c;
     * setting a Group's visibility applies to every view it references, so changing one can affect
     * several other fields at once.
     */
    public final Group groupA;

    public final Group groupB;

    public final Group groupC;

    /**
     * None of the three RecyclerViews gets a layout manager or adapter in this class; callers have
     * to supply both before any items show.
     */
    public final RecyclerView listView;

    public final RecyclerView gridView;

    public final ImageView likeImage;

    public final ImageView moreImage;

    public final View overlayView;

    public final ImageView shareImage;

    public final View spacerView;

    public final RecyclerView tagsList;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Arguments are grouped by view type rather than in field order; the four View arguments at
     * the end share a type, so mixing up dividerOne, dividerTwo, spacerView and overlayView would
     * compile silently.
     */
    public ChatRoomBinding(ConstraintLayout rootView,
            ConstraintLayout toolbarLayout, EditText searchEdit,
            Group groupA, Group groupB, Group groupC,
            ImageView gamePlaceholderImage, ImageView coverImage,
            ImageView iconImage, ImageView badgeImage,
            ImageView closeImage, ImageView arrowImage,
            ImageView shareImage, ImageView moreImage,
            ImageView likeImage, RecyclerView listView,
            RecyclerView gridView, RecyclerView tagsList,
            TextView titleText, TextView subtitleText, View dividerOne,
            View dividerTwo, View spacerView, View overlayView) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.searchEdit = searchEdit;
        this.groupA = groupA;
        this.groupB = groupB;
        this.groupC = groupC;
        this.gamePlaceholderImage = gamePlaceholderImage;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.closeImage = closeImage;
        this.arrowImage = arrowImage;
        this.shareImage = shareImage;
        this.moreImage = moreImage;
        this.likeImage = likeImage;
        this.listView = listView;
        this.gridView = gridView;
        this.tagsList = tagsList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.spacerView = spacerView;
        this.overlayView = overlayView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRoomBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated unattached; when attachToParent is true it is added to parent,
        // which must then be non-null, and bind runs on it in both cases.
        View root = inflater.inflate(R.layout.chat_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRoomBinding bind(@NonNull View rootView) {
        // Each failed lookup leaves the block with the id of the missing view.
        int id;
        missingId:
        {
            // Checks run top to bottom and the first absent id ends the block; a layout missing
            // chat_room_icon and chat_room_title fails with chat_room_icon, and the later ids are
            // never searched.
            id = R.id.chat_room_toolbar;
            ConstraintLayout toolbarLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }
            id = R.id.chat_room_input;
            EditText searchEdit = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }
            // The three Group helpers are found like ordinary children, since Group is itself a
            // View in the tree.
            id = R.id.chat_room_group_a;
            Group groupA = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupA == null) {
                break missingId;
            }
            id = R.id.chat_room_group_b;
            Group groupB = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupB == null) {
                break missingId;
            }
            id = R.id.chat_room_group_c;
            Group groupC = (Group) ViewBindings.findChildViewById(rootView, id);
            if (groupC == null) {
                break missingId;
            }
            // Nine image lookups follow, each cast to ImageView; the avatar id fills
            // gamePlaceholderImage.
            id = R.id.chat_room_avatar;
            ImageView gamePlaceholderImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (gamePlaceholderImage == null) {
                break missingId;
            }
            id = R.id.chat_room_cover;
            ImageView coverImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (coverImage == null) {
                break missingId;
            }
            id = R.id.chat_room_icon;
            ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }
            id = R.id.chat_room_badge;
            ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }
            id = R.id.chat_room_close;
            ImageView closeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }
            id = R.id.chat_room_arrow;
            ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }
            id = R.id.chat_room_share;
            ImageView shareImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }
            id = R.id.chat_room_more;
            ImageView moreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }
            id = R.id.chat_room_like;
            ImageView likeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (likeImage == null) {
                break missingId;
            }
            // Three RecyclerView lookups; a view of another class under these ids raises
            // ClassCastException rather than the missing-view exception.
            id = R.id.chat_room_list;
            RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }
            id = R.id.chat_room_grid;
            RecyclerView gridView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (gridView == null) {
                break missingId;
            }
            id = R.id.chat_room_tags;
            RecyclerView tagsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (tagsList == null) {
                break missingId;
            }
            id = R.id.chat_room_title;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = R.id.chat_room_subtitle;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            // These four are taken as plain View, so no cast is needed and any view class under
            // these ids is accepted.
            id = R.id.chat_room_divider_one;
            View dividerOne = ViewBindings.findChildViewById(rootView, id);
            if (dividerOne == null) {
                break missingId;
            }
            id = R.id.chat_room_divider_two;
            View dividerTwo = ViewBindings.findChildViewById(rootView, id);
            if (dividerTwo == null) {
                break missingId;
            }
            id = R.id.chat_room_spacer;
            View spacerView = ViewBindings.findChildViewById(rootView, id);
            if (spacerView == null) {
                break missingId;
            }
            id = R.id.chat_room_overlay;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }
            // Only reached when all twenty-three lookups succeeded; the root cast requires the
            // layout's top element to be a ConstraintLayout.
            return new ChatRoomBinding((ConstraintLayout) rootView, toolbarLayout, searchEdit,
                    groupA, groupB, groupC,
                    gamePlaceholderImage, coverImage, iconImage, badgeImage, closeImage, arrowImage, shareImage, moreImage, likeImage,
                    listView, gridView, tagsList,
                    titleText, subtitleText, dividerOne, dividerTwo, spacerView, overlayView);
        }
        // id still holds the failed lookup, and getResourceName turns it into text such as a name
        // ending in id/chat_room_grid.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
