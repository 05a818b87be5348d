/*
 * Binds the main_content layout: a ConstraintLayout root holding a frame, a relative layout, title
 * and subtitle text views, and an included action bar. The inflate overloads create the tree and
 * call bind. bind looks up the five children in declaration order and wraps the action bar view in
 * its own ActionBarBinding. If any lookup comes back null, bind throws with that view's resource
 * name and no binding is returned.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class MainContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final RelativeLayout relative;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  /**
   * Nested binding rather than a raw view, so the action bar's own children are reached through
   * it.
   */
  @NonNull
  public final ActionBarBinding actionBar;

  public MainContentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull RelativeLayout relative, @NonNull TextView title, @NonNull TextView subtitle,
      @NonNull ActionBarBinding actionBar) {
    this.rootView = rootView;
    this.frame = frame;
    this.relative = relative;
    this.title = title;
    this.subtitle = subtitle;
    this.actionBar = actionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, R.id.frame);
      if (frame == null) {
        break missingId;
      }

      id = R.id.relative;
      RelativeLayout relative = ViewBindings.findChildViewById(rootView, R.id.relative);
      if (relative == null) {
        break missingId;
      }

      // The title field is read from the mainTitle id, so renaming that id in the layout requires
      // changing this lookup.
      id = R.id.mainTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.mainTitle);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.actionBar;
      View actionBar = ViewBindings.findChildViewById(rootView, R.id.actionBar);
      if (actionBar == null) {
        break missingId;
      }
      // The action bar is bound last, after all four plain views have been found.
      ActionBarBinding actionBarBinding = ActionBarBinding.bind(actionBar);

      return new MainContentBinding((ConstraintLayout) rootView, frame, relative, title, subtitle,
          actionBarBinding);
    }
    // The message is Missing required view with ID: followed by the resource name. For example, it
    // ends in id/subtitle when only the subtitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
