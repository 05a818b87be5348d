package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import org.sytavik.wbpalmstar.uex11818.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the 27 children of R.layout.recycler_layout in final fields that the
 * constructor sets once. The inflate and bind methods build an instance only when every one of
 * those children is present.
 */
@SuppressWarnings("unused")
public final class RecyclerLayoutBinding implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    @NonNull public final ImageView imageOne;

    @NonNull public final ConstraintLayout containerOne;

    @NonNull public final ImageView imageTwo;

    @NonNull public final ImageView imageThree;

    @NonNull public final ConstraintLayout panelOne;

    @NonNull public final ConstraintLayout panelTwo;

    @NonNull public final ConstraintLayout panelThree;

    @NonNull public final ImageView imageFour;

    @NonNull public final RecyclerView recyclerView;

    @NonNull public final Space spaceOne;

    @NonNull public final Space spaceTwo;

    @NonNull public final Space spaceThree;

    @NonNull public final Space spaceFour;

    @NonNull public final Space spaceFive;

    @NonNull public final Space spaceSix;

    @NonNull public final Space spaceSeven;

    @NonNull public final Space spaceEight;

    @NonNull public final Space spaceNine;

    @NonNull public final TextView textOne;

    @NonNull public final TextView textTwo;

    @NonNull public final TextView textThree;

    @NonNull public final TextView textFour;

    @NonNull public final TextView textFive;

    @NonNull public final TextView textSix;

    @NonNull public final TextView textSeven;

    @NonNull public final View viewOne;

    @NonNull public final View viewTwo;

    public RecyclerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView imageOne,
            @NonNull ConstraintLayout containerOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ConstraintLayout panelOne,
            @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
            @NonNull ImageView imageFour, @NonNull RecyclerView recyclerView,
            @NonNull Space spaceOne, @NonNull Space spaceTwo, @NonNull Space spaceThree,
            @NonNull Space spaceFour, @NonNull Space spaceFive, @NonNull Space spaceSix,
            @NonNull Space spaceSeven, @NonNull Space spaceEight, @NonNull Space spaceNine,
            @NonNull TextView textOne, @NonNull TextView textTwo, @NonNull TextView textThree,
            @NonNull TextView textFour, @NonNull TextView textFive, @NonNull TextView textSix,
            @NonNull TextView textSeven, @NonNull View viewOne, @NonNull View viewTwo) {
        this.root = root;
        this.imageOne = imageOne;
        this.containerOne = containerOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.panelThree = panelThree;
        this.imageFour = imageFour;
        this.recyclerView = recyclerView;
        this.spaceOne = spaceOne;
        this.spaceTwo = spaceTwo;
        this.spaceThree = spaceThree;
        this.spaceFour = spaceFour;
        this.spaceFive = spaceFive;
        this.spaceSix = spaceSix;
        this.spaceSeven = spaceSeven;
        this.spaceEight = spaceEight;
        this.spaceNine = spaceNine;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        // If attachToParent is true and parent is null, this line throws a NullPointerException.
        // The root is added before bind runs, so a missing child still leaves the view attached to
        // the parent when the exception escapes.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        missingId: {
            // When several children are missing, the error names only the first one in this lookup
            // order.
            id = R.id.recycler_image_one;
            ImageView imageOne = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.recycler_container_one;
            ConstraintLayout containerOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (containerOne == null) {
                break missingId;
            }

            id = R.id.recycler_image_two;
            ImageView imageTwo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.recycler_image_three;
            ImageView imageThree = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.recycler_panel_one;
            ConstraintLayout panelOne = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelOne == null) {
                break missingId;
            }

            id = R.id.recycler_panel_two;
            ConstraintLayout panelTwo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelTwo == null) {
                break missingId;
            }

            id = R.id.recycler_panel_three;
            ConstraintLayout panelThree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (panelThree == null) {
                break missingId;
            }

            id = R.id.recycler_image_four;
            ImageView imageFour = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recycler_space_one;
            Space spaceOne = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceOne == null) {
                break missingId;
            }

            id = R.id.recycler_space_two;
            Space spaceTwo = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceTwo == null) {
                break missingId;
            }

            id = R.id.recycler_space_three;
            Space spaceThree = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceThree == null) {
                break missingId;
            }

            id = R.id.recycler_space_four;
            Space spaceFour = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceFour == null) {
                break missingId;
            }

            id = R.id.recycler_space_five;
            Space spaceFive = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceFive == null) {
                break missingId;
            }

            id = R.id.recycler_space_six;
            Space spaceSix = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceSix == null) {
                break missingId;
            }

            id = R.id.recycler_space_seven;
            Space spaceSeven = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceSeven == null) {
                break missingId;
            }

            id = R.id.recycler_space_eight;
            Space spaceEight = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceEight == null) {
                break missingId;
            }

            id = R.id.recycler_space_nine;
            Space spaceNine = (Space) ViewBindings.findChildViewById(rootView, id);
            if (spaceNine == null) {
                break missingId;
            }

            id = R.id.recycler_text_one;
            TextView textOne = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.recycler_text_two;
            TextView textTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.recycler_text_three;
            TextView textThree = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = R.id.recycler_text_four;
            TextView textFour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = R.id.recycler_text_five;
            TextView textFive = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = R.id.recycler_text_six;
            TextView textSix = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            id = R.id.recycler_text_seven;
            TextView textSeven = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            id = R.id.recycler_view_one;
            // viewOne and viewTwo are kept as plain View with no cast, so a view of any class
            // under these IDs is accepted.
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.recycler_view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // The root is cast only after every child is found. A root of the wrong type therefore
            // shows up only when all children are present.
            return new RecyclerLayoutBinding((ConstraintLayout) rootView, imageOne, containerOne,
                    imageTwo, imageThree, panelOne, panelTwo, panelThree, imageFour, recyclerView,
                    spaceOne, spaceTwo, spaceThree, spaceFour, spaceFive, spaceSix, spaceSeven,
                    spaceEight, spaceNine, textOne, textTwo, textThree, textFour, textFive, textSix,
                    textSeven, viewOne, viewTwo);
        }
        // id still holds the ID of the failed lookup, because each step assigns it before looking.
        // getResourceName throws Resources.NotFoundException for an ID that is not a known
        // resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
