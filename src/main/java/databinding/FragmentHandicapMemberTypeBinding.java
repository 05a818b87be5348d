package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_handicap_member_type: the views its screens look up, each required by bind.
 */
public final class FragmentHandicapMemberTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutActingMember;

  @NonNull
  public final ConstraintLayout layoutGeneralMember;

  @NonNull
  public final ImageView ivActingMember;

  @NonNull
  public final ImageView ivGeneralMember;

  private FragmentHandicapMemberTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout layoutActingMember, @NonNull ConstraintLayout layoutGeneralMember, @NonNull ImageView ivActingMember, @NonNull ImageView ivGeneralMember) {
    this.rootView = rootView;
    this.layoutActingMember = layoutActingMember;
    this.layoutGeneralMember = layoutGeneralMember;
    this.ivActingMember = ivActingMember;
    this.ivGeneralMember = ivGeneralMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandicapMemberTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandicapMemberTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_handicap_member_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandicapMemberTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layoutActingMember;
      ConstraintLayout layoutActingMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActingMember == null) {
        break missingId;
      }

      id = R.id.layoutGeneralMember;
      ConstraintLayout layoutGeneralMember = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneralMember == null) {
        break missingId;
      }

      id = R.id.ivActingMember;
      ImageView ivActingMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivActingMember == null) {
        break missingId;
      }

      id = R.id.ivGeneralMember;
      ImageView ivGeneralMember = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGeneralMember == null) {
        break missingId;
      }

      return new FragmentHandicapMemberTypeBinding((ConstraintLayout) rootView, layoutActingMember, layoutGeneralMember, ivActingMember, ivGeneralMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
