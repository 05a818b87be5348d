/*
 * Maps an inflated recycler_layout tree onto typed fields: required children set through the
 * constructor, plus two optional views assigned afterwards. Both inflate overloads end in bind,
 * which checks the required children one by one in a fixed order. bind stops at the first missing
 * child and reports its resource name in a NullPointerException. Only when all are present does it
 * build the instance, then fill btLotteryOpen and rvLottery by a further lookup that never throws
 * for a missing view.
 */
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the root and the 27 children of R.layout.recycler_layout in final fields that the
 * constructor sets once. The inflate and bind methods build an instance only when every one of
 * those children is present.
 */
@SuppressWarnings("unused")
public final class RecyclerLayoutBinding implements ViewBinding {
  /** Looked up by bind after construction; null when the layout lacks it. */
  public android.widget.ImageView btLotteryOpen;

  /** Looked up by bind after construction; null when the layout lacks it. */
  public androidx.recyclerview.widget.RecyclerView rvLottery;

    /**
     * The view passed to bind, cast to ConstraintLayout after all 27 lookups succeed; a root of
     * another type throws ClassCastException at that point.
     */
    @NonNull public final ConstraintLayout root;

    /**
     * Found under R.id.recycler_image_one, the first ID checked, so when several children are
     * missing and this one is among them, it is the one reported.
     */
    @NonNull public final ImageView ivPlayNameArrow;

    @NonNull public final ConstraintLayout clLotteryTime;

    @NonNull public final ImageView imageTwo;

    @NonNull public final ImageView imageThree;

    /**
     * lotteryOpenArea is bound from R.id.recycler_panel_one, not from an ID matching its field
     * name.
     */
    @NonNull public final ConstraintLayout lotteryOpenArea;

    @NonNull public final ConstraintLayout panelTwo;

    @NonNull public final ConstraintLayout panelThree;

    @NonNull public final ImageView imageFour;

    /**
     * The required RecyclerView under R.id.recycler_view; it is a different view from the optional
     * rvLottery, which bind looks up under its own ID.
     */
    @NonNull public final RecyclerView recyclerView;

    /**
     * Nine Space fields follow, each required like any other child, so removing a spacer from the
     * layout makes bind throw.
     */
    @NonNull public final Space spaceOne;

    @NonNull public final Space spaceTwo;

    @NonNull public final Space spaceThree;

    @NonNull public final Space spaceFour;

    @NonNull public final Space spaceFive;

    @NonNull public final Space spaceSix;

    @NonNull public final Space spaceSeven;

    @NonNull public final Space spaceEight;

    @NonNull public final Space spaceNine;

    /**
     * tvLotteryStatus through tvPlayName map, in this order, to recycler_text_one through
     * recycler_text_seven; the field names and the IDs match only by position.
     */
    @NonNull public final TextView tvLotteryStatus;

    @NonNull public final TextView tvNowTurn;

    @NonNull public final TextView tvHour;

    @NonNull public final TextView tvHourColon;

    @NonNull public final TextView tvMinute;

    @NonNull public final TextView tvSecond;

    @NonNull public final TextView tvPlayName;

    /**
     * viewOne and viewTwo are kept as plain View, so bind accepts any view type under their IDs
     * without a cast.
     */
    @NonNull public final View viewOne;

    @NonNull public final View viewTwo;

