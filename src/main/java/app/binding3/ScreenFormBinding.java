/*
 * Builds a typed holder for a form screen layout: inflate creates the view tree and passes it to
 * bind, which looks up twenty required children by ID in a fixed order and passes them to the
 * constructor. Each lookup depends on the one before it in a nested chain, so the first missing
 * view stops the walk and is reported by name in a NullPointerException. Nothing here sets text,
 * listeners or adapters; the binding only holds final references. The root is the view given to
 * bind, and formLayout is a separate ConstraintLayout found beneath it.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * View binding for {@link LayoutIds#screen_form}.
 *
 * <p>Contains:
 * `ConstraintLayout`, `TextView`, `RelativeLayout`, `Button`, `EditText`, `Guideline`, `RecyclerView`, `Space`, `View`
 */
public final class ScreenFormBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; this is not the same object as
     * formLayout.
     */
    public final ConstraintLayout root;

    /** Corresponds to view with ID {@link ViewIds#header_text}. */
    public final TextView headerText;

    /** Corresponds to view with ID {@link ViewIds#content_layout}. */
    public final RelativeLayout contentLayout;

    /** Corresponds to view with ID {@link ViewIds#action_button}. */
    public final Button actionButton;

    /** Corresponds to view with ID {@link ViewIds#form_layout}. */
    public final ConstraintLayout formLayout;

    /** Corresponds to view with ID {@link ViewIds#input_field}. */
    public final EditText inputField;

    /** Corresponds to view with ID {@link ViewIds#guideline_start}. */
    public final Guideline guidelineStart;

    /** Corresponds to view with ID {@link ViewIds#guideline_center}. */
    public final Guideline guidelineCenter;

    /** Corresponds to view with ID {@link ViewIds#guideline_end}. */
    public final Guideline guidelineEnd;

    /** Corresponds to view with ID {@link ViewIds#list_view}. */
    public final RecyclerView listView;

    /** Corresponds to view with ID {@link ViewIds#space_top}. */
    public final Space spaceTop;

    /** Corresponds to view with ID {@link ViewIds#space_left}. */
    public final Space spaceLeft;

    /** Corresponds to view with ID {@link ViewIds#space_right}. */
    public final Space spaceRight;

    /** Corresponds to view with ID {@link ViewIds#space_bottom}. */
    public final Space spaceBottom;

    /** Corresponds to view with ID {@link ViewIds#label_1}. */
    public final TextView label1;

    /** Corresponds to view with ID {@link ViewIds#label_2}. */
    public final TextView label2;

    /** Corresponds to view with ID {@link ViewIds#label_3}. */
    public final TextView label3;

    /** Corresponds to view with ID {@link ViewIds#label_4}. */
    public final TextView label4;

    /** Corresponds to view with ID {@link ViewIds#label_5}. */
    public final TextView label5;

    /** Corresponds to view with ID {@link ViewIds#divider_1}. */
    public final View divider1;

    /** Corresponds to view with ID {@link ViewIds#divider_2}. */
    public final View divider2;

    /**
     * Creates a [ScreenFormBinding] by inflating its layout without attaching it to a parent.
     */

    @NonNull
    public static ScreenFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching, so the root keeps the layout params from its own
        // XML only.
        return inflate(inflater, null, false);
    }

    /**
     * Creates a [ScreenFormBinding] by inflating its layout.
     * When [attachToParent] is true, the inflated root is also added to [parent].
     */

    @NonNull
    public static ScreenFormBinding inflate(
        @NonNull LayoutInflater inflater,
        ViewGroup parent,
         boolean attachToParent
    ) {
        // Passes false to the inflater every time, so attaching is done by hand below and bind
        // runs on the same tree either way.
        View view = inflater.inflate(R.layout.screen_form, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, or addView throws
            // NullPointerException.
            parent.addView(view);
        }
        // When attachToParent is true and bind throws, the half-bound view stays attached to
        // parent.
        return bind(view);
    }

    /**
     * The parameters include runs of the same type (three Guidelines, four Spaces, five TextView
     * labels, two Views), so passing them out of order still compiles but binds the wrong views.
     */
    public ScreenFormBinding(
        ConstraintLayout root,
        TextView headerText,
        RelativeLayout contentLayout,
        Button actionButton,
        ConstraintLayout formLayout,
        EditText inputField,
        Guideline guidelineStart,
        Guideline guidelineCenter,
        Guideline guidelineEnd,
        RecyclerView listView,
        Space spaceTop,
        Space spaceLeft,
        Space spaceRight,
        Space spaceBottom,
        TextView label1,
        TextView label2,
        TextView label3,
        TextView label4,
        TextView label5,
        View divider1,
        View divider2
    ) {
        // Every field is copied straight from the argument of the same name, with no null checks;
        // bind is the path that ensures all of them are non-null.
        this.root = root;
        this.headerText = headerText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.formLayout = formLayout;
        this.inputField = inputField;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.listView = listView;
        this.spaceTop = spaceTop;
        this.spaceLeft = spaceLeft;
        this.spaceRight = spaceRight;
        this.spaceBottom = spaceBottom;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.divider1 = divider1;
        this.divider2 = divider2;
    }

    /**
     * Binds an existing root view tree.
     */

    @NonNull
    public static ScreenFormBinding bind(@NonNull View view) {
        // id is reassigned before each lookup, so after a failure it holds exactly the ID that was
        // not found.
        int id = R.id.header_text;
        TextView headerText = ViewBindings.findChildViewById(view, id);
        if (headerText != null) {
            id = R.id.content_layout;
            // findChildViewById is generic, so a view with this ID that is not a RelativeLayout
            // fails with ClassCastException at the assignment, not with the missing-view
            // exception.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout != null) {
                id = R.id.action_button;
                // Like every lookup here, this one is required; a layout without action_button
                // cannot be bound at all.
                Button actionButton = ViewBindings.findChildViewById(view, id);
                if (actionButton != null) {
                    id = R.id.form_layout;
                    // This ConstraintLayout is searched for by ID under the root and is distinct
                    // from the root that is cast at the end.
                    ConstraintLayout formLayout = ViewBindings.findChildViewById(view, id);
                    if (formLayout != null) {
                        id = R.id.input_field;
                        // The EditText is only found here; input handling, if there is any, is set
                        // up by callers.
                        EditText inputField = ViewBindings.findChildViewById(view, id);
                        if (inputField != null) {
                            id = R.id.guideline_start;
                            // The three guidelines are looked up in the order start, center, end;
                            // if start is missing, the other two are never looked up.
                            Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
                            if (guidelineStart != null) {
                                id = R.id.guideline_center;
                                Guideline guidelineCenter = ViewBindings.findChildViewById(view, id);
                                if (guidelineCenter != null) {
                                    id = R.id.guideline_end;
                                    Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
                                    if (guidelineEnd != null) {
                                        id = R.id.list_view;
                                        // The RecyclerView is returned without an adapter or
                                        // layout manager set by this class.
                                        RecyclerView listView = ViewBindings.findChildViewById(view, id);
                                        if (listView != null) {
                                            id = R.id.space_top;
                                            // The four spaces come from androidx.legacy.widget, so
                                            // a framework android.widget.Space with this ID would
                                            // fail the cast.
                                            Space spaceTop = ViewBindings.findChildViewById(view, id);
                                            if (spaceTop != null) {
                                                id = R.id.space_left;
                                                Space spaceLeft = ViewBindings.findChildViewById(view, id);
                                                if (spaceLeft != null) {
                                                    id = R.id.space_right;
                                                    Space spaceRight = ViewBindings.findChildViewById(view, id);
                                                    if (spaceRight != null) {
                                                        id = R.id.space_bottom;
                                                        Space spaceBottom = ViewBindings.findChildViewById(view, id);
                                                        if (spaceBottom != null) {
                                                            id = R.id.label_1;
                                                            // The five labels are checked in number order; for
                                                            // example, if label_1 and label_2 exist but label_3
                                                            // is missing, the error names label_3, and label_4
                                                            // and label_5 are never searched.
                                                            TextView label1 = ViewBindings.findChildViewById(view, id);
                                                            if (label1 != null) {
                                                                id = R.id.label_2;
                                                                TextView label2 = ViewBindings.findChildViewById(view, id);
                                                                if (label2 != null) {
                                                                    id = R.id.label_3;
                                                                    TextView label3 = ViewBindings.findChildViewById(view, id);
                                                                    if (label3 != null) {
                                                                        id = R.id.label_4;
                                                                        TextView label4 = ViewBindings.findChildViewById(view, id);
                                                                        if (label4 != null) {
                                                                            id = R.id.label_5;
                                                                            TextView label5 = ViewBindings.findChildViewById(view, id);
                                                                            if (label5 != null) {
                                                                                id = R.id.divider_1;
                                                                                // Typed as plain View, so any view carrying this ID
                                                                                // matches and no cast can fail for the two dividers.
                                                                                View divider1 = ViewBindings.findChildViewById(view, id);
                                                                                if (divider1 != null) {
                                                                                    id = R.id.divider_2;
                                                                                    View divider2 = ViewBindings.findChildViewById(view, id);
                                                                                    if (divider2 != null) {
                                                                                        // Reached only after all twenty lookups return
                                                                                        // non-null; the root is cast to ConstraintLayout
                                                                                        // here, so any other root type throws
                                                                                        // ClassCastException at this point.
                                                                                        return new ScreenFormBinding(
                                                                                            (ConstraintLayout) view,
                                                                                            headerText,
                                                                                            contentLayout,
                                                                                            actionButton,
                                                                                            formLayout,
                                                                                            inputField,
                                                                                            guidelineStart,
                                                                                            guidelineCenter,
                                                                                            guidelineEnd,
                                                                                            listView,
                                                                                            spaceTop,
                                                                                            spaceLeft,
                                                                                            spaceRight,
                                                                                            spaceBottom,
                                                                                            label1,
                                                                                            label2,
                                                                                            label3,
                                                                                            label4,
                                                                                            label5,
                                                                                            divider1,
                                                                                            divider2
                                                                                        );
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message joins the fixed prefix with the full resource name of id; for example, a
        // layout lacking divider_2 but holding every other view is reported under divider_2.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Root view of this binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same view that was handed to bind.
        return root;
    }
}
