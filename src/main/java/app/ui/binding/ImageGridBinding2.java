package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the image grid: a RelativeLayout root and six required ImageViews.
 */
public final class ImageGridBinding2 implements ViewBinding {

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ImageView sixthImage;

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The inflater for views.
   * @return A view binding instance.
   */
  @NonNull
  public static ImageGridBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}, according to the provided
   * {@code attachToParent} flag.
   * <p>
   * If {@code attachToParent} is {@code true}, the resulting view binding instance contains a view
   * hierarchy that is attached to the specified {@code parent}.
   * </p>
   *
   * @param inflater The inflater for views.
   * @param parent The parent to be used.
   * @param attachToParent If to attach the inflated view hierarchy to {@code parent}.
   * @return A view binding instance.
   */
  @NonNull
  public static ImageGridBinding2 inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passed false so inflate returns the layout root itself. Attaching is done by hand below, so
    // bind still receives that root.
    View root = inflater.inflate(R.layout.image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the view hierarchy from the specified root view.
   *
   * @param root The root view of the view hierarchy.
   * @return A view binding instance.
   */
  @NonNull
  public static ImageGridBinding2 bind(@NonNull View root) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order first to sixth. Only the first missing one is reported, since the
    // block is left at once.
    missingId: {
      id = R.id.gridFirstImage;
      ImageView firstImage = ViewBindings.findChildViewById(root, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.gridSecondImage;
      ImageView secondImage = ViewBindings.findChildViewById(root, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.gridThirdImage;
      ImageView thirdImage = ViewBindings.findChildViewById(root, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.gridFourthImage;
      ImageView fourthImage = ViewBindings.findChildViewById(root, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = R.id.gridFifthImage;
      ImageView fifthImage = ViewBindings.findChildViewById(root, id);
      if (fifthImage == null) {
        break missingId;
      }

      id = R.id.gridSixthImage;
      ImageView sixthImage = ViewBindings.findChildViewById(root, id);
      if (sixthImage == null) {
        break missingId;
      }

      // All six arguments are ImageViews, so a reordered call compiles yet maps each field to
      // another view. The RelativeLayout cast throws ClassCastException for any other root type.
      return new ImageGridBinding2((RelativeLayout) root, firstImage, secondImage, thirdImage,
          fourthImage, fifthImage, sixthImage);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public ImageGridBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull ImageView fourthImage, @NonNull ImageView fifthImage,
      @NonNull ImageView sixthImage) {
    this.rootLayout = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.sixthImage = sixthImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }
}
