/*
 * Binds the drawer_home layout, whose root is a DrawerLayout, to typed fields for its bars,
 * fragment hosts, sprite animations, navigation menu, countdown view and texts. inflate builds the
 * tree, optionally attaches it to a parent, and delegates to bind. bind resolves each required
 * child view one at a time and aborts at the first absent id with an exception naming it. The
 * drawer root itself is stored twice, as rootView and as mainDrawer.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.TimingRedEnpCountDownTimer;
import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DrawerHomeBinding implements ViewBinding{

  public final ImageView avatarImage;

  public final LinearLayout infoLayout;

  public final FrameLayout fragmentFrame;

  public final IndependentSpriteAnimationView spriteAnimation;

  public final ConstraintLayout bottomBar;

  public final ImageView badgeImage;

  public final FragmentContainerView fragmentContainer;

  public final TextView hintText;

  public final DrawerLayout rootView;

  /**
   * When built by bind, this refers to the same DrawerLayout object as rootView, because bind
   * passes the root for both.
   */
  public final DrawerLayout mainDrawer;

  public final TextView priceText;

  public final ConstraintLayout mainContentLayout;

  public final IndependentSpriteAnimationView confettiAnimation;

  public final RecyclerView menuList;

  public final TimingRedEnpCountDownTimer countdownView;

  /**
   * Typed as plain View, as is overlayView, so bind accepts any view class at these ids.
   */
  public final View dividerView;

  public final View overlayView;

  public final TextView timeText;

  public final ImageView logoImage;

  public final ConstraintLayout topBar;

  public final Guideline guideline;

  public final NavigationView navigationView;

  public final ConstraintLayout middleBar;

  /**
   * Assigns each argument to its field without checks. The parameter order follows bind's lookup
   * order, not the field order, and rootView and mainDrawer are separate slots that bind fills
   * with one object.
   */
  public DrawerHomeBinding(DrawerLayout rootView, ConstraintLayout topBar,
      ConstraintLayout middleBar, ConstraintLayout bottomBar, LinearLayout infoLayout,
      ConstraintLayout mainContentLayout, DrawerLayout mainDrawer, FrameLayout fragmentFrame,
      FragmentContainerView fragmentContainer, Guideline guideline, ImageView avatarImage,
      ImageView logoImage, IndependentSpriteAnimationView spriteAnimation, ImageView badgeImage,
      IndependentSpriteAnimationView confettiAnimation, View overlayView,
      NavigationView navigationView, RecyclerView menuList,
      TimingRedEnpCountDownTimer countdownView, TextView timeText, TextView priceText,
      TextView hintText, View dividerView) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.mainContentLayout = mainContentLayout;
    this.fragmentFrame = fragmentFrame;
    this.spriteAnimation = spriteAnimation;
    this.fragmentContainer = fragmentContainer;
    this.confettiAnimation = confettiAnimation;
    this.menuList = menuList;
    this.navigationView = navigationView;
    this.mainDrawer = mainDrawer;
    this.avatarImage = avatarImage;
    this.guideline = guideline;
    this.logoImage = logoImage;
    this.topBar = topBar;
    this.middleBar = middleBar;
    this.bottomBar = bottomBar;
    this.countdownView = countdownView;
    this.hintText = hintText;
    this.timeText = timeText;
    this.priceText = priceText;
    this.dividerView = dividerView;
    this.overlayView = overlayView;
    this.badgeImage = badgeImage;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHomeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that it returns the drawer root rather than the
    // parent, which bind then casts to DrawerLayout.
    View root = inflater.inflate(R.layout.drawer_home, parent, false);
    // parent must be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHomeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being searched, so the exception after the labeled block names the
    // view that was not found.
    int id;
    missingId: {
      // Lookups run top to bottom. The first null jumps straight to the throw, so later views are
      // never searched.
      id = R.id.topBar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.middleBar;
      ConstraintLayout middleBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.mainContentLayout;
      ConstraintLayout mainContentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      // The root is cast only after the first five children are found. A root that is not a
      // DrawerLayout therefore throws ClassCastException here, unless one of those five was
      // already missing.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fragmentFrame;
      FrameLayout fragmentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragmentFrame == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.spriteAnimation;
      // A view of any class other than IndependentSpriteAnimationView at this id throws
      // ClassCastException instead of counting as missing.
      IndependentSpriteAnimationView spriteAnimation = (IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (spriteAnimation == null) {
        break missingId;
      }

      id = R.id.badgeImage;
      ImageView badgeImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.confettiAnimation;
      IndependentSpriteAnimationView confettiAnimation = (IndependentSpriteAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (confettiAnimation == null) {
        break missingId;
      }

      id = R.id.overlayView;
      // No cast is applied, so any view class satisfies this lookup and only absence fails it.
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.menuList;
      RecyclerView menuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (menuList == null) {
        break missingId;
      }

      id = R.id.countdownView;
      // The view at countdownView must be a TimingRedEnpCountDownTimer, or the cast throws.
      TimingRedEnpCountDownTimer countdownView = (TimingRedEnpCountDownTimer) ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.priceText;
      TextView priceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.hintText;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // drawerLayout fills both the rootView and mainDrawer parameters, so those two fields share
      // one object.
      return new DrawerHomeBinding(drawerLayout, topBar, middleBar, bottomBar, infoLayout,
          mainContentLayout, drawerLayout, fragmentFrame, fragmentContainer, guideline,
          avatarImage, logoImage, spriteAnimation, badgeImage, confettiAnimation, overlayView,
          navigationView, menuList, countdownView, timeText, priceText, hintText,
          dividerView);
    }

    // If topBar through hintText all resolve but dividerView does not, id still holds
    // R.id.dividerView and getResourceName supplies its full name for the message.
    throw new NullPointerException("Missing required view with ID: "
        .concat(rootView.getResources().getResourceName(id)));
  }
}