    /**
     * Takes every child already resolved and does no lookups or null checks; btLotteryOpen and
     * rvLottery stay at their default of null until bind sets them.
     */
    public RecyclerLayoutBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivPlayNameArrow,
            @NonNull ConstraintLayout clLotteryTime, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ConstraintLayout lotteryOpenArea,
            @NonNull ConstraintLayout panelTwo, @NonNull ConstraintLayout panelThree,
            @NonNull ImageView imageFour, @NonNull RecyclerView recyclerView,
            @NonNull Space spaceOne, @NonNull Space spaceTwo, @NonNull Space spaceThree,
            @NonNull Space spaceFour, @NonNull Space spaceFive, @NonNull Space spaceSix,
            @NonNull Space spaceSeven, @NonNull Space spaceEight, @NonNull Space spaceNine,
            @NonNull TextView tvLotteryStatus, @NonNull TextView tvNowTurn, @NonNull TextView tvHour,
            @NonNull TextView tvHourColon, @NonNull TextView tvMinute, @NonNull TextView tvSecond,
            @NonNull TextView tvPlayName, @NonNull View viewOne, @NonNull View viewTwo) {
        this.root = root;
        this.ivPlayNameArrow = ivPlayNameArrow;
        this.clLotteryTime = clLotteryTime;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.lotteryOpenArea = lotteryOpenArea;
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
        this.tvLotteryStatus = tvLotteryStatus;
        this.tvNowTurn = tvNowTurn;
        this.tvHour = tvHour;
        this.tvHourColon = tvHourColon;
        this.tvMinute = tvMinute;
        this.tvSecond = tvSecond;
        this.tvPlayName = tvPlayName;
        this.viewOne = viewOne;
        this.viewTwo = viewTwo;
    }

    /**
     * Returns the same root object on every call; nothing in the binding ever replaces it.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is not attached, and no layout params are created for
        // it from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false because with true, inflate would return parent instead of the
        // layout root, and bind would cast and search the wrong view.
        View root = inflater.inflate(R.layout.recycler_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLayoutBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; a missing one breaks out to the error below.
        int id;
        // If recycler_space_three and recycler_text_one are both missing, the lookups break at
        // recycler_space_three, the earlier of the two in this order, and the later one is never
        // checked.
        missingId: {
            id = R.id.recycler_image_one;
            ImageView ivPlayNameArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivPlayNameArrow == null) {
                break missingId;
            }

            id = R.id.recycler_container_one;
            // clLotteryTime is cast to ConstraintLayout; a different container type under this ID
            // throws ClassCastException instead of the missing-view error.
            ConstraintLayout clLotteryTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clLotteryTime == null) {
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
            ConstraintLayout lotteryOpenArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (lotteryOpenArea == null) {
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
            TextView tvLotteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvLotteryStatus == null) {
                break missingId;
            }

            id = R.id.recycler_text_two;
            TextView tvNowTurn = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvNowTurn == null) {
                break missingId;
            }

            id = R.id.recycler_text_three;
            TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.recycler_text_four;
            TextView tvHourColon = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHourColon == null) {
                break missingId;
            }

            id = R.id.recycler_text_five;
            TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.recycler_text_six;
            TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSecond == null) {
                break missingId;
            }

            id = R.id.recycler_text_seven;
            TextView tvPlayName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPlayName == null) {
                break missingId;
            }

            id = R.id.recycler_view_one;
            View viewOne = ViewBindings.findChildViewById(rootView, id);
            if (viewOne == null) {
                break missingId;
            }

            id = R.id.recycler_view_two;
            View viewTwo = ViewBindings.findChildViewById(rootView, id);
            if (viewTwo == null) {
                break missingId;
            }

            // Built only after all 27 required lookups have passed; the two optional fields are
            // filled on the instance afterwards because the constructor has no parameters for
            // them.
            RecyclerLayoutBinding bound = new RecyclerLayoutBinding((ConstraintLayout) rootView, ivPlayNameArrow, clLotteryTime,
                    imageTwo, imageThree, lotteryOpenArea, panelTwo, panelThree, imageFour, recyclerView,
                    spaceOne, spaceTwo, spaceThree, spaceFour, spaceFive, spaceSix, spaceSeven,
                    spaceEight, spaceNine, tvLotteryStatus, tvNowTurn, tvHour, tvHourColon, tvMinute, tvSecond,
                    tvPlayName, viewOne, viewTwo);
            // Unlike the required lookups, a null result here is stored as is and does not break
            // out, so a layout without R.id.btLotteryOpen still binds; a view of another type
            // would still throw ClassCastException.
            bound.btLotteryOpen = (android.widget.ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btLotteryOpen);
            // rvLottery follows the same optional pattern: it is null when R.id.rvLottery is
            // absent, so callers must check it before use.
            bound.rvLottery = (androidx.recyclerview.widget.RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.rvLottery);
            return bound;
        }
        // id holds the last ID assigned before the break, which is the missing one; the optional
        // IDs are never assigned to id and so are never reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
