package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.dialog_telte_vo_sound_effect_setting: the views its screens look up, each required by bind.
 */
public final class DialogTelteVoSoundEffectSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final CheckBox backgroundMusicSwitch;

  @NonNull
  public final SeekBar backgroundMusicSeekBar;

  @NonNull
  public final CheckBox soundEffectSwitch;

  @NonNull
  public final SeekBar soundEffectSeekBar;

  @NonNull
  public final ImageView backgroundMusicIcon;

  @NonNull
  public final ImageView soundEffectIcon;

  private DialogTelteVoSoundEffectSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmButton, @NonNull CheckBox backgroundMusicSwitch, @NonNull SeekBar backgroundMusicSeekBar, @NonNull CheckBox soundEffectSwitch, @NonNull SeekBar soundEffectSeekBar, @NonNull ImageView backgroundMusicIcon, @NonNull ImageView soundEffectIcon) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.backgroundMusicSwitch = backgroundMusicSwitch;
    this.backgroundMusicSeekBar = backgroundMusicSeekBar;
    this.soundEffectSwitch = soundEffectSwitch;
    this.soundEffectSeekBar = soundEffectSeekBar;
    this.backgroundMusicIcon = backgroundMusicIcon;
    this.soundEffectIcon = soundEffectIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelteVoSoundEffectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelteVoSoundEffectSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_telte_vo_sound_effect_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTelteVoSoundEffectSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirmButton;
      TextView confirmButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.backgroundMusicSwitch;
      CheckBox backgroundMusicSwitch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicSwitch == null) {
        break missingId;
      }

      id = R.id.backgroundMusicSeekBar;
      SeekBar backgroundMusicSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicSeekBar == null) {
        break missingId;
      }

      id = R.id.soundEffectSwitch;
      CheckBox soundEffectSwitch = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (soundEffectSwitch == null) {
        break missingId;
      }

      id = R.id.soundEffectSeekBar;
      SeekBar soundEffectSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (soundEffectSeekBar == null) {
        break missingId;
      }

      id = R.id.backgroundMusicIcon;
      ImageView backgroundMusicIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backgroundMusicIcon == null) {
        break missingId;
      }

      id = R.id.soundEffectIcon;
      ImageView soundEffectIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (soundEffectIcon == null) {
        break missingId;
      }

      return new DialogTelteVoSoundEffectSettingBinding((ConstraintLayout) rootView, confirmButton, backgroundMusicSwitch, backgroundMusicSeekBar, soundEffectSwitch, soundEffectSeekBar, backgroundMusicIcon, soundEffectIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
