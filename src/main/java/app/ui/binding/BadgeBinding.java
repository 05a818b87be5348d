/*
 * Wraps the badge layout so callers get its FrameLayout root plus the icon and label children as
 * typed fields. Both inflate overloads lead to bind, which looks up each child by id, throws on
 * the first missing one, and casts the root only after both lookups succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 文件功能描述：{@link LayoutIds#badge} 角标区域视图绑定生成类。
 */
public final class BadgeBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final FrameLayout root;

    /**
     * Filled from R.id.badgeIcon. bind throws rather than leave it null, but the constructor
     * itself accepts null.
     */
    public final ImageView icon;

    /**
     * Filled from R.id.badgeLabel. It is looked up after the icon, so when both are missing the
     * error names the icon.
     */
    public final TextView label;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public BadgeBinding(FrameLayout root,
                        ImageView icon,
                        TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BadgeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it. Attaching
        // happens in the addView below, so a null parent with attachToParent true throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.badge, parent, false);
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
    public static BadgeBinding bind(@NonNull View root) {
        int id = R.id.badgeIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
        // findChildViewById returns null when root is not a ViewGroup, so such a root surfaces
        // here as this error naming badgeIcon, not as a ClassCastException.
        if (iconView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.badgeLabel;
        TextView labelView = (TextView) ViewBindings.findChildViewById(root, id);
        if (labelView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        return new BadgeBinding((FrameLayout) root, iconView, labelView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public FrameLayout getRoot() {
        return root;
    }
}
