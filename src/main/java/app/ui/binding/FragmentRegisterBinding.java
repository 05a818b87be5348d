package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.fragment_register: the views its screens look up, each required by bind.
 */
public final class FragmentRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llVerifyCodeError;

  @NonNull
  public final View blockVerification;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText editFastRegisterPhoneOtp;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final View extraInput3;

  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llVerifyCodeError, @NonNull View blockVerification, @NonNull TextView subtitleText, @NonNull EditText emailInput, @NonNull EditText editFastRegisterPhoneOtp, @NonNull ImageView logoImage, @NonNull View extraInput3) {
    this.rootView = rootView;
    this.llVerifyCodeError = llVerifyCodeError;
    this.blockVerification = blockVerification;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.editFastRegisterPhoneOtp = editFastRegisterPhoneOtp;
    this.logoImage = logoImage;
    this.extraInput3 = extraInput3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llVerifyCodeError;
      LinearLayout llVerifyCodeError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llVerifyCodeError == null) {
        break missingId;
      }

      id = R.id.blockVerification;
      View blockVerification = ViewBindings.findChildViewById(rootView, id);
      if (blockVerification == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.emailInput;
      EditText emailInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.editFastRegisterPhoneOtp;
      EditText editFastRegisterPhoneOtp = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editFastRegisterPhoneOtp == null) {
        break missingId;
      }

      id = R.id.logoImage;
      ImageView logoImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.extraInput3;
      View extraInput3 = ViewBindings.findChildViewById(rootView, id);
      if (extraInput3 == null) {
        break missingId;
      }

      return new FragmentRegisterBinding((ConstraintLayout) rootView, llVerifyCodeError, blockVerification, subtitleText, emailInput, editFastRegisterPhoneOtp, logoImage, extraInput3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
