/*
 * Binds the main_drawer layout, whose root must be a DrawerLayout holding chat views, a content
 * frame, a fragment container, a NavigationView and a toolbar. inflate builds the tree, and bind
 * looks up the required children in a fixed order, throwing on the first missing one with its
 * resource name. The root is stored twice, as rootView and as drawerLayout. The view with ID
 * toolbarInclude is wrapped in a nested ToolbarLayoutBinding instead of being kept as a plain
 * view.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import app.ui.binding.ToolbarLayoutBinding;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatGroupView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatRedEnvelopeView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.chat.ChatServiceView;

public final class MainDrawerBinding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootView;

    @NonNull
    public final ChatGroupView groupChatView;

    @NonNull
    public final ChatRedEnvelopeView redEnvelopeView;

    @NonNull
    public final ChatServiceView serviceChatView;

    @NonNull
    public final FrameLayout contentFrame;

    /**
     * Same object as rootView; bind sets both from the one root.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final RelativeLayout toolbarLayout;

    /**
     * Nested binding rooted at the view with ID toolbarInclude.
     */
    @NonNull
    public final ToolbarLayoutBinding includedBar;

    /**
     * Does not check that drawerLayout and rootView match; bind passes the same view for both.
     */
    public MainDrawerBinding(@NonNull DrawerLayout rootView, @NonNull ChatGroupView groupChatView,
        @NonNull ChatRedEnvelopeView redEnvelopeView, @NonNull ChatServiceView serviceChatView,
        @NonNull FrameLayout contentFrame, @NonNull DrawerLayout drawerLayout,
        @NonNull FragmentContainerView fragmentContainer, @NonNull NavigationView navigationView,
        @NonNull RelativeLayout toolbarLayout, @NonNull ToolbarLayoutBinding includedBar) {
        this.rootView = rootView;
        this.groupChatView = groupChatView;
        this.redEnvelopeView = redEnvelopeView;
        this.serviceChatView = serviceChatView;
        this.contentFrame = contentFrame;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.navigationView = navigationView;
        this.toolbarLayout = toolbarLayout;
        this.includedBar = includedBar;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainDrawerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root. addView below attaches
        // it, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.main_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainDrawerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The chat views are looked up first, so a failure here is reported before the root's
            // type is checked.
            id = R.id.chatGroup;
            ChatGroupView groupChatView = ViewBindings.findChildViewById(rootView, id);
            if (groupChatView == null) {
                break missingId;
            }

            id = R.id.chatRedEnvelope;
            ChatRedEnvelopeView redEnvelopeView = ViewBindings.findChildViewById(rootView, id);
            if (redEnvelopeView == null) {
                break missingId;
            }

            id = R.id.chatService;
            ChatServiceView serviceChatView = ViewBindings.findChildViewById(rootView, id);
            if (serviceChatView == null) {
                break missingId;
            }

            id = R.id.contentFrame;
            FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            // No lookup is needed because the drawer is the root itself. This cast throws
            // ClassCastException if the root is another type, but only after the four lookups
            // above have passed.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.fragmentContainer;
            FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }

            id = R.id.toolbarLayout;
            RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbarInclude;
            View includedBar = ViewBindings.findChildViewById(rootView, id);
            if (includedBar == null) {
                break missingId;
            }
            // Builds the nested binding on the found view before the outer binding exists; an
            // exception thrown from it ends bind here.
            ToolbarLayoutBinding binding_includedBar = ToolbarLayoutBinding.bind(includedBar);

            // rootView is cast again here; this cast cannot fail once the earlier cast succeeded.
            return new MainDrawerBinding((DrawerLayout) rootView, groupChatView, redEnvelopeView,
                serviceChatView, contentFrame, drawerLayout, fragmentContainer, navigationView,
                toolbarLayout, binding_includedBar);
        }
        // Reached only by a break, with id naming the lookup that failed, for example
        // R.id.toolbarInclude if the included toolbar is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
