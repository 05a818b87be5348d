/*
 * Binds the views of the activity_main layout, whose root is a LinearLayout. The bound children
 * include three buttons, five text views, two images, a drawer, a fragment container, a navigation
 * view, a toolbar, three layout containers and a custom user identity view. Callers either inflate
 * through one of the two inflate overloads or pass an already inflated root to bind. bind resolves
 * eighteen required children one after another, each by its own id, and builds the binding only
 * when every one is found. The first absent id ends the chain and is reported in a
 * NullPointerException.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.page.vip.UserIdentityContainerView;


public final class ActivityMainBinding implements ViewBinding {
    /**
     * The root LinearLayout that getRoot returns. It is the view handed to bind, not a child found
     * by id.
     */
    public final LinearLayout rootLayout;
    public final ImageView ivAvatar;
    /**
     * btnSearch, btnMenu and btnVip are all Buttons, so only their ids (btn_search, btn_menu and
     * btn_vip) tell them apart during binding.
     */
    public final Button btnSearch;
    public final Button btnMenu;
    /**
     * Looked up by the id layout_header, which does not match the field name.
     */
    public final RelativeLayout contentLayout;
    /**
     * Looked up by layout_content. It is a separate view from contentLayout, which is bound to
     * layout_header.
     */
    public final LinearLayout layoutContent;
    public final Button btnVip;
    /**
     * Unlike in activity_game, the drawer here is a child found by id, not the root.
     */
    public final DrawerLayout drawerLayout;
    public final FragmentContainerView fragmentContainer;
    public final ImageView ivLogo;
    /**
     * tvTitle and tvSubtitle are bound from the ids tv_header_title and tv_header_subtitle.
     */
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final NavigationView navigationView;
    public final ConstraintLayout constraintContent;
    public final Toolbar toolbar;
    /**
     * tvName is bound from tv_user_name, while tvLevel and tvCoins use ids that match their names.
     */
    public final TextView tvName;
    public final TextView tvLevel;
    public final TextView tvCoins;
    /**
     * A custom view type. bind casts whatever view sits under user_identity_view to this type, so
     * a different view type there throws ClassCastException.
     */
    public final UserIdentityContainerView userIdentityView;

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so nothing is attached and no parent supplies layout params.
        return inflate(layoutInflater, null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false and then added by hand, so the parent
     * only supplies layout params unless attachToParent is true. With attachToParent true the parent must be non-null, or
     * addView throws.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final LinearLayout getRoot() {
        // The same object as the view that was passed to bind.
        return this.rootLayout;
    }

    /**
     * Parameters are positional and several share a type, such as the three Buttons and the five
     * TextViews. Swapping two of them still compiles but binds views to the wrong fields.
     */
    public ActivityMainBinding(LinearLayout linearLayout, ImageView imageView, Button button, Button button2, RelativeLayout relativeLayout, LinearLayout linearLayout2, Button button3, DrawerLayout drawerLayout, FragmentContainerView fragmentContainerView, ImageView imageView2, TextView textView, TextView textView2, NavigationView navigationView, ConstraintLayout constraintLayout, Toolbar toolbar, TextView textView3, TextView textView4, TextView textView5, UserIdentityContainerView userIdentityContainerView) {
        this.rootLayout = linearLayout;
        this.ivAvatar = imageView;
        this.btnSearch = button;
        this.btnMenu = button2;
        this.contentLayout = relativeLayout;
        this.layoutContent = linearLayout2;
        this.btnVip = button3;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainerView;
        this.ivLogo = imageView2;
        this.tvTitle = textView;
        this.tvSubtitle = textView2;
        this.navigationView = navigationView;
        this.constraintContent = constraintLayout;
        this.toolbar = toolbar;
        this.tvName = textView3;
        this.tvLevel = textView4;
        this.tvCoins = textView5;
        this.userIdentityView = userIdentityContainerView;
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view) {
        // Each lookup overwrites the id variable before searching, so after a failure it names
        // exactly the view that was missing.
        int i = R.id.iv_avatar;
        // The avatar is checked first, so its absence is reported ahead of any other missing view.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.btn_search;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = R.id.btn_menu;
                Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                if (button2 != null) {
                    i = R.id.layout_header;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, i);
                    if (relativeLayout != null) {
                        i = R.id.layout_content;
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                        if (linearLayout != null) {
                            i = R.id.btn_vip;
                            Button button3 = (Button) ViewBindings.findChildViewById(view, i);
                            if (button3 != null) {
                                i = R.id.drawer_layout;
                                // Cast right after the lookup, so a view of another type under
                                // drawer_layout throws ClassCastException instead of the
                                // missing-view exception.
                                DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(view, i);
                                if (drawerLayout != null) {
                                    i = R.id.fragment_container;
                                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                                    if (fragmentContainerView != null) {
                                        i = R.id.iv_logo;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView2 != null) {
                                            i = R.id.tv_header_title;
                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView != null) {
                                                i = R.id.tv_header_subtitle;
                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView2 != null) {
                                                    i = R.id.navigation_view;
                                                    NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, i);
                                                    if (navigationView != null) {
                                                        i = R.id.constraint_content;
                                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                        if (constraintLayout != null) {
                                                            // Resolved through the plain toolbar id, whereas
                                                            // activity_game uses game_toolbar for its Toolbar.
                                                            i = R.id.toolbar;
                                                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                                                            if (toolbar != null) {
                                                                i = R.id.tv_user_name;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                if (textView3 != null) {
                                                                    i = R.id.tv_level;
                                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                    if (textView4 != null) {
                                                                        i = R.id.tv_coins;
                                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                        if (textView5 != null) {
                                                                            i = R.id.user_identity_view;
                                                                            UserIdentityContainerView userIdentityContainerView = (UserIdentityContainerView) ViewBindings.findChildViewById(view, i);
                                                                            if (userIdentityContainerView != null) {
                                                                                // The root is cast to LinearLayout only here, after
                                                                                // all eighteen children are found. A wrong root type
                                                                                // therefore shows up only once the layout is
                                                                                // otherwise complete.
                                                                                return new ActivityMainBinding((LinearLayout) view, imageView, button, button2, relativeLayout, linearLayout, button3, drawerLayout, fragmentContainerView, imageView2, textView, textView2, navigationView, constraintLayout, toolbar, textView3, textView4, textView5, userIdentityContainerView);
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
                        }
                    }
                }
            }
        }
        // For example, if every id up to navigation_view is present but constraint_content is
        // absent, the id variable holds constraint_content and the message ends with its full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
