package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_live_jackpot: the views its screens look up, each required by bind.
 */
public final class FragmentLiveJackpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView arrowToggle;

  @NonNull
  public final RecyclerView slotList;

  @NonNull
  public final TextView disableButton;

  @NonNull
  public final TextView statusText;

  private FragmentLiveJackpotBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow, @NonNull ImageView arrowToggle, @NonNull RecyclerView slotList, @NonNull TextView disableButton, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.arrowToggle = arrowToggle;
    this.slotList = slotList;
    this.disableButton = disableButton;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveJackpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveJackpotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_live_jackpot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveJackpotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.arrowToggle;
      ImageView arrowToggle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowToggle == null) {
        break missingId;
      }

      id = R.id.slotList;
      RecyclerView slotList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (slotList == null) {
        break missingId;
      }

      id = R.id.disableButton;
      TextView disableButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (disableButton == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new FragmentLiveJackpotBinding((ConstraintLayout) rootView, ivArrow, arrowToggle, slotList, disableButton, statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
