package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.sytavik.wbpalmstar.uex11818.R;

/**
 * Binding for R.layout.activity_drano_dor: the views its screens look up, each required by bind.
 */
public final class ActivityDranoDorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvRescueAmount;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvTimes;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvActivityTime;

  @NonNull
  public final View groupCountdown;

  @NonNull
  public final View groupNextStart;

  @NonNull
  public final TextView tvNextStartDate;

  @NonNull
  public final TextView tvNextStartTime;

  @NonNull
  public final TextView tvCountdownHour;

  @NonNull
  public final TextView tvCountdownMinute;

  @NonNull
  public final TextView tvCountdownSecond;

  @NonNull
  public final TextView tvTableTitleLevel;

  @NonNull
  public final TextView tvTableTitleDranoDor;

  @NonNull
  public final View vBorderDranoDor;

  @NonNull
  public final TextView tvTableTitleDranoDorLimit;

  @NonNull
  public final TextView tvDranoDorLimit;

  @NonNull
  public final TextView tvReceive;

  @NonNull
  public final TextView tvNetAmount;

  @NonNull
  public final TextView tvInfoContent;

  @NonNull
  public final View vInfoMiddle;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View vInfoBottom;

  @NonNull
  public final View vInfoTop;

  @NonNull
  public final ProgressBar progressAmount;

  @NonNull
  public final ConstraintLayout layoutWithdrawn;

  @NonNull
  public final TextView tvWithdrawalAmount;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvLevel;

  private ActivityDranoDorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView tvSecond, @NonNull TextView tvRescueAmount, @NonNull TextView tvTotalAmount, @NonNull TextView tvCount, @NonNull TextView tvLevel, @NonNull TextView tvRank, @NonNull TextView tvProfit, @NonNull TextView tvPeople, @NonNull TextView tvTimes, @NonNull TextView tvActivityName, @NonNull TextView tvActivityTime, @NonNull View groupCountdown, @NonNull View groupNextStart, @NonNull TextView tvNextStartDate, @NonNull TextView tvNextStartTime, @NonNull TextView tvCountdownHour, @NonNull TextView tvCountdownMinute, @NonNull TextView tvCountdownSecond, @NonNull TextView tvTableTitleLevel, @NonNull TextView tvTableTitleDranoDor, @NonNull View vBorderDranoDor, @NonNull TextView tvTableTitleDranoDorLimit, @NonNull TextView tvDranoDorLimit, @NonNull TextView tvReceive, @NonNull TextView tvNetAmount, @NonNull TextView tvInfoContent, @NonNull View vInfoMiddle, @NonNull ConstraintLayout clContent, @NonNull View vInfoBottom, @NonNull View vInfoTop, @NonNull ProgressBar progressAmount, @NonNull ConstraintLayout layoutWithdrawn, @NonNull TextView tvWithdrawalAmount, @NonNull ImageView ivRefresh, @NonNull TextView tvCountDown, @NonNull TextView tvAmount, @NonNull ImageView ivBack, @NonNull RecyclerView rvLevel) {
    this.rootView = rootView;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvSecond = tvSecond;
    this.tvRescueAmount = tvRescueAmount;
    this.tvTotalAmount = tvTotalAmount;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
    this.tvRank = tvRank;
    this.tvProfit = tvProfit;
    this.tvPeople = tvPeople;
    this.tvTimes = tvTimes;
    this.tvActivityName = tvActivityName;
    this.tvActivityTime = tvActivityTime;
    this.groupCountdown = groupCountdown;
    this.groupNextStart = groupNextStart;
    this.tvNextStartDate = tvNextStartDate;
    this.tvNextStartTime = tvNextStartTime;
    this.tvCountdownHour = tvCountdownHour;
    this.tvCountdownMinute = tvCountdownMinute;
    this.tvCountdownSecond = tvCountdownSecond;
    this.tvTableTitleLevel = tvTableTitleLevel;
    this.tvTableTitleDranoDor = tvTableTitleDranoDor;
    this.vBorderDranoDor = vBorderDranoDor;
    this.tvTableTitleDranoDorLimit = tvTableTitleDranoDorLimit;
    this.tvDranoDorLimit = tvDranoDorLimit;
    this.tvReceive = tvReceive;
    this.tvNetAmount = tvNetAmount;
    this.tvInfoContent = tvInfoContent;
    this.vInfoMiddle = vInfoMiddle;
    this.clContent = clContent;
    this.vInfoBottom = vInfoBottom;
    this.vInfoTop = vInfoTop;
    this.progressAmount = progressAmount;
    this.layoutWithdrawn = layoutWithdrawn;
    this.tvWithdrawalAmount = tvWithdrawalAmount;
    this.ivRefresh = ivRefresh;
    this.tvCountDown = tvCountDown;
    this.tvAmount = tvAmount;
    this.ivBack = ivBack;
    this.rvLevel = rvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDranoDorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDranoDorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_drano_dor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDranoDorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvHour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMinute;
      TextView tvMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tvSecond;
      TextView tvSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tvRescueAmount;
      TextView tvRescueAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRescueAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvRank;
      TextView tvRank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tvProfit;
      TextView tvProfit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tvPeople;
      TextView tvPeople = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tvTimes;
      TextView tvTimes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTimes == null) {
        break missingId;
      }

      id = R.id.tvActivityName;
      TextView tvActivityName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tvActivityTime;
      TextView tvActivityTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTime == null) {
        break missingId;
      }

      id = R.id.groupCountdown;
      View groupCountdown = ViewBindings.findChildViewById(rootView, id);
      if (groupCountdown == null) {
        break missingId;
      }

      id = R.id.groupNextStart;
      View groupNextStart = ViewBindings.findChildViewById(rootView, id);
      if (groupNextStart == null) {
        break missingId;
      }

      id = R.id.tvNextStartDate;
      TextView tvNextStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStartDate == null) {
        break missingId;
      }

      id = R.id.tvNextStartTime;
      TextView tvNextStartTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNextStartTime == null) {
        break missingId;
      }

      id = R.id.tvCountdownHour;
      TextView tvCountdownHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownHour == null) {
        break missingId;
      }

      id = R.id.tvCountdownMinute;
      TextView tvCountdownMinute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownMinute == null) {
        break missingId;
      }

      id = R.id.tvCountdownSecond;
      TextView tvCountdownSecond = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownSecond == null) {
        break missingId;
      }

      id = R.id.tvTableTitleLevel;
      TextView tvTableTitleLevel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleLevel == null) {
        break missingId;
      }

      id = R.id.tvTableTitleDranoDor;
      TextView tvTableTitleDranoDor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleDranoDor == null) {
        break missingId;
      }

      id = R.id.vBorderDranoDor;
      View vBorderDranoDor = ViewBindings.findChildViewById(rootView, id);
      if (vBorderDranoDor == null) {
        break missingId;
      }

      id = R.id.tvTableTitleDranoDorLimit;
      TextView tvTableTitleDranoDorLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTableTitleDranoDorLimit == null) {
        break missingId;
      }

      id = R.id.tvDranoDorLimit;
      TextView tvDranoDorLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDranoDorLimit == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      TextView tvReceive = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvNetAmount;
      TextView tvNetAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmount == null) {
        break missingId;
      }

      id = R.id.tvInfoContent;
      TextView tvInfoContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInfoContent == null) {
        break missingId;
      }

      id = R.id.vInfoMiddle;
      View vInfoMiddle = ViewBindings.findChildViewById(rootView, id);
      if (vInfoMiddle == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.vInfoBottom;
      View vInfoBottom = ViewBindings.findChildViewById(rootView, id);
      if (vInfoBottom == null) {
        break missingId;
      }

      id = R.id.vInfoTop;
      View vInfoTop = ViewBindings.findChildViewById(rootView, id);
      if (vInfoTop == null) {
        break missingId;
      }

      id = R.id.progressAmount;
      ProgressBar progressAmount = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressAmount == null) {
        break missingId;
      }

      id = R.id.layoutWithdrawn;
      ConstraintLayout layoutWithdrawn = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutWithdrawn == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalAmount;
      TextView tvWithdrawalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalAmount == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.rvLevel;
      RecyclerView rvLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvLevel == null) {
        break missingId;
      }
      return new ActivityDranoDorBinding((ConstraintLayout) rootView, tvHour, tvMinute, tvSecond, tvRescueAmount, tvTotalAmount, tvCount, tvLevel, tvRank, tvProfit, tvPeople, tvTimes, tvActivityName, tvActivityTime, groupCountdown, groupNextStart, tvNextStartDate, tvNextStartTime, tvCountdownHour, tvCountdownMinute, tvCountdownSecond, tvTableTitleLevel, tvTableTitleDranoDor, vBorderDranoDor, tvTableTitleDranoDorLimit, tvDranoDorLimit, tvReceive, tvNetAmount, tvInfoContent, vInfoMiddle, clContent, vInfoBottom, vInfoTop, progressAmount, layoutWithdrawn, tvWithdrawalAmount, ivRefresh, tvCountDown, tvAmount, ivBack, rvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
