/*
 * Binds the loading layout. inflate creates the tree, and bind casts the root to ConstraintLayout,
 * then requires a progress bar, a message text and three divider views by id. bind passes the
 * single cast root for both ConstraintLayout parameters, so both root fields point at the same
 * view. Any missing child stops the bind with a NullPointerException that names the first absent
 * id.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


/**
 * 文件功能描述：{@link LayoutIds#loading} 加载指示区域视图绑定生成类。
 */
public final class LoadingBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final ConstraintLayout root;

    /** 与根视图为同一个对象。 */
    public final ConstraintLayout vCountDownTimerTopOvalTemp;

    /** 加载进度条。 */
    public final ProgressBar progressBar;

    /**
     * The fields are final. vCountDownTimerTopOvalTemp equals root only when the binding is built by bind,
     * because the constructor does not enforce it.
     */
    public final TextView messageText;

    /**
     * All three dividers are held as plain View, so bind applies no cast to them. Any view class
     * under R.id.loadingDividerTop, loadingDividerMiddle and loadingDividerBottom is accepted.
     */
    public final View dividerTop;

    public final View dividerMiddle;

    public final View dividerBottom;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public LoadingBinding(ConstraintLayout root,
                          ConstraintLayout vCountDownTimerTopOvalTemp,
                          ProgressBar progressBar,
                          TextView messageText,
                          View dividerTop,
                          View dividerMiddle,
                          View dividerBottom) {
        // Nothing here checks for null or for vCountDownTimerTopOvalTemp being root, so a directly built
        // binding can break either rule.
        this.root = root;
        this.vCountDownTimerTopOvalTemp = vCountDownTimerTopOvalTemp;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static LoadingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so attachToParent true
        // requires a non-null parent; with a null parent addView throws.
        View root = inflater.inflate(R.layout.loading, parent, false);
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
    public static LoadingBinding bind(@NonNull View root) {
        // Unlike the other bindings, this cast runs before any lookup, so a root of another class
        // fails with ClassCastException before any missing-child check. Once it passes, root is a
        // ViewGroup, so findChildViewById searches its children.
        ConstraintLayout rootView = (ConstraintLayout) root;
        int id = R.id.loadingProgressBar;
        ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBarView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.loadingMessageText;
        TextView messageTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (messageTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.loadingDividerTop;
        // No cast here, since the field type is View; only absence can fail this lookup.
        View dividerTopView = ViewBindings.findChildViewById(root, id);
        if (dividerTopView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.loadingDividerMiddle;
        View dividerMiddleView = ViewBindings.findChildViewById(root, id);
        if (dividerMiddleView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.loadingDividerBottom;
        View dividerBottomView = ViewBindings.findChildViewById(root, id);
        if (dividerBottomView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // Passing rootView twice is the only place that ties vCountDownTimerTopOvalTemp to root.
        return new LoadingBinding(rootView, rootView, progressBarView, messageTextView, dividerTopView, dividerMiddleView, dividerBottomView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns root, which after bind is the same object as vCountDownTimerTopOvalTemp.
        return root;
    }
}
