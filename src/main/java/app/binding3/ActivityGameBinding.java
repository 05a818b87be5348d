/*
 * Holds typed references to the views of the activity_game layout, whose root is a DrawerLayout.
 * The two inflate overloads inflate that layout and pass the root to bind. bind looks up each
 * required child by id in a fixed order, casts it to its expected type and passes them all to the
 * constructor. If any lookup returns null, bind stops at once and throws a NullPointerException
 * naming the id it was trying. A layout that lacks a view therefore fails during binding rather
 * than later, when the view is first used.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.GameListView;


public final class ActivityGameBinding implements ViewBinding {
    /**
     * Root of the layout, which getRoot returns; bind also stores this same object in
     * drawerContainer.
     */
    public final DrawerLayout drawerLayout;
    public final ImageView ivBanner;
    /**
     * This is never a separate child view: bind passes the root DrawerLayout both here and to
     * drawerLayout, so the two fields refer to one view.
     */
    public final DrawerLayout drawerContainer;
    public final FragmentContainerView fragmentTop;
    public final FragmentContainerView fragmentBottom;
    public final ImageView ivLogo;
    public final NavigationView navigationView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    public final GameListView gameListView;
    public final WebView webView;

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent, so no parent supplies layout params for the root during inflation.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityGameBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the root by hand below. If attachToParent is
        // true and viewGroup is null, addView throws a NullPointerException.
        View root = layoutInflater.inflate(R.layout.activity_game, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    public final DrawerLayout getRoot() {
        return this.drawerLayout;
    }

    public ActivityGameBinding(DrawerLayout drawerLayout, ImageView imageView, DrawerLayout drawerLayout2, FragmentContainerView fragmentContainerView, FragmentContainerView fragmentContainerView2, ImageView imageView2, NavigationView navigationView, Toolbar toolbar, TextView textView, GameListView gameListView, WebView webView) {
        this.drawerLayout = drawerLayout;
        this.ivBanner = imageView;
        this.drawerContainer = drawerLayout2;
        this.fragmentTop = fragmentContainerView;
        this.fragmentBottom = fragmentContainerView2;
        this.ivLogo = imageView2;
        this.navigationView = navigationView;
        this.toolbar = toolbar;
        this.tvTitle = textView;
        this.gameListView = gameListView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityGameBinding bind(@NonNull View view) {
        // The id variable is reassigned before every lookup, so after a failed lookup it still
        // holds the missing id and the final throw can name it.
        int i = R.id.iv_banner;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            // The root is cast only after iv_banner is found. A root that is not a DrawerLayout
            // throws ClassCastException here, not the missing-view exception.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            i = R.id.fragment_top;
            FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
            if (fragmentContainerView != null) {
                // fragmentBottom is resolved through R.id.fragment_container, the same id name
                // activity_main uses for its fragment container.
                i = R.id.fragment_container;
                FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                if (fragmentContainerView2 != null) {
                    i = R.id.iv_game_logo;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView2 != null) {
                        i = R.id.navigation_view;
                        NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, i);
                        if (navigationView != null) {
                            i = R.id.game_toolbar;
                            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, i);
                            if (toolbar != null) {
                                i = R.id.tv_title;
                                TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView != null) {
                                    i = R.id.game_list_view;
                                    GameListView gameListView = (GameListView) ViewBindings.findChildViewById(view, i);
                                    if (gameListView != null) {
                                        i = R.id.web_view;
                                        WebView webView = (WebView) ViewBindings.findChildViewById(view, i);
                                        if (webView != null) {
                                            // The root is passed twice, filling both drawerLayout
                                            // and drawerContainer.
                                            return new ActivityGameBinding(drawerLayout, imageView, drawerLayout, fragmentContainerView, fragmentContainerView2, imageView2, navigationView, toolbar, textView, gameListView, webView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. For example, if iv_banner and
        // fragment_top are present but fragment_container is absent, the id variable holds
        // fragment_container and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
