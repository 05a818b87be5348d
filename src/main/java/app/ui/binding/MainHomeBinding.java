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
 * Binding for the main_home layout: 42 required child views plus the root, each found once in
 * bind. Holding an instance keeps the whole view tree reachable through these public fields.
 */
public final class MainHomeBinding implements ViewBinding {
    /**
     * Same object getRoot() returns. bind casts the view it receives to ConstraintLayout, so the
     * layout's top element must be one.
     */
    public final ConstraintLayout rootView;
    public final AppBarLayout appBar;
    public final FrameLayout frameLayout;
    public final ConstraintLayout contentLayout;
    public final CardView cardView;
    /**
     * A ConstraintLayout Group applies its own visibility to the views it references. Setting
     * visibility on a referenced view directly can be overridden by the group.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final ImageView firstImage;
    public final ImageView secondImage;
    public final ImageView thirdImage;
    public final ImageView fourthImage;
    public final ImageView fifthImage;
    public final ImageView sixthImage;
    public final ImageView seventhImage;
    public final ImageView eighthImage;
    public final ImageView ninthImage;
    public final ConstraintLayout firstLayout;
    public final ConstraintLayout secondLayout;
    public final ConstraintLayout thirdLayout;
    public final ConstraintLayout fourthLayout;
    public final RecyclerView recyclerGoods;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    /**
     * Only the container view is held here. Fragments placed inside it are managed through a
     * FragmentManager, not by this class.
     */
    public final FragmentContainerView fragmentContainer;
    public final ConstraintLayout fifthLayout;
    @NonNull
    public static MainHomeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainHomeBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The parent only supplies LayoutParams. attachToRoot is false so the returned view is the
        // layout root; attaching happens below.
        View inflate = layoutInflater.inflate(org.sytavik.wbpalmstar.uex11818.R.layout.main_home, viewGroup, false);
        // A true z with a null viewGroup throws NullPointerException from addView.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * There are 43 positional parameters, with runs of one type: nine images, four layouts, four
     * lists and fourteen texts. Any order slip compiles and silently swaps views.
     * constraintLayout2 is contentLayout, and constraintLayout3 to constraintLayout7 are
     * firstLayout to fifthLayout.
     */
    public MainHomeBinding(ConstraintLayout constraintLayout, AppBarLayout appBar, FrameLayout frameLayout, ConstraintLayout constraintLayout2, CardView cardView, Group group, Group group2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, FragmentContainerView fragmentContainerView, ConstraintLayout constraintLayout7, ImageView imageView10, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, XBanner xBanner) {
        this.rootView = constraintLayout;
        this.appBar = appBar;
        this.frameLayout = frameLayout;
        this.contentLayout = constraintLayout2;
        this.cardView = cardView;
        this.firstGroup = group;
        this.secondGroup = group2;
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.fifthImage = imageView5;
        this.sixthImage = imageView6;
        this.seventhImage = imageView7;
        this.eighthImage = imageView8;
        this.ninthImage = imageView9;
        this.firstLayout = constraintLayout3;
        this.secondLayout = constraintLayout4;
        this.thirdLayout = constraintLayout5;
        this.fourthLayout = constraintLayout6;
        this.recyclerGoods = recyclerView;
        this.secondList = recyclerView2;
        this.thirdList = recyclerView3;
        this.fourthList = recyclerView4;
        this.fragmentContainer = fragmentContainerView;
        this.fifthLayout = constraintLayout7;
        // The fields from here on are declared after the constructor. Java still requires each
        // final field to be assigned exactly once here, so a new field without an assignment fails
        // to compile.
        this.tenthImage = imageView10;
        this.view = view;
        this.textTotal = textView;
        this.textUnit = textView2;
        this.textTag = textView3;
        this.textNotice = textView4;
        this.textHint = textView5;
        this.textMore = textView6;
        this.textRank = textView7;
        this.eighthText = textView8;
        this.ninthText = textView9;
        this.tenthText = textView10;
        this.eleventhText = textView11;
        this.twelfthText = textView12;
        this.thirteenthText = textView13;
        this.fourteenthText = textView14;
        this.banner = xBanner;
    }

    public final ImageView tenthImage;
    /**
     * Typed only as View, so any view class may sit under home_view.
     */
    public final View view;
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
     * The last field assigned and the last view looked up in bind. A layout lacking it passes
     * every other check before failing.
     */
    public final XBanner banner;

