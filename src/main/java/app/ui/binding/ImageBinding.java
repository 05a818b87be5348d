package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


/**
 * Binds R.layout.image, which has a single required child. bind therefore uses one guard instead
 * of nested checks.
 */
public final class ImageBinding implements androidx.viewbinding.ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView imageView;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.TextView textView;

    public final ConstraintLayout root;
    public final ImageView image;

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public ImageBinding(ConstraintLayout root, ImageView image) {
        this.root = root;
        this.image = image;
    }

    @NonNull 
    public static ImageBinding bind(@NonNull View view) {
        int id = R.id.image;
        ImageView image = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        // A missing image is reported by its full resource name. The root cast below runs only
        // after this check passes.
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        ImageBinding bound = new ImageBinding((ConstraintLayout) view, image);
        bound.imageView = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.imageView);
        bound.textView = (android.widget.TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.textView);
        return bound;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
