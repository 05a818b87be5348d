/*
 * Binds the main screen layout, exposing its ConstraintLayout root and eighteen required
 * descendants: bars, panels, a drawer, a navigation view, a refresh layout, a list, two spinners,
 * a toolbar and text fields. inflate builds the tree and hands it to bind. bind looks up each id
 * below the root in constructor order, casts it to its declared class, and throws on the first one
 * that is absent. findChildViewById searches whole subtrees of the root's children, so the flat
 * fields record nothing about nesting. A view deep inside another bound container is found the
 * same way as a direct child.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.DsHeader;


/**
 * 文件功能描述：{@link LayoutIds#mainScreen} 主页面视图绑定生成类。
 */
public final class MainScreenBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final ConstraintLayout root;

    /**
     * header, leftPanel, contentPanel, emptyPanel and bottomBar share the LinearLayout type. The
     * constructor cannot catch two of them swapped at a direct call, so bind passes them strictly
     * in field order.
     */
    public final LinearLayout header;

    public final ImageView backIcon;

    /**
     * titleText, scoreText and timeText are likewise interchangeable TextView parameters. They are
     * read from R.id.mainTitleText, mainScoreText and mainTimeText.
     */
    public final TextView titleText;

    public final LinearLayout leftPanel;

    public final LinearLayout contentPanel;

    /**
     * Filled from R.id.mainDrawerLayout. A view of another class under that id makes bind throw
     * ClassCastException, not the missing-view NullPointerException.
     */
    public final DrawerLayout drawerLayout;

    /**
     * Only the FragmentContainerView class is checked; bind never looks at what it hosts.
     */
    public final FragmentContainerView fragmentContainer;

    public final LinearLayout emptyPanel;

    /**
     * Filled from R.id.mainNavigationView and cast to the Material NavigationView class.
     */
    public final NavigationView navigationView;

    /**
     * Filled from R.id.mainRefreshLayout. The cast ties that id to SmartRefreshLayout, so swapping
     * the layout for another refresh container breaks bind.
     */
    public final SmartRefreshLayout refreshLayout;

    public final LinearLayout bottomBar;

    public final RecyclerView recyclerView;

    /**
     * firstSpinner and secondSpinner are adjacent Spinner parameters, taken from
     * R.id.mainFirstSpinner and mainSecondSpinner in that order.
     */
    public final Spinner firstSpinner;

    public final Spinner secondSpinner;

    /**
     * Filled from R.id.mainDsHeader and cast to DsHeader; nothing here reads its state.
     */
    public final DsHeader dsHeader;

    /**
     * Cast to the AndroidX appcompat Toolbar, so a platform Toolbar under R.id.mainToolbar fails
     * the cast.
     */
    public final Toolbar toolbar;

    public final TextView scoreText;

    public final TextView timeText;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public MainScreenBinding(ConstraintLayout root,
                             LinearLayout header,
                             ImageView backIcon,
                             TextView titleText,
                             LinearLayout leftPanel,
                             LinearLayout contentPanel,
                             DrawerLayout drawerLayout,
                             FragmentContainerView fragmentContainer,
                             LinearLayout emptyPanel,
                             NavigationView navigationView,
                             SmartRefreshLayout refreshLayout,
                             LinearLayout bottomBar,
                             RecyclerView recyclerView,
                             Spinner firstSpinner,
                             Spinner secondSpinner,
                             DsHeader dsHeader,
                             Toolbar toolbar,
                             TextView scoreText,
                             TextView timeText) {
        this.root = root;
        this.header = header;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.leftPanel = leftPanel;
        this.contentPanel = contentPanel;
        this.drawerLayout = drawerLayout;
        this.fragmentContainer = fragmentContainer;
        this.emptyPanel = emptyPanel;
        this.navigationView = navigationView;
        this.refreshLayout = refreshLayout;
        this.bottomBar = bottomBar;
        this.recyclerView = recyclerView;
        this.firstSpinner = firstSpinner;
        this.secondSpinner = secondSpinner;
        this.dsHeader = dsHeader;
        this.toolbar = toolbar;
        this.scoreText = scoreText;
        this.timeText = timeText;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * 膨胀布局，并把需要绑定的控件取出。
     *
     * @param inflater 布局膨胀器。
     * @param parent 父容器。
     * @param attachToParent 是否将膨胀出的视图添加到父容器。
     * @return 当前类实例。
     */
    @NonNull
    public static MainScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. attachToParent true needs a non-null parent, or
        // addView throws after inflation.
        View root = inflater.inflate(R.layout.main_screen, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 从根视图的子视图中查找本绑定需要保存的控件；缺失控件直接抛出异常。
     *
     * @param root 根视图。
     * @return 当前类实例。
     */
    @NonNull
    public static MainScreenBinding bind(@NonNull View root) {
        // The eighteen lookups run in constructor order. If both mainToolbar and mainScoreText are
        // missing, the exception names mainToolbar because it is checked first.
        int id = R.id.mainHeader;
        LinearLayout headerView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (headerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainBackIcon;
        ImageView backIconView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (backIconView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainTitleText;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainLeftPanel;
        LinearLayout leftPanelView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (leftPanelView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainContentPanel;
        LinearLayout contentPanelView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (contentPanelView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainDrawerLayout;
        DrawerLayout drawerLayoutView = (DrawerLayout) ViewBindings.findChildViewById(root, id);
        if (drawerLayoutView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainFragmentContainer;
        // If the id is present but the class differs, this cast fails before the null check runs.
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(root, id);
        if (fragmentContainerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainEmptyPanel;
        LinearLayout emptyPanelView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (emptyPanelView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainNavigationView;
        NavigationView navigationViewView = (NavigationView) ViewBindings.findChildViewById(root, id);
        if (navigationViewView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainRefreshLayout;
        SmartRefreshLayout refreshLayoutView = (SmartRefreshLayout) ViewBindings.findChildViewById(root, id);
        if (refreshLayoutView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainBottomBar;
        LinearLayout bottomBarView = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (bottomBarView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainRecyclerView;
        RecyclerView recyclerViewView = (RecyclerView) ViewBindings.findChildViewById(root, id);
        if (recyclerViewView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainFirstSpinner;
        Spinner firstSpinnerView = (Spinner) ViewBindings.findChildViewById(root, id);
        if (firstSpinnerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainSecondSpinner;
        Spinner secondSpinnerView = (Spinner) ViewBindings.findChildViewById(root, id);
        if (secondSpinnerView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainDsHeader;
        DsHeader dsHeaderView = (DsHeader) ViewBindings.findChildViewById(root, id);
        if (dsHeaderView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainToolbar;
        Toolbar toolbarView = (Toolbar) ViewBindings.findChildViewById(root, id);
        if (toolbarView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainScoreText;
        TextView scoreTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (scoreTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.mainTimeText;
        TextView timeTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (timeTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // The root is cast last, so every child is verified first. A non-ConstraintLayout root
        // that still contains all ids fails only at this point.
        return new MainScreenBinding((ConstraintLayout) root, headerView, backIconView, titleTextView, leftPanelView, contentPanelView, drawerLayoutView, fragmentContainerView, emptyPanelView, navigationViewView, refreshLayoutView, bottomBarView, recyclerViewView, firstSpinnerView, secondSpinnerView, dsHeaderView, toolbarView, scoreTextView, timeTextView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored root typed as ConstraintLayout, narrowing the ViewBinding return
        // type.
        return root;
    }
}