    @NonNull
    public static MainHomeBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress, so the throw at the end names the first
        // missing view. Later missing views stay hidden until earlier ones exist.
        int i = org.sytavik.wbpalmstar.uex11818.R.id.home_app_bar_layout;
        // findChildViewById searches below the passed view, not the view itself. A null result is
        // only checked after the cast, which is fine because casting null does not throw.
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(view, i);
        if (appBar != null) {
            i = org.sytavik.wbpalmstar.uex11818.R.id.home_frame_layout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
            if (frameLayout != null) {
                i = org.sytavik.wbpalmstar.uex11818.R.id.home_content_layout;
                // Local names here run one behind the constructor's. This constraintLayout is the
                // constructor's constraintLayout2 (contentLayout), and the locals
                // constraintLayout2 to constraintLayout6 below map to constraintLayout3 to
                // constraintLayout7.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                if (constraintLayout != null) {
                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_card_view;
                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, i);
                    if (cardView != null) {
                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_first_group;
                        // A Group is a helper with no drawing of its own, but it has an ID and is
                        // required like a normal view.
                        Group group = (Group) ViewBindings.findChildViewById(view, i);
                        if (group != null) {
                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_second_group;
                            Group group2 = (Group) ViewBindings.findChildViewById(view, i);
                            if (group2 != null) {
                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_first_image;
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                if (imageView != null) {
                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_second_image;
                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                    if (imageView2 != null) {
                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_third_image;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                        if (imageView3 != null) {
                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_image;
                                            ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                            if (imageView4 != null) {
                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_image;
                                                ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                if (imageView5 != null) {
                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_sixth_image;
                                                    ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                    if (imageView6 != null) {
                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_seventh_image;
                                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView7 != null) {
                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_eighth_image;
                                                            ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView8 != null) {
                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_ninth_image;
                                                                ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView9 != null) {
                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_first_layout;
                                                                    // This local constraintLayout2 becomes firstLayout,
                                                                    // not contentLayout.
                                                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                    if (constraintLayout2 != null) {
                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_second_layout;
                                                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                        if (constraintLayout3 != null) {
                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_third_layout;
                                                                            ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (constraintLayout4 != null) {
                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_layout;
                                                                                ConstraintLayout constraintLayout5 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                if (constraintLayout5 != null) {
                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_first_list;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                    if (recyclerView != null) {
                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_second_list;
                                                                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                        if (recyclerView2 != null) {
                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_third_list;
                                                                                            RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                            if (recyclerView3 != null) {
                                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_list;
                                                                                                RecyclerView recyclerView4 = (RecyclerView) ViewBindings.findChildViewById(view, i);
                                                                                                if (recyclerView4 != null) {
                                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_fragment_container;
                                                                                                    // Any class other than FragmentContainerView under
                                                                                                    // this ID throws ClassCastException instead of the
                                                                                                    // missing-view message.
                                                                                                    FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i);
                                                                                                    if (fragmentContainerView != null) {
                                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_layout;
                                                                                                        // fifthLayout is looked up after the lists and the
                                                                                                        // fragment container, apart from the other four
                                                                                                        // layouts. Its argument position in the constructor
                                                                                                        // follows the same order.
                                                                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
                                                                                                        if (constraintLayout6 != null) {
                                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_tenth_image;
                                                                                                            // The tenth image is checked here, after
                                                                                                            // fifthLayout, rather than with the other nine
                                                                                                            // images. Its constructor slot sits in the same
                                                                                                            // place.
                                                                                                            ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                                            if (imageView10 != null) {
                                                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_view;
                                                                                                                // No cast, so only absence can fail this step.
                                                                                                                View viewById = ViewBindings.findChildViewById(view, i);
                                                                                                                if (viewById != null) {
                                                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_first_text;
                                                                                                                    // The fourteen text lookups that follow share one
                                                                                                                    // type. Their order must match textTotal through
                                                                                                                    // fourteenthText in the constructor.
                                                                                                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                    if (textView != null) {
                                                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_second_text;
                                                                                                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                        if (textView2 != null) {
                                                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_third_text;
                                                                                                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                            if (textView3 != null) {
                                                                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_fourth_text;
                                                                                                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                if (textView4 != null) {
                                                                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_fifth_text;
                                                                                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                    if (textView5 != null) {
                                                                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_sixth_text;
                                                                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                        if (textView6 != null) {
                                                                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_seventh_text;
                                                                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                            if (textView7 != null) {
                                                                                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_eighth_text;
                                                                                                                                                TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                if (textView8 != null) {
                                                                                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_ninth_text;
                                                                                                                                                    TextView textView9 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                    if (textView9 != null) {
                                                                                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_tenth_text;
                                                                                                                                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                        if (textView10 != null) {
                                                                                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_eleventh_text;
                                                                                                                                                            TextView textView11 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                            if (textView11 != null) {
                                                                                                                                                                i = org.sytavik.wbpalmstar.uex11818.R.id.home_twelfth_text;
                                                                                                                                                                TextView textView12 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                if (textView12 != null) {
                                                                                                                                                                    i = org.sytavik.wbpalmstar.uex11818.R.id.home_thirteenth_text;
                                                                                                                                                                    TextView textView13 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                    if (textView13 != null) {
                                                                                                                                                                        i = org.sytavik.wbpalmstar.uex11818.R.id.home_fourteenth_text;
                                                                                                                                                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                        if (textView14 != null) {
                                                                                                                                                                            i = org.sytavik.wbpalmstar.uex11818.R.id.home_banner;
                                                                                                                                                                            XBanner xBanner = (XBanner) ViewBindings.findChildViewById(view, i);
                                                                                                                                                                            if (xBanner != null) {
                                                                                                                                                                                // The arguments follow the constructor's order
                                                                                                                                                                                // exactly. The root is cast, not looked up, so a
                                                                                                                                                                                // non-ConstraintLayout root throws
                                                                                                                                                                                // ClassCastException only after all 42 children were
                                                                                                                                                                                // found.
                                                                                                                                                                                return new MainHomeBinding((ConstraintLayout) view, appBar, frameLayout, constraintLayout, cardView, group, group2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, recyclerView, recyclerView2, recyclerView3, recyclerView4, fragmentContainerView, constraintLayout6, imageView10, viewById, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, xBanner);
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
        // Resources.NotFoundException if i is not a known resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Returns the view handed to bind. After inflate, that is the layout root, never the parent it
     * may have been added to.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
