package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_telte_vo_chip_selector: the views its screens look up, each required by bind.
 */
public final class DialogTelteVoChipSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View vFgChipSelectorClose;

  @NonNull
  public final View vFgChipSelectorConfirm;

  @NonNull
  public final View vFgChipSelectorCover;

  @NonNull
  public final RecyclerView rvFgChipSelectorCustom;

  @NonNull
  public final RecyclerView rvFgChipSelectorDefault;

  @NonNull
  public final TextView tvFgChipSelectorTitle;

  private DialogTelteVoChipSelectorBinding(@NonNull ConstraintLayout rootView, @NonNull View vFgChipSelectorClose, @NonNull View vFgChipSelectorConfirm, @NonNull View vFgChipSelectorCover, @NonNull RecyclerView rvFgChipSelectorCustom, @NonNull RecyclerView rvFgChipSelectorDefault, @NonNull TextView tvFgChipSelectorTitle) {
    this.rootView = rootView;
    this.vFgChipSelectorClose = vFgChipSelectorClose;
    this.vFgChipSelectorConfirm = vFgChipSelectorConfirm;
    this.vFgChipSelectorCover = vFgChipSelectorCover;
    this.rvFgChipSelectorCustom = rvFgChipSelectorCustom;
    this.rvFgChipSelectorDefault = rvFgChipSelectorDefault;
    this.tvFgChipSelectorTitle = tvFgChipSelectorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telte_vo_chip_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelteVoChipSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vFgChipSelectorClose;
      View vFgChipSelectorClose = ViewBindings.findChildViewById(rootView, id);
      if (vFgChipSelectorClose == null) {
        break missingId;
      }

      id = R.id.vFgChipSelectorConfirm;
      View vFgChipSelectorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (vFgChipSelectorConfirm == null) {
        break missingId;
      }

      id = R.id.vFgChipSelectorCover;
      View vFgChipSelectorCover = ViewBindings.findChildViewById(rootView, id);
      if (vFgChipSelectorCover == null) {
        break missingId;
      }

      id = R.id.rvFgChipSelectorCustom;
      RecyclerView rvFgChipSelectorCustom = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgChipSelectorCustom == null) {
        break missingId;
      }

      id = R.id.rvFgChipSelectorDefault;
      RecyclerView rvFgChipSelectorDefault = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFgChipSelectorDefault == null) {
        break missingId;
      }

      id = R.id.tvFgChipSelectorTitle;
      TextView tvFgChipSelectorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFgChipSelectorTitle == null) {
        break missingId;
      }

      return new DialogTelteVoChipSelectorBinding((ConstraintLayout) rootView, vFgChipSelectorClose, vFgChipSelectorConfirm, vFgChipSelectorCover, rvFgChipSelectorCustom, rvFgChipSelectorDefault, tvFgChipSelectorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
