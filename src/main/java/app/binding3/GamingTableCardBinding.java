/*
 * Gives typed access to the views of the gaming_table_card layout: a CardView, an image, an inner
 * LinearLayout, a text and a LiveGamingTableView, all found under a LinearLayout root. Both
 * inflate overloads finish in bind. bind looks up the five children by ID in a fixed order and
 * builds the binding only if every one is found. The fields are final and set once by the
 * constructor, so a binding reflects the view tree as it was at bind time.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import org.sytavik.wbpalmstar.uex11818.ui.home.startPage.homemenu.video.LiveGamingTableView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GamingTableCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CardView tableCard;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout tableLinearLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LiveGamingTableView gamingTable;

    public GamingTableCardBinding(@NonNull LinearLayout root, @NonNull CardView tableCard, @NonNull ImageView ivIcon,
            @NonNull LinearLayout tableLinearLayout, @NonNull TextView tvTitle, @NonNull LiveGamingTableView gamingTable) {
        this.root = root;
        this.tableCard = tableCard;
        this.ivIcon = ivIcon;
        this.tableLinearLayout = tableLinearLayout;
        this.tvTitle = tvTitle;
        this.gamingTable = gamingTable;
    }

    @NonNull
    public static GamingTableCardBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates with no parent and no attaching, so the root's layout params from the XML are
        // not applied.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GamingTableCardBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed only so LayoutInflater can build matching layout params.
        // attachToRoot is false so the inflated root, not the parent, comes back for bind.
        // Attaching happens below. attachToParent true with a null viewGroup throws
        // NullPointerException at addView.
        View root = layoutInflater.inflate(R.layout.gaming_table_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamingTableCardBinding bind(@NonNull View view) {
        // The first lookup that returns null decides the ID named in the exception, and later
        // lookups are not tried. Example: if both shared_image and shared_text are missing, the
        // message names shared_image only.
        CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.table_card);
        if (cardView != null) {
            // The shared_image view becomes ivIcon. Likewise, shared_text two steps down becomes
            // tvTitle.
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.shared_image);
            if (imageView != null) {
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.table_linear_layout);
                if (linearLayout != null) {
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.shared_text);
                    if (textView != null) {
                        LiveGamingTableView liveGamingTableView = (LiveGamingTableView) ViewBindings.findChildViewById(view, R.id.gaming_table_view);
                        if (liveGamingTableView != null) {
                            // The root is cast only after all five children are found, so a root
                            // that is not a LinearLayout throws ClassCastException rather than the
                            // missing-view error.
                            return new GamingTableCardBinding((LinearLayout) view, cardView, imageView, linearLayout, textView, liveGamingTableView);
                        } else {
                            // getResourceName turns the int ID into its full resource name for the
                            // message. It throws Resources.NotFoundException for an ID these
                            // resources do not know.
                            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gaming_table_view)));
                        }
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shared_text)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.table_linear_layout)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.shared_image)));
            }
        } else {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.table_card)));
        }
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.root;
    }
}
