package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_handicap: the views its screens look up, each required by bind.
 */
public final class FragmentHandicapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnQrCode;

  @NonNull
  public final TextView btnCopyLink;

  @NonNull
  public final FragmentHandicapMemberTypeBinding memberType;

  @NonNull
  public final Spinner spinnerLink;

  private FragmentHandicapBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView btnOk, @NonNull TextView btnCancel, @NonNull TextView btnQrCode, @NonNull TextView btnCopyLink, @NonNull FragmentHandicapMemberTypeBinding memberType, @NonNull Spinner spinnerLink) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.btnOk = btnOk;
    this.btnCancel = btnCancel;
    this.btnQrCode = btnQrCode;
    this.btnCopyLink = btnCopyLink;
    this.memberType = memberType;
    this.spinnerLink = spinnerLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handicap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnQrCode;
      TextView btnQrCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnQrCode == null) {
        break missingId;
      }

      id = R.id.btnCopyLink;
      TextView btnCopyLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.memberType;
      View memberTypeView = ViewBindings.findChildViewById(rootView, id);
      if (memberTypeView == null) {
        break missingId;
      }
      FragmentHandicapMemberTypeBinding memberType = FragmentHandicapMemberTypeBinding.bind(memberTypeView);

      id = R.id.spinnerLink;
      Spinner spinnerLink = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLink == null) {
        break missingId;
      }

      return new FragmentHandicapBinding((ConstraintLayout) rootView, recyclerView, btnOk, btnCancel, btnQrCode, btnCopyLink, memberType, spinnerLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
