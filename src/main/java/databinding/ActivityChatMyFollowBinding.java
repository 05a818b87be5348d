package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_chat_my_follow: the views its screens look up, each required by bind.
 */
public final class ActivityChatMyFollowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final View navigationView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout toolBar;

  @NonNull
  public final ImageView ivEmptyMsg;

  private ActivityChatMyFollowBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerList, @NonNull ImageView logoImage, @NonNull TextView titleText, @NonNull DrawerLayout drawerLayout, @NonNull View navigationView, @NonNull ConstraintLayout headerLayout, @NonNull ConstraintLayout toolBar, @NonNull ImageView ivEmptyMsg) {
    this.rootView = rootView;
    this.recyclerList = recyclerList;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.headerLayout = headerLayout;
    this.toolBar = toolBar;
    this.ivEmptyMsg = ivEmptyMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMyFollowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMyFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerList;
      RecyclerView recyclerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.navigationView;
      View navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      ConstraintLayout toolBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.ivEmptyMsg;
      ImageView ivEmptyMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyMsg == null) {
        break missingId;
      }

      return new ActivityChatMyFollowBinding((ConstraintLayout) rootView, recyclerList, logoImage, titleText, drawerLayout, navigationView, headerLayout, toolBar, ivEmptyMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
