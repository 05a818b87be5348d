/*
 * Turns the drawer_text layout into typed references to a DrawerLayout, six TextViews and a nested
 * binding for an included header. Both inflate overloads end in bind, which checks each id in turn
 * and throws on the first one missing. The header is found as a plain View and handed to
 * ContentHeaderBinding.bind, so its own views are bound from that subtree rather than from this
 * root.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;


/**
 * Binds R.layout.drawer_text: a drawer, an included header bound as its own ContentHeaderBinding,
 * and six required text views.
 */
public final class DrawerTextBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final DrawerLayout drawer;
    /**
     * Built from the view with id content_header, not from the whole layout.
     */
    public final ContentHeaderBinding included;
    public final TextView text1;
    public final TextView text2;
    public final TextView text3;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;

    @NonNull
    public static DrawerTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DrawerTextBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A given parent only provides layout params; addView below does the attaching, which
        // needs a non-null parent when attachToParent is true.
        View view = inflater.inflate(R.layout.drawer_text, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public DrawerTextBinding(LinearLayout root, DrawerLayout drawer, ContentHeaderBinding included, TextView text1,
                              TextView text2, TextView text3, TextView text4, TextView text5, TextView text6) {
        this.root = root;
        this.drawer = drawer;
        this.included = included;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
    }

    @NonNull
    public static DrawerTextBinding bind(@NonNull View view) {
        int id = R.id.drawer;
        DrawerLayout drawer = (DrawerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
        if (drawer != null) {
            id = R.id.content_header;
            // Fetched untyped; its typed children come from ContentHeaderBinding.bind on the next
            // line.
            View included = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (included != null) {
                // If this call throws, its exception propagates and none of text1 to text6 is
                // checked.
                ContentHeaderBinding _included = ContentHeaderBinding.bind(included);
                // text1 through text6 are required in that order; with text1 to text3 present and
                // text4 missing, id is R.id.text4 when the throw below runs.
                id = R.id.text1;
                TextView text1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (text1 != null) {
                    id = R.id.text2;
                    TextView text2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                    if (text2 != null) {
                        id = R.id.text3;

                        TextView text3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                        if (text3 != null) {
                            id = R.id.text4;
                            TextView text4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                            if (text4 != null) {
                                id = R.id.text5;
                                TextView text5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                if (text5 != null) {
                                    id = R.id.text6;
                                    TextView text6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                                    if (text6 != null) {
                                        // The root is cast to LinearLayout only here, after every
                                        // lookup, so a root of another type surfaces as
                                        // ClassCastException rather than the missing-view message.
                                        return new DrawerTextBinding((LinearLayout) view, drawer, _included, text1,
                                                text2, text3, text4, text5, text6);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the one that came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
