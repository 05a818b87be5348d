/*
 * Binds the drawer screen. inflate builds the tree from drawer_main_layout, and bind looks up
 * seventeen required children by ID and stores them with the root in public final fields. The
 * lookups are nested in a fixed order, and each failing level copies its ID into i. The single
 * throw at the end therefore reports the first missing view, and the lookups after it never run.
 * rootView and drawer hold the same CustomDrawerLayout instance, because bind passes the root for
 * both constructor slots.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.CustomDrawerLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.scroll_view.LockableNestedScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and is assigned once by the constructor. A binding therefore stays tied to
 * the one view tree it was built from.
 */
public final class DrawerMainBinding3 implements ViewBinding {
    @NonNull
    public final CustomDrawerLayout rootView;

    @NonNull
    public final MaterialCardView cardTop;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final FragmentContainerView fragmentOne;

    @NonNull
    public final FragmentContainerView fragmentTwo;

    @NonNull
    public final FragmentContainerView fragmentThree;

    @NonNull 
    public final FragmentContainerView fragmentFour;

    @NonNull
    public final FragmentContainerView fragmentFive;

    @NonNull
    public final FragmentContainerView fragmentSix;

    @NonNull
    public final FragmentContainerView fragmentSeven;

    @NonNull
    public final MaterialCardView cardBottom;

    /**
     * Same object as rootView. bind casts the root once and passes it for both parameters, so this
     * is not a separate child lookup.
     */
    @NonNull
    public final CustomDrawerLayout drawer;

    @NonNull
    public final FrameLayout frameTop;

    @NonNull
    public final FrameLayout frameBottom;

    @NonNull
    public final FragmentContainerView fragmentEight;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final LockableNestedScrollView scrollView;

