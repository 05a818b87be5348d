/*
 * Binds the user info layout, giving callers its ConstraintLayout root, an icon, a shaped avatar
 * image and two text fields. inflate builds the tree, and bind resolves the four children by id in
 * constructor order. bind throws a NullPointerException naming the first missing one, and casts
 * the root only after all four are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;


/**
 * 文件功能描述：{@link LayoutIds#userInfo} 用户信息区域视图绑定生成类。
 */
public final class UserInfoBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final ConstraintLayout root;

    /**
     * Filled from R.id.userInfoIcon, not from an id matching the field name, so search for
     * userInfoIcon when editing the layout.
     */
    public final ImageView ivGame;

    /** 用户头像。 */
    public final ShapeableImageView avatar;

    /**
     * nameText and levelText are adjacent TextView parameters, read from R.id.userInfoNameText and
     * userInfoLevelText. Swapping them at a direct call compiles.
     */
    public final TextView nameText;

    public final TextView levelText;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public UserInfoBinding(ConstraintLayout root,
                           ImageView ivGame,
                           ShapeableImageView avatar,
                           TextView nameText,
                           TextView levelText) {
        this.root = root;
        this.ivGame = ivGame;
        this.avatar = avatar;
        this.nameText = nameText;
        this.levelText = levelText;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching through addView needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_info, parent, false);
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
    public static UserInfoBinding bind(@NonNull View root) {
        int id = R.id.userInfoIcon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (iconView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.userInfoAvatar;
        // ShapeableImageView extends ImageView, so a plain ImageView under R.id.userInfoAvatar
        // passes the id lookup but fails this cast with ClassCastException.
        ShapeableImageView avatarView = (ShapeableImageView) ViewBindings.findChildViewById(root, id);
        if (avatarView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.userInfoNameText;
        TextView nameTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (nameTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.userInfoLevelText;
        TextView levelTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (levelTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // The root is cast last, so all four children are checked before a wrong root class can
        // fail.
        return new UserInfoBinding((ConstraintLayout) root, iconView, avatarView, nameTextView, levelTextView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns root narrowed to ConstraintLayout.
        return root;
    }
}
