/*
 * Binds the road map layout: a ConstraintLayout root holding two Group helpers, four icons, four
 * labels, three plain overlay views and a RoadMapGridView. bind resolves all fourteen by id below
 * the root, casting wherever the field is narrower than View. It stops at the first missing id
 * with a NullPointerException that names it. The constructor places the grid between overlaySecond
 * and overlayThird, and bind follows that same order.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.base.ui.normal.home.casino_lobby.RoadMapGridView;


/**
 * 文件功能描述：{@link LayoutIds#roadMap} 路单区域视图绑定生成类。
 */
public final class RoadMapBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final ConstraintLayout root;

    /**
     * A ConstraintLayout Group is itself a View in the hierarchy, so findChildViewById can return
     * it. groupFirst and groupSecond come from R.id.roadMapGroupFirst and roadMapGroupSecond.
     */
    public final Group groupFirst;

    public final Group groupSecond;

    /**
     * Icons and labels are positional: First through Fourth map to the roadMap ids with the same
     * suffix. Same-typed neighbours can be swapped at a direct constructor call without any
     * compile error.
     */
    public final ImageView iconFirst;

    public final ImageView iconSecond;

    public final ImageView iconThird;

    public final ImageView iconFourth;

    /**
     * The four labels share TextView, so only argument position decides which label is which.
     */
    public final TextView labelFirst;

    public final TextView labelSecond;

    public final TextView labelThird;

    public final TextView labelFourth;

    /**
     * Overlays are held as plain View, so bind accepts any view class under their ids and performs
     * no cast.
     */
    public final View overlayFirst;

    public final View overlaySecond;

    /** 路单网格。 */
    public final RoadMapGridView roadMapGrid;

    /**
     * This is the last constructor parameter, after roadMapGrid. A direct caller must keep that
     * order rather than grouping the three overlays together.
     */
    public final View overlayThird;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public RoadMapBinding(ConstraintLayout root,
                          Group groupFirst,
                          Group groupSecond,
                          ImageView iconFirst,
                          ImageView iconSecond,
                          ImageView iconThird,
                          ImageView iconFourth,
                          TextView labelFirst,
                          TextView labelSecond,
                          TextView labelThird,
                          TextView labelFourth,
                          View overlayFirst,
                          View overlaySecond,
                          RoadMapGridView roadMapGrid,
                          View overlayThird) {
        this.root = root;
        this.groupFirst = groupFirst;
        this.groupSecond = groupSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.overlayFirst = overlayFirst;
        this.overlaySecond = overlaySecond;
        this.roadMapGrid = roadMapGrid;
        this.overlayThird = overlayThird;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static RoadMapBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static RoadMapBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.road_map, parent, false);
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
    public static RoadMapBinding bind(@NonNull View root) {
        // Groups are looked up first. A layout missing both a group and a later view reports the
        // group.
        int id = R.id.roadMapGroupFirst;
        Group groupFirstView = (Group) ViewBindings.findChildViewById(root, id);
        if (groupFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapGroupSecond;
        Group groupSecondView = (Group) ViewBindings.findChildViewById(root, id);
        if (groupSecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapIconFirst;
        ImageView iconFirstView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapIconSecond;
        ImageView iconSecondView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconSecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapIconThird;
        ImageView iconThirdView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconThirdView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapIconFourth;
        ImageView iconFourthView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconFourthView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapLabelFirst;
        TextView labelFirstView = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapLabelSecond;
        TextView labelSecondView = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelSecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapLabelThird;
        TextView labelThirdView = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelThirdView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapLabelFourth;
        TextView labelFourthView = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelFourthView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // No cast for overlays; only absence can fail these three lookups.
        id = R.id.roadMapOverlayFirst;
        View overlayFirstView = ViewBindings.findChildViewById(root, id);
        if (overlayFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapOverlaySecond;
        View overlaySecondView = ViewBindings.findChildViewById(root, id);
        if (overlaySecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapGrid;
        // This is the only custom view class in the layout. A different view under
        // R.id.roadMapGrid throws ClassCastException here, after the twelve earlier lookups have
        // succeeded.
        RoadMapGridView roadMapGridView = (RoadMapGridView) ViewBindings.findChildViewById(root, id);
        if (roadMapGridView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.roadMapOverlayThird;
        View overlayThirdView = ViewBindings.findChildViewById(root, id);
        if (overlayThirdView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // The root cast comes after all fourteen lookups, so missing children are reported before
        // a wrong root class.
        return new RoadMapBinding((ConstraintLayout) root, groupFirstView, groupSecondView, iconFirstView, iconSecondView, iconThirdView, iconFourthView, labelFirstView, labelSecondView, labelThirdView, labelFourthView, overlayFirstView, overlaySecondView, roadMapGridView, overlayThirdView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns root narrowed to ConstraintLayout, so callers need no cast.
        return root;
    }
}
