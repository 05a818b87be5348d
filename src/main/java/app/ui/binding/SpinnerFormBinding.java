/*
 * Gives typed access to the spinner_form layout: a header row, confirm button, arrow image,
 * spinner and label inside a LinearLayout root. inflate builds the tree and bind looks up each
 * child by id in order. bind throws with the first missing id's resource name. The root is stored
 * twice, as rootView and formLayout.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpinnerFormBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final RelativeLayout llDateSelect;

    public final Button confirmButton;

    public final ImageView arrowImage;

    public final LinearLayout formLayout;

    public final Spinner spinner;

    public final TextView labelText;

    public SpinnerFormBinding(LinearLayout rootView, RelativeLayout llDateSelect, Button confirmButton, ImageView arrowImage, LinearLayout formLayout, Spinner spinner, TextView labelText) {
        this.rootView = rootView;
        this.llDateSelect = llDateSelect;
        this.confirmButton = confirmButton;
        this.arrowImage = arrowImage;
        this.formLayout = formLayout;
        this.spinner = spinner;
        this.labelText = labelText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpinnerFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attached by the inflater, so bind gets the layout's own root. The view is attached
        // by hand only when asked, and then parent must be non-null.
        View view = inflater.inflate(R.layout.spinner_form, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static SpinnerFormBinding bind(@NonNull View view) {
        // Holds the id of the current lookup, so the code after the block can name the one that
        // failed.
        int id;
        // Leaves the block with the id of the first view that is missing.
        missingId: {
        // The llDateSelect field is looked up under the spinnerHeader id, which is the name the
        // error message will show.
        id = R.id.spinnerHeader;
        RelativeLayout llDateSelect = (RelativeLayout) ViewBindings.findChildViewById(view, id);
        if (llDateSelect == null) break missingId;

        id = R.id.confirmButton;
        Button confirmButton = (Button) ViewBindings.findChildViewById(view, id);
        if (confirmButton == null) break missingId;

        id = R.id.arrowImage;
        ImageView arrowImage = (ImageView) ViewBindings.findChildViewById(view, id);
        if (arrowImage == null) break missingId;

        // Taken from the root with no lookup. If the root is not a LinearLayout this throws
        // ClassCastException, and id still names arrowImage though nothing is reported.
        LinearLayout formLayout = (LinearLayout) view;

        id = R.id.spinner;
        Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, id);
        if (spinner == null) break missingId;

        id = R.id.labelText;
        TextView labelText = (TextView) ViewBindings.findChildViewById(view, id);
        if (labelText == null) break missingId;

        // formLayout is passed for both rootView and formLayout, so both fields and getRoot return
        // the same object.
        return new SpinnerFormBinding(formLayout, llDateSelect, confirmButton, arrowImage, formLayout, spinner, labelText);
        }
        // Example: with spinner missing, the block breaks with id equal to R.id.spinner, and the
        // message ends with that id's resource name.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
