/*
 * Binds the four_image_b3 layout, whose FrameLayout root holds four required images and one
 * optional one. bind checks the four frameImage ids in order and builds the binding from them.
 * Only then does it look up viewSlotText, which is left null rather than failing when absent.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FourImageBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView viewSlotText;

    /**
     * The root and the four slot fields are final; viewSlotText alone is public and mutable, so
     * any caller can overwrite it after bind.
     */
    public final FrameLayout root;
    public final ImageView viewSlotUp;
    public final ImageView viewSlotMiddle;
    public final ImageView viewSlotDown;
    public final ImageView imageFour;

    @NonNull
    public static FourImageBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FourImageBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, only supplies layout params here. The root is attached solely by
        // the addView below, which throws NullPointerException if attachToParent is true and
        // viewGroup is null.
        View root = layoutInflater.inflate(R.layout.four_image_b3, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Four ImageView parameters are told apart only by position. Swapping two still compiles but
     * crosses viewSlotUp to imageFour.
     */
    public FourImageBinding(FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3,
        ImageView imageView4) {
        this.root = frameLayout;
        this.viewSlotUp = imageView;
        this.viewSlotMiddle = imageView2;
        this.viewSlotDown = imageView3;
        this.imageFour = imageView4;
    }

    @Override
    public FrameLayout getRoot() {
        return this.root;
    }

    @NonNull
    public static FourImageBinding bind(@NonNull View view) {
        // The frameImage ids map in order onto viewSlotUp through imageFour. i names the first one
        // missing.
        int i = R.id.frameImageOne;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.frameImageTwo;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
            if (imageView2 != null) {
                i = R.id.frameImageThree;
                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                if (imageView3 != null) {
                    i = R.id.frameImageFour;
                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView4 != null) {
                        FourImageBinding bound = new FourImageBinding((FrameLayout) view, imageView, imageView2, imageView3, imageView4);
                        // This lookup runs last and outside the chain of checks, so a missing
                        // viewSlotText neither throws nor changes i. A view with that id that is
                        // not an ImageView still throws ClassCastException.
                        bound.viewSlotText = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.viewSlotText);
                        return bound;
                    }
                }
            }
        }
        // The message uses i from the checks above; for example, it names frameImageThree when the
        // first two images exist but the third does not.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
