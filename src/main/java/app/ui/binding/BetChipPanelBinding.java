/*
 * Binds the bet chip panel layout. inflate creates the ConstraintLayout tree, and bind pulls
 * fifteen required descendants out of it by id, casting each one to the custom or stock view class
 * its field declares. Lookups run in the constructor's parameter order, and the first missing id
 * ends the bind with a NullPointerException that names that resource, so no partly filled binding
 * is returned. The fields are final, and getRoot hands back the same ConstraintLayout that bind
 * casts after the last lookup.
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

import org.sytavik.wbpalmstar.uex11818.base.ui.common.component.custom_view.IrregularImageView;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.BetChipRHConstraintLayout;
import org.sytavik.wbpalmstar.uex11818.base.ui.normal.game.bet.funny.view.PutChipRHRelativeLayout;


/**
 * 文件功能描述：{@link LayoutIds#betChipPanel} 下注筹码区域视图绑定生成类。
 */
public final class BetChipPanelBinding implements ViewBinding {

    /** 绑定的根视图。 */
    public final ConstraintLayout root;

    /**
     * Filled from R.id.betChipLayout. If the layout declares another class under that id, the cast
     * in bind throws ClassCastException instead of the missing-view error.
     */
    public final BetChipRHConstraintLayout pcrhclFgChipLayout;

    /**
     * Filled from R.id.betChipChildView; bind relies only on its being a ConstraintLayout.
     */
    public final ConstraintLayout bcrhclFgBetChipLayout;

    /**
     * The three Default fields come from R.id.betChipImageFirst, betChipImageSecond and
     * betChipImageThird, assigned in that order to Rong, Ho and Hoa.
     */
    public final IrregularImageView ivFgRhPlayDefaultRong;

    public final IrregularImageView ivFgRhPlayDefaultHo;

    public final IrregularImageView ivFgRhPlayDefaultHoa;

    /**
     * The Select fields take R.id.betChipIconFirst, betChipIconSecond and betChipIconThird, so the
     * Rong, Ho and Hoa suffixes follow that id order.
     */
    public final ImageView ivFgRhPlaySelectRong;

    public final ImageView ivFgRhPlaySelectHo;

    public final ImageView ivFgRhPlaySelectHoa;

    /**
     * The Winner fields continue the same icon run with R.id.betChipIconFourth, betChipIconFifth
     * and betChipIconSixth. Renumbering the icon ids in the layout therefore changes which field
     * gets which view, with no error.
     */
    public final ImageView ivFgRhPlayWinnerRong;

    public final ImageView ivFgRhPlayWinnerHo;

    public final ImageView ivFgRhPlayWinnerHoa;

    /**
     * Filled from R.id.betChipPutPanel and cast to PutChipRHRelativeLayout, the only
     * RelativeLayout-based view bound here.
     */
    public final PutChipRHRelativeLayout putChipPanel;

    /**
     * The three rebate text fields are filled from R.id.betChipAmountText, betChipInfoText and
     * betChipTitleText, in that order. The field names do not echo these ids, so follow this
     * mapping when editing the layout.
     */
    public final TextView tvFgRhRoRebate;

    public final TextView tvFgRhHoRebate;

    public final TextView tvFgRhHoaRebate;

    /**
     * 当前类的实例化方法。
     *
     * @param root 根视图。
     */
    public BetChipPanelBinding(ConstraintLayout root,
                               BetChipRHConstraintLayout pcrhclFgChipLayout,
                               ConstraintLayout bcrhclFgBetChipLayout,
                               IrregularImageView ivFgRhPlayDefaultRong,
                               IrregularImageView ivFgRhPlayDefaultHo,
                               IrregularImageView ivFgRhPlayDefaultHoa,
                               ImageView ivFgRhPlaySelectRong,
                               ImageView ivFgRhPlaySelectHo,
                               ImageView ivFgRhPlaySelectHoa,
                               ImageView ivFgRhPlayWinnerRong,
                               ImageView ivFgRhPlayWinnerHo,
                               ImageView ivFgRhPlayWinnerHoa,
                               PutChipRHRelativeLayout putChipPanel,
                               TextView tvFgRhRoRebate,
                               TextView tvFgRhHoRebate,
                               TextView tvFgRhHoaRebate) {
        // Three IrregularImageViews, six ImageViews and three TextViews share types, and bcrhclFgBetChipLayout
        // has the same type as root. Swapping any of these at the call site compiles but mis-wires
        // the panel.
        this.root = root;
        this.pcrhclFgChipLayout = pcrhclFgChipLayout;
        this.bcrhclFgBetChipLayout = bcrhclFgBetChipLayout;
        this.ivFgRhPlayDefaultRong = ivFgRhPlayDefaultRong;
        this.ivFgRhPlayDefaultHo = ivFgRhPlayDefaultHo;
        this.ivFgRhPlayDefaultHoa = ivFgRhPlayDefaultHoa;
        this.ivFgRhPlaySelectRong = ivFgRhPlaySelectRong;
        this.ivFgRhPlaySelectHo = ivFgRhPlaySelectHo;
        this.ivFgRhPlaySelectHoa = ivFgRhPlaySelectHoa;
        this.ivFgRhPlayWinnerRong = ivFgRhPlayWinnerRong;
        this.ivFgRhPlayWinnerHo = ivFgRhPlayWinnerHo;
        this.ivFgRhPlayWinnerHoa = ivFgRhPlayWinnerHoa;
        this.putChipPanel = putChipPanel;
        this.tvFgRhRoRebate = tvFgRhRoRebate;
        this.tvFgRhHoRebate = tvFgRhHoRebate;
        this.tvFgRhHoaRebate = tvFgRhHoaRebate;
    }

