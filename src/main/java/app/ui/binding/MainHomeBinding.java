/*
 * Binds the views of the main_home layout to forty-two typed public final fields, plus the
 * ConstraintLayout root. The inflate methods inflate that layout, may attach it to a parent, and
 * hand the root to bind. bind can also take a root that was inflated elsewhere. It checks each
 * child ID in a fixed order through ViewBindings and stops with an exception at the first one that
 * is absent. Only when all forty-two are present does it pass them, with the root, to the
 * constructor in the same order. getRoot returns that root to satisfy ViewBinding.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.stx.xhb.androidx.XBanner;

/**
 * The class is final, and every field is public final and assigned once by the constructor.
 * Callers read views straight from the fields, and a fresh inflation needs a fresh binding.
 */
public final class MainHomeBinding implements ViewBinding {
    /**
     * This holds the view that bind received, cast to ConstraintLayout; getRoot returns it.
     */
    public final ConstraintLayout rootView;
    /**
     * appBar is bound to home_app_bar_layout, the first ID bind checks, so a root lacking it
     * reports this ID whatever else is also missing.
     */
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    /**
     * contentLayout holds home_content_layout and is a different view from rootView; both are
     * ConstraintLayouts, so the compiler would not catch the two being swapped in a constructor
     * call.
     */
    public final ConstraintLayout contentLayout;
    /**
     * cardView holds home_card_view; the cast in bind needs that view to be a CardView or a
     * subclass.
     */
    public final CardView cardView;
    /**
     * firstGroup and secondGroup are ConstraintLayout Group helpers bound to home_first_group and
     * home_second_group; bind finds them by ID like any other child view.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    /**
     * firstImage to ninthImage map to home_first_image through home_ninth_image in order;
     * tenthImage is declared further down, after the constructor, and is looked up much later in
     * bind.
     */
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    public final ImageView eighthImage;
    public final ImageView ninthImage;
    /**
     * firstLayout to fourthLayout hold home_first_layout to home_fourth_layout; fifthLayout,
     * declared apart below, holds home_fifth_layout and is looked up right after the fragment
     * container.
     */
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    /**
     * recyclerGoods holds home_first_list, and secondList to fourthList hold home_second_list to
     * home_fourth_list; bind only finds them and sets no adapter or layout manager.
     */
    public final RecyclerView recyclerGoods;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    /**
     * fragmentContainer is bound only as a view under home_fragment_container; nothing in this
     * class adds a fragment to it.
     */
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout fifthLayout;
    /**
     * This is the same as the three-argument inflate with a null parent and no attaching.
     * LayoutInflater then builds no LayoutParams for the root from its layout_ attributes, and the
     * caller must add getRoot to a container.
     */
    @NonNull
    public static MainHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainHomeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false, so LayoutInflater returns the layout root and not
        // viewGroup, which is what bind expects; viewGroup still gives the root matching
        // LayoutParams, and attaching is done by the explicit addView.
        View inflate = layoutInflater.inflate(org.sytavik.wbpalmstar.uex11818.R.layout.main_home, viewGroup, false);
        // A true attachToParent with a null viewGroup throws NullPointerException from addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // bind runs after addView, so a missing view throws with the root already inside
        // viewGroup, and the caller must remove it if it catches the exception.
        return bind(inflate);
    }

    /**
     * There are 43 positional parameters, with runs of one type: nine images, four layouts, four
     * lists and fourteen texts. Any order slip compiles and silently swaps views.
     */
    public MainHomeBinding(ConstraintLayout rootView, AppBarLayout appBar, FrameLayout frameLayout, ConstraintLayout contentLayout, CardView cardView, Group firstGroup, Group secondGroup, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, ImageView fifthImage, ImageView sixthImage, ImageView seventhImage, ImageView eighthImage, ImageView ninthImage, ConstraintLayout firstLayout, ConstraintLayout secondLayout, ConstraintLayout thirdLayout, ConstraintLayout fourthLayout, RecyclerView recyclerGoods, RecyclerView secondList, RecyclerView thirdList, RecyclerView fourthList, FragmentContainerView fragmentContainer, ConstraintLayout fifthLayout, ImageView tenthImage, View view, TextView textTotal, TextView textUnit, TextView textTag, TextView textNotice, TextView textHint, TextView textMore, TextView textRank, TextView eighthText, TextView ninthText, TextView tenthText, TextView eleventhText, TextView twelfthText, TextView thirteenthText, TextView fourteenthText, XBanner banner) {
        // Each argument goes into the field of the same name with no null or type checks. bind
        // passes only non-null views, and a direct caller must keep that rule.
        this.rootView = rootView;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.sixthImage = sixthImage;
        this.seventhImage = seventhImage;
        this.eighthImage = eighthImage;
        this.ninthImage = ninthImage;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.recyclerGoods = recyclerGoods;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fragmentContainer = fragmentContainer;
        this.fifthLayout = fifthLayout;
        // tenthImage, view and the text and banner fields are declared below this constructor.
        // Java allows that, and as blank finals they must still be assigned here exactly once.
        this.tenthImage = tenthImage;
        // The parameter view shadows the field of the same name, so the this. prefix is needed;
        // without it the parameter would be assigned to itself and the final field left
        // unassigned, which does not compile.
        this.view = view;
        this.textTotal = textTotal;
        this.textUnit = textUnit;
        this.textTag = textTag;
        this.textNotice = textNotice;
        this.textHint = textHint;
        this.textMore = textMore;
        this.textRank = textRank;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.banner = banner;
    }

    public final ImageView tenthImage;
    /**
     * This field is typed as plain View, so whatever class sits under home_view is accepted
     * without a cast.
     */
    public final View view;
    /**
     * textTotal through textRank take home_first_text through home_seventh_text in order;
     * eighthText through fourteenthText take home_eighth_text through home_fourteenth_text.
     */
    public final TextView textTotal;
    public final TextView textUnit;
    public final TextView textTag;
    public final TextView textNotice;
    public final TextView textHint;
    public final TextView textMore;
    public final TextView textRank;
    public final TextView eighthText;
    public final TextView ninthText;
    public final TextView tenthText;
    public final TextView eleventhText;
    public final TextView twelfthText;
    public final TextView thirteenthText;
    public final TextView fourteenthText;
    /**
     * banner is bound to home_banner as the XBanner type imported above. It is the last lookup in
     * bind, so it is reported missing only when all forty-one other children are present.
     */
    public final XBanner banner;

    /**
     * bind treats no child as optional: a layout variant that lacks any one of the forty-two IDs
     * cannot be bound with this class, and always ends in the throw below.
     */
    @NonNull
    public static MainHomeBinding bind(@NonNull View view) {
        // id always holds the ID of the lookup in progress, so the throw at the end names the first
        // missing view. Later missing views stay hidden until earlier ones exist.
        int id = org.sytavik.wbpalmstar.uex11818.R.id.home_app_bar_layout;
        // findChildViewById searches view's children and their descendants, not view itself. An ID
        // set on the root reads as missing, and a root that is not a ViewGroup fails here with
        // home_app_bar_layout reported.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, id);
        if (appBar != null) {
            id = org.sytavik.wbpalmstar.uex11818.R.id.home_frame_layout;
            // frameLayout must be a FrameLayout or a subclass. A view of another class under
            // home_frame_layout throws ClassCastException from this cast instead of reaching the
            // missing-view message.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout != null) {
                id = org.sytavik.wbpalmstar.uex11818.R.id.home_content_layout;
                ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (contentLayout != null) {
                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_card_view;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, id);
                    if (cardView != null) {
                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_first_group;
                        // The Group cast means home_first_group must be a ConstraintLayout Group
                        // or a subclass; home_second_group below has the same requirement.
                        Group firstGroup = (Group) ViewBindings.findChildViewById(view, id);
                        if (firstGroup != null) {
                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_second_group;
                            Group secondGroup = (Group) ViewBindings.findChildViewById(view, id);
                            if (secondGroup != null) {
                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_first_image;
                                // If an ID occurs more than once below the root, the match inside
                                // the earliest child in layout order is the one bound, and later
                                // duplicates are ignored.
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                if (firstImage != null) {
                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_second_image;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                    if (secondImage != null) {
                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_third_image;
                                        ImageView thirdImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                        if (thirdImage != null) {
                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_image;
                                            ImageView fourthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                            // Worked case: if home_fourth_image is absent, the
                                            // nine lookups before it succeed, id becomes
                                            // home_fourth_image, this test fails, and control
                                            // drops through the closing braces to the throw naming
                                            // that ID.
                                            if (fourthImage != null) {
                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_image;
                                                ImageView fifthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                if (fifthImage != null) {
                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_sixth_image;
                                                    ImageView sixthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                    if (sixthImage != null) {
                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_seventh_image;
                                                        ImageView seventhImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                        if (seventhImage != null) {
                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_eighth_image;
                                                            ImageView eighthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                            if (eighthImage != null) {
                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_ninth_image;
                                                                ImageView ninthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                if (ninthImage != null) {
                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_first_layout;
                                                                    // A non-null view of the wrong class under
                                                                    // home_first_layout throws ClassCastException here,
                                                                    // with class names rather than the resource ID in
                                                                    // its message.
                                                                    ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                    if (firstLayout != null) {
                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_second_layout;
                                                                        ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                        if (secondLayout != null) {
                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_third_layout;
                                                                            ConstraintLayout thirdLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (thirdLayout != null) {
                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_layout;
                                                                                ConstraintLayout fourthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                if (fourthLayout != null) {
                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_first_list;
                                                                                    RecyclerView recyclerGoods = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                    // The four lists are checked one after another, so a
                                                                                    // layout missing both home_second_list and
                                                                                    // home_fourth_list reports only home_second_list
                                                                                    // until that one is restored.
                                                                                    if (recyclerGoods != null) {
                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_second_list;
                                                                                        RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                        if (secondList != null) {
                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_third_list;
                                                                                            RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                            if (thirdList != null) {
                                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_list;
                                                                                                RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(view, id);
                                                                                                if (fourthList != null) {
                                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_fragment_container;
                                                                                                    // The view under home_fragment_container must be a
                                                                                                    // FragmentContainerView or a subclass for this cast
                                                                                                    // to pass.
                                                                                                    FragmentContainerView fragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (fragmentContainer != null) {
                                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_layout;
                                                                                                        ConstraintLayout fifthLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                                        if (fifthLayout != null) {
                                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_tenth_image;
                                                                                                            // tenthImage is checked after fifthLayout, not
                                                                                                            // beside the other nine images, so its absence is
                                                                                                            // reported only after all nine image IDs and every
                                                                                                            // layout and list ID have passed.
                                                                                                            ImageView tenthImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tenthImage != null) {
                                                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_view;
                                                                                                                // The result is named viewById because view already
                                                                                                                // names the root parameter. No cast is applied, so
                                                                                                                // any view class under home_view passes.
                                                                                                                View viewById = ViewBindings.findChildViewById(view, id);
                                                                                                                if (viewById != null) {
                                                                                                                    // From here on only TextView casts and the final
                                                                                                                    // XBanner cast remain, so a TextView subclass such
                                                                                                                    // as Button under a text ID still binds.
                                                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_first_text;
                                                                                                                    // The fourteen text lookups that follow share one
                                                                                                                    // type. Their order must match textTotal through
                                                                                                                    // fourteenthText in the constructor.
                                                                                                                    TextView textTotal = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textTotal != null) {
                                                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_second_text;
                                                                                                                        TextView textUnit = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textUnit != null) {
                                                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_third_text;
                                                                                                                            TextView textTag = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textTag != null) {
                                                                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_text;
                                                                                                                                TextView textNotice = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textNotice != null) {
                                                                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_text;
                                                                                                                                    TextView textHint = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textHint != null) {
                                                                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_sixth_text;
                                                                                                                                        TextView textMore = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (textMore != null) {
                                                                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_seventh_text;
                                                                                                                                            // textRank is the seventh text checked. A layout
                                                                                                                                            // missing home_seventh_text reports that ID even
                                                                                                                                            // when home_first_text to home_sixth_text are all
                                                                                                                                            // present.
                                                                                                                                            TextView textRank = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (textRank != null) {
                                                                                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_eighth_text;
                                                                                                                                                TextView eighthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (eighthText != null) {
                                                                                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_ninth_text;
                                                                                                                                                    TextView ninthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (ninthText != null) {
                                                                                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_tenth_text;
                                                                                                                                                        TextView tenthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                        if (tenthText != null) {
                                                                                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_eleventh_text;
                                                                                                                                                            TextView eleventhText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (eleventhText != null) {
                                                                                                                                                                id = org.sytavik.wbpalmstar.uex11818.R.id.home_twelfth_text;
                                                                                                                                                                TextView twelfthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                if (twelfthText != null) {
                                                                                                                                                                    id = org.sytavik.wbpalmstar.uex11818.R.id.home_thirteenth_text;
                                                                                                                                                                    TextView thirteenthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                    if (thirteenthText != null) {
                                                                                                                                                                        id = org.sytavik.wbpalmstar.uex11818.R.id.home_fourteenth_text;
                                                                                                                                                                        // If only home_fourteenth_text is missing, forty
                                                                                                                                                                        // lookups have already succeeded when this test
                                                                                                                                                                        // fails and the throw names it.
                                                                                                                                                                        TextView fourteenthText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                        if (fourteenthText != null) {
                                                                                                                                                                            id = org.sytavik.wbpalmstar.uex11818.R.id.home_banner;
                                                                                                                                                                            // This is the forty-second and last lookup; reaching
                                                                                                                                                                            // it means every other child ID was found with the
                                                                                                                                                                            // expected class.
                                                                                                                                                                            XBanner banner = (XBanner) ViewBindings.findChildViewById(view, id);
                                                                                                                                                                            if (banner != null) {
                                                                                                                                                                                // This is the only successful exit. The root is cast
                                                                                                                                                                                // here, after all forty-two lookups, so a
                                                                                                                                                                                // non-ConstraintLayout root throws
                                                                                                                                                                                // ClassCastException rather than the missing-view
                                                                                                                                                                                // message. viewById fills the view parameter, and
                                                                                                                                                                                // the other arguments follow the constructor order.
                                                                                                                                                                                return new MainHomeBinding((ConstraintLayout) view, appBar, frameLayout, contentLayout, cardView, firstGroup, secondGroup, firstImage, secondImage, thirdImage, fourthImage, fifthImage, sixthImage, seventhImage, eighthImage, ninthImage, firstLayout, secondLayout, thirdLayout, fourthLayout, recyclerGoods, secondList, thirdList, fourthList, fragmentContainer, fifthLayout, tenthImage, viewById, textTotal, textUnit, textTag, textNotice, textHint, textMore, textRank, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, banner);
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
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException if id is not a known resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the root cast in bind; rootView is final, so every call returns the same object.
        return this.rootView;
    }
}
