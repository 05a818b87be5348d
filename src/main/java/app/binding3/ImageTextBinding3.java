package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.sytavik.wbpalmstar.uex11818.R;
import y5.a_2;
import y5.b_2;

/**
 * Binding for R.layout.imageText. innerLayout is not a child but the ConstraintLayout root
 * itself.
 */
public final class ImageTextBinding3 implements a_2 {

  public final ConstraintLayout rootView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ConstraintLayout innerLayout;

  public final TextView textView;

  public ImageTextBinding3(ConstraintLayout rootView, ImageView imageFirst,
      ImageView imageSecond, ConstraintLayout innerLayout,
      TextView textView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.innerLayout = innerLayout;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params. With attachToParent true, a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.imageText, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextBinding3 bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so a break reports the view that came back null.
    missingId: {
      id = R.id.imageTextImageFirst;
      ImageView imageFirst = (ImageView) b_2.a(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.imageTextImageSecond;
      ImageView imageSecond = (ImageView) b_2.a(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      // The root doubles as innerLayout. The cast runs after both image lookups, so a wrong root
      // type shows up as ClassCastException, never as a missing view.
      ConstraintLayout innerLayout = (ConstraintLayout) rootView;

      id = R.id.imageTextText;
      TextView textView = (TextView) b_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ImageTextBinding3((ConstraintLayout) rootView, imageFirst, imageSecond,
          innerLayout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