    /**
     * 使用默认父容器为空的布局参数膨胀绑定视图。
     *
     * @param inflater 布局膨胀器。
     * @return 当前类实例。
     */
    @NonNull
    public static BetChipPanelBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static BetChipPanelBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params, and attaching is left to addView below. A
        // null parent with attachToParent true therefore throws at addView, after inflation has
        // already run.
        View root = inflater.inflate(R.layout.bet_chip_panel, parent, false);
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
    public static BetChipPanelBinding bind(@NonNull View root) {
        // Lookups follow the constructor's parameter order. If both betChipLayout and
        // betChipPutPanel are missing, only betChipLayout is reported, because the method throws
        // at the first gap.
        int id = R.id.betChipLayout;
        BetChipRHConstraintLayout chipLayoutView = (BetChipRHConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (chipLayoutView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipChildView;
        // Because findChildViewById never returns root itself, bcrhclFgBetChipLayout is always a
        // ConstraintLayout below root and never the root object.
        ConstraintLayout childViewView = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (childViewView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipImageFirst;
        IrregularImageView chipImageFirstView = (IrregularImageView) ViewBindings.findChildViewById(root, id);
        if (chipImageFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipImageSecond;
        IrregularImageView chipImageSecondView = (IrregularImageView) ViewBindings.findChildViewById(root, id);
        if (chipImageSecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipImageThird;
        IrregularImageView chipImageThirdView = (IrregularImageView) ViewBindings.findChildViewById(root, id);
        if (chipImageThirdView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // Six ImageView ids are read one after another. The first three feed the Select fields and
        // the last three feed the Winner fields, matching the constructor's positional order.
        id = R.id.betChipIconFirst;
        ImageView chipIconFirstView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconFirstView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipIconSecond;
        ImageView chipIconSecondView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconSecondView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipIconThird;
        ImageView chipIconThirdView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconThirdView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipIconFourth;
        ImageView chipIconFourthView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconFourthView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipIconFifth;
        ImageView chipIconFifthView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconFifthView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipIconSixth;
        ImageView chipIconSixthView = (ImageView) ViewBindings.findChildViewById(root, id);
        if (chipIconSixthView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipPutPanel;
        PutChipRHRelativeLayout putChipPanelView = (PutChipRHRelativeLayout) ViewBindings.findChildViewById(root, id);
        if (putChipPanelView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // These three TextViews go to the constructor as amount, info and title, so they land in
        // tvFgRhRoRebate, tvFgRhHoRebate and tvFgRhHoaRebate respectively.
        id = R.id.betChipAmountText;
        TextView amountTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (amountTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipInfoText;
        TextView infoTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (infoTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        id = R.id.betChipTitleText;
        TextView titleTextView = (TextView) ViewBindings.findChildViewById(root, id);
        if (titleTextView == null) throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        // The root is cast only after every child is found, so a missing child is reported before
        // a wrong root class. A root that is not a ViewGroup fails at the first lookup instead,
        // because findChildViewById returns null for it.
        return new BetChipPanelBinding((ConstraintLayout) root, chipLayoutView, childViewView, chipImageFirstView, chipImageSecondView, chipImageThirdView, chipIconFirstView, chipIconSecondView, chipIconThirdView, chipIconFourthView, chipIconFifthView, chipIconSixthView, putChipPanelView, amountTextView, infoTextView, titleTextView);
    }

    /**
     * 返回该绑定保存的根视图。
     *
     * @return 根view group。
     */
    @Override
    public ConstraintLayout getRoot() {
        // Returns the stored field typed as ConstraintLayout, narrowing the ViewBinding return
        // type so callers need no cast.
        return root;
    }
}