    /**
     * Filled from the drawer_refresh_layout ID.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Filled from the drawer_recycler_view ID.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static DrawerMainBinding3 inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and attachToParent false. No layout params come from a parent,
        // nothing is attached, and the null viewGroup is never dereferenced.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DrawerMainBinding3 inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true. The explicit addView below attaches the
        // view instead, which needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.drawer_main_layout, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after any addView. If a required child is missing, the exception is thrown
        // after the root has already been added to viewGroup.
        return bind(root);
    }

    /**
     * Stores its arguments as given, with no checks. Many parameters share a type (eight
     * FragmentContainerViews, two MaterialCardViews, two FrameLayouts), so a swapped argument in
     * bind would still compile and silently bind the wrong view.
     */
    public DrawerMainBinding3(@NonNull CustomDrawerLayout customDrawerLayout, @NonNull MaterialCardView materialCardView, @NonNull ConstraintLayout constraintLayout, @NonNull FragmentContainerView fragmentContainerView, @NonNull FragmentContainerView fragmentContainerView2, @NonNull FragmentContainerView fragmentContainerView3, @NonNull FragmentContainerView fragmentContainerView4, @NonNull FragmentContainerView fragmentContainerView5, @NonNull FragmentContainerView fragmentContainerView6, @NonNull FragmentContainerView fragmentContainerView7, @NonNull MaterialCardView materialCardView2, @NonNull CustomDrawerLayout customDrawerLayout2, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull FragmentContainerView fragmentContainerView8, @NonNull NavigationView navigationView2, @NonNull LockableNestedScrollView lockableNestedScrollView, @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView recyclerView2) {
        this.rootView = customDrawerLayout;
        this.cardTop = materialCardView;
        this.contentLayout = constraintLayout;
        this.fragmentOne = fragmentContainerView;
        this.fragmentTwo = fragmentContainerView2;
        this.fragmentThree = fragmentContainerView3;
        this.fragmentFour = fragmentContainerView4;
        this.fragmentFive = fragmentContainerView5;
        this.fragmentSix = fragmentContainerView6;
        this.fragmentSeven = fragmentContainerView7;
        this.cardBottom = materialCardView2;
        this.drawer = customDrawerLayout2;
        this.frameTop = frameLayout;
        this.frameBottom = frameLayout2;
        this.fragmentEight = fragmentContainerView8;
        this.navigationView = navigationView2;
        this.scrollView = lockableNestedScrollView;
        this.refreshLayout = smartRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    @Override
    @NonNull
    public CustomDrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DrawerMainBinding3 bind(@NonNull View view) {
        // i starts as the card_top ID. The outermost if has no else, so if card_top is missing, i
        // still holds that ID when control falls through to the throw.
        int i = R.id.card_top;
        // findChildViewById gives null when no view with the ID is found. Casting null succeeds,
        // so the null check makes the decision. A view of the wrong class under the ID fails the
        // cast with ClassCastException instead.
        MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, i);
        if (materialCardView != null) {
            int i2 = R.id.content_layout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i2);
            if (constraintLayout != null) {
                int i3 = R.id.fragment_one;
                FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, i3);
                if (fragmentContainerView != null) {
                    int i4 = R.id.fragment_two;
                    FragmentContainerView fragmentContainerView2 = (FragmentContainerView) ViewBindings.findChildViewById(view, i4);
                    if (fragmentContainerView2 != null) {
                        int i5 = R.id.fragment_three;
                        FragmentContainerView fragmentContainerView3 = (FragmentContainerView) ViewBindings.findChildViewById(view, i5);
                        if (fragmentContainerView3 != null) {
                            int i6 = R.id.fragment_four;
                            FragmentContainerView fragmentContainerView4 = (FragmentContainerView) ViewBindings.findChildViewById(view, i6);
                            if (fragmentContainerView4 != null) {
                                int i7 = R.id.fragment_five;
                                FragmentContainerView fragmentContainerView5 = (FragmentContainerView) ViewBindings.findChildViewById(view, i7);
                                if (fragmentContainerView5 != null) {
                                    int i8 = R.id.fragment_six;
                                    FragmentContainerView fragmentContainerView6 = (FragmentContainerView) ViewBindings.findChildViewById(view, i8);
                                    if (fragmentContainerView6 != null) {
                                        int i9 = R.id.fragment_seven;
                                        FragmentContainerView fragmentContainerView7 = (FragmentContainerView) ViewBindings.findChildViewById(view, i9);
                                        if (fragmentContainerView7 != null) {
                                            int i10 = R.id.card_bottom;
                                            MaterialCardView materialCardView2 = (MaterialCardView) ViewBindings.findChildViewById(view, i10);
                                            if (materialCardView2 != null) {
                                                // The root is cast only after the first ten lookups
                                                // succeed. A root that is not a CustomDrawerLayout
                                                // therefore raises ClassCastException only when
                                                // those children exist; otherwise the missing-view
                                                // NullPointerException comes first.
                                                CustomDrawerLayout customDrawerLayout = (CustomDrawerLayout) view;
                                                int i11 = R.id.frame_top;
                                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i11);
                                                if (frameLayout != null) {
                                                    int i12 = R.id.frame_bottom;
                                                    FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, i12);
                                                    if (frameLayout2 != null) {
                                                        int i13 = R.id.fragment_eight;
                                                        FragmentContainerView fragmentContainerView8 = (FragmentContainerView) ViewBindings.findChildViewById(view, i13);
                                                        if (fragmentContainerView8 != null) {
                                                            int i14 = R.id.navigation_view;
                                                            NavigationView navigationView2 = (NavigationView) ViewBindings.findChildViewById(view, i14);
                                                            if (navigationView2 != null) {
                                                                int i15 = R.id.scroll_view;
                                                                LockableNestedScrollView lockableNestedScrollView = (LockableNestedScrollView) ViewBindings.findChildViewById(view, i15);
                                                                if (lockableNestedScrollView != null) {
                                                                    int i16 = R.id.drawer_refresh_layout;
                                                                    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, i16);
                                                                    if (smartRefreshLayout != null) {
                                                                        int i17 = R.id.drawer_recycler_view;
                                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i17);
                                                                        if (recyclerView != null) {
                                                                            // customDrawerLayout fills both the first and the
                                                                            // twelfth constructor slots, making rootView and
                                                                            // drawer identical.
                                                                            return new DrawerMainBinding3(customDrawerLayout, materialCardView, constraintLayout, fragmentContainerView, fragmentContainerView2, fragmentContainerView3, fragmentContainerView4, fragmentContainerView5, fragmentContainerView6, fragmentContainerView7, materialCardView2, customDrawerLayout, frameLayout, frameLayout2, fragmentContainerView8, navigationView2, lockableNestedScrollView, smartRefreshLayout, recyclerView);
                                                                        }
                                                                        // This line is reached only when the last lookup
                                                                        // fails. Each else below likewise copies the ID that
                                                                        // failed at its own depth into i. For example, if
                                                                        // scroll_view is missing, i becomes i15, the
                                                                        // refresh-layout and recycler lookups are skipped,
                                                                        // and the message names scroll_view.
                                                                        i = i17;
                                                                    } else {
                                                                        i = i16;
                                                                    }
                                                                } else {
                                                                    i = i15;
                                                                }
                                                            } else {
                                                                i = i14;
                                                            }
                                                        } else {
                                                            i = i13;
                                                        }
                                                    } else {
                                                        i = i12;
                                                    }
                                                } else {
                                                    i = i11;
                                                }
                                            } else {
                                                i = i10;
                                            }
                                        } else {
                                            i = i9;
                                        }
                                    } else {
                                        i = i8;
                                    }
                                } else {
                                    i = i7;
                                }
                            } else {
                                i = i6;
                            }
                        } else {
                            i = i5;
                        }
                    } else {
                        i = i4;
                    }
                } else {
                    i = i3;
                }
            } else {
                i = i2;
            }
        }
        // getResourceName turns the int ID into its full package:id/name form for the message. The
        // failure is reported as a plain NullPointerException, not a custom exception type.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
