/*
 * Turns the layout resource register_page into an object whose final fields point straight at its
 * top ConstraintLayout and at 56 descendant views, so callers need no repeated id lookups. Both
 * inflate overloads lead to the three-argument inflate. It inflates without attaching, optionally
 * adds the view to the parent, and hands the top view to bind. bind resolves every required id in
 * a fixed order. It then either passes all results to the constructor or throws, naming the first
 * id it could not find. getRoot returns the same top view that was inflated or passed to bind.
 */
package app.binding2;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;


import org.sytavik.wbpalmstar.uex11818.custom.widget.NewCustomRegisterEditText;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set exactly once in the constructor, and the binding keeps no other
 * state. The views it points to stay part of the hierarchy they were found in.
 */
public final class RegisterPageBinding implements ViewBinding {

  /**
   * The top view itself, not a descendant. bind gets it by casting its root argument rather than
   * by an id lookup, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerText;

  /**
   * A ConstraintLayout found by id below the top view, so it is a different object from
   * rootLayout.
   */
  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout inputLayout;

  /**
   * The five input fields are typed NewCustomRegisterEditText. If the view under one of these ids
   * has another class, the cast made by bind's assignment throws ClassCastException rather than
   * the missing-view exception.
   */
  @NonNull
  public final NewCustomRegisterEditText firstInput;

  @NonNull
  public final NewCustomRegisterEditText secondInput;

  @NonNull
  public final NewCustomRegisterEditText thirdInput;

  @NonNull
  public final NewCustomRegisterEditText fourthInput;

  @NonNull
  public final NewCustomRegisterEditText fifthInput;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself. Setting its visibility applies
   * to the views it references in the same ConstraintLayout.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  /**
   * The dividers, and the four lines declared further down, are typed View. bind's cast therefore
   * accepts any class under these ids, and only View methods are available without a further cast.
   */
  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @NonNull
  public final ImageView fifthIcon;

  @NonNull
  public final ImageView sixthIcon;

  @NonNull
  public final ImageView seventhIcon;

  @NonNull
  public final ImageView eighthIcon;

  @NonNull
  public final ImageView ninthIcon;

  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  @NonNull
  public final LinearLayout fourthRow;

  @NonNull
  public final LinearLayout fifthRow;

  @NonNull
  public final LinearLayout sixthRow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final NestedScrollView contentScrollView;

  /**
   * SmartRefreshLayout here and XBanner below come from third-party libraries, so this class
   * compiles only with both on the classpath.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar headerToolbar;

  /**
   * Eleven TextViews, each bound to its own id, numbered in the same order that bind looks them
   * up.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  @NonNull
  public final TextView eighthText;

  @NonNull
  public final TextView ninthText;

  @NonNull
  public final TextView tenthText;

  @NonNull
  public final TextView eleventhText;

  @NonNull
  public final View firstLine;

  @NonNull
  public final View secondLine;

  @NonNull
  public final View thirdLine;

  @NonNull
  public final View fourthLine;

  @NonNull
  public final RelativeLayout bannerContainer;

  /**
   * The last required view, a banner view from the XBanner library, found below bannerContainer's
   * id lookup in bind's order.
   */
  @NonNull
  public final XBanner banner;

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}.
   *
   * @param inflater The inflater for views.
   * @return A view binding instance.
   */
  @NonNull
  public static RegisterPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from. Layout
    // attributes on the layout's top element therefore take effect only once some parent adds the
    // view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a view hierarchy from the specified {@link LayoutInflater}, according to the provided
   * {@code attachToParent} flag.
   * <p>
   * If {@code attachToParent} is {@code true}, the resulting view binding instance contains a view
   * hierarchy that is attached to the specified {@code parent}.
   * </p>
   *
   * @param inflater The inflater for views.
   * @param parent The parent to be used.
   * @param attachToParent If to attach the inflated view hierarchy to {@code parent}.
   * @return A view binding instance.
   */
  @NonNull
  public static RegisterPageBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own top view instead
    // of parent. A non-null parent still supplies LayoutParams of a type matching it.
    View root = inflater.inflate(R.layout.register_page, parent, false);
    // Attaching by hand keeps the returned value the inflated view. A true flag needs a non-null
    // parent, since addView is otherwise called on null.
    if (attachToParent) {
      // The view is added before bind runs, so if bind throws, the view stays attached to parent.
      parent.addView(root);
    }
    // bind casts this view to ConstraintLayout, so the layout's top element must be one.
    return bind(root);
  }

  /**
   * Binds the view hierarchy from the specified root view.
   *
   * @param root The root view of the view hierarchy.
   * @return A view binding instance.
   */
  @NonNull
  public static RegisterPageBinding bind(@NonNull View root) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup breaks out of this labeled block, skipping the return at its end and
    // landing at the exception code with id still holding the resource that was not found. Only
    // the first missing view is reported: if both headerText and banner are absent, the message
    // names headerText because it is checked first.
    missingId: {
      // id is set before each lookup so a break leaves it naming the view that failed. Keep this
      // pairing when adding or reordering entries, because the order decides which id the
      // exception reports.
      id = R.id.arrowImage;
      // findChildViewById searches the views below root and returns null when none has the id. Its
      // generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException here.
      ImageView arrowImage = ViewBindings.findChildViewById(root, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = ViewBindings.findChildViewById(root, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.bannerImage;
      ImageView bannerImage = ViewBindings.findChildViewById(root, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(root, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(root, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.formLayout;
      ConstraintLayout formLayout = ViewBindings.findChildViewById(root, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.checkIcon;
      ImageView checkIcon = ViewBindings.findChildViewById(root, id);
      if (checkIcon == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(root, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.inputLayout;
      ConstraintLayout inputLayout = ViewBindings.findChildViewById(root, id);
      if (inputLayout == null) {
        break missingId;
      }

      // Only existence and class are checked for each input, not any state of the view it finds.
      id = R.id.firstInput;
      NewCustomRegisterEditText firstInput = ViewBindings.findChildViewById(root, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.secondInput;
      NewCustomRegisterEditText secondInput = ViewBindings.findChildViewById(root, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.thirdInput;
      NewCustomRegisterEditText thirdInput = ViewBindings.findChildViewById(root, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourthInput;
      NewCustomRegisterEditText fourthInput = ViewBindings.findChildViewById(root, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifthInput;
      NewCustomRegisterEditText fifthInput = ViewBindings.findChildViewById(root, id);
      if (fifthInput == null) {
        break missingId;
      }

      // A Group is found by id like any other view, so it must carry this id in the layout even
      // though it draws nothing.
      id = R.id.firstGroup;
      Group firstGroup = ViewBindings.findChildViewById(root, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.secondGroup;
      Group secondGroup = ViewBindings.findChildViewById(root, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(root, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.secondDivider;
      View secondDivider = ViewBindings.findChildViewById(root, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(root, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.firstIcon;
      ImageView firstIcon = ViewBindings.findChildViewById(root, id);
      if (firstIcon == null) {
        break missingId;
      }

      id = R.id.secondIcon;
      ImageView secondIcon = ViewBindings.findChildViewById(root, id);
      if (secondIcon == null) {
        break missingId;
      }

      id = R.id.thirdIcon;
      ImageView thirdIcon = ViewBindings.findChildViewById(root, id);
      if (thirdIcon == null) {
        break missingId;
      }

      id = R.id.fourthIcon;
      ImageView fourthIcon = ViewBindings.findChildViewById(root, id);
      if (fourthIcon == null) {
        break missingId;
      }

      id = R.id.fifthIcon;
      ImageView fifthIcon = ViewBindings.findChildViewById(root, id);
      if (fifthIcon == null) {
        break missingId;
      }

      id = R.id.sixthIcon;
      ImageView sixthIcon = ViewBindings.findChildViewById(root, id);
      if (sixthIcon == null) {
        break missingId;
      }

      id = R.id.seventhIcon;
      ImageView seventhIcon = ViewBindings.findChildViewById(root, id);
      if (seventhIcon == null) {
        break missingId;
      }

      id = R.id.eighthIcon;
      ImageView eighthIcon = ViewBindings.findChildViewById(root, id);
      if (eighthIcon == null) {
        break missingId;
      }

      id = R.id.ninthIcon;
      ImageView ninthIcon = ViewBindings.findChildViewById(root, id);
      if (ninthIcon == null) {
        break missingId;
      }

      id = R.id.firstRow;
      LinearLayout firstRow = ViewBindings.findChildViewById(root, id);
      if (firstRow == null) {
        break missingId;
      }

      id = R.id.secondRow;
      LinearLayout secondRow = ViewBindings.findChildViewById(root, id);
      if (secondRow == null) {
        break missingId;
      }

      id = R.id.thirdRow;
      LinearLayout thirdRow = ViewBindings.findChildViewById(root, id);
      if (thirdRow == null) {
        break missingId;
      }

      id = R.id.fourthRow;
      LinearLayout fourthRow = ViewBindings.findChildViewById(root, id);
      if (fourthRow == null) {
        break missingId;
      }

      id = R.id.fifthRow;
      LinearLayout fifthRow = ViewBindings.findChildViewById(root, id);
      if (fifthRow == null) {
        break missingId;
      }

      id = R.id.sixthRow;
      LinearLayout sixthRow = ViewBindings.findChildViewById(root, id);
      if (sixthRow == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(root, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(root, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The scroll view and the refresh layout are looked up separately. bind does not check how
      // they nest, only that each id exists below root with a compatible class.
      id = R.id.contentScrollView;
      NestedScrollView contentScrollView = ViewBindings.findChildViewById(root, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(root, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.headerToolbar;
      Toolbar headerToolbar = ViewBindings.findChildViewById(root, id);
      if (headerToolbar == null) {
        break missingId;
      }

      id = R.id.firstText;
      TextView firstText = ViewBindings.findChildViewById(root, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.secondText;
      TextView secondText = ViewBindings.findChildViewById(root, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.thirdText;
      TextView thirdText = ViewBindings.findChildViewById(root, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.fourthText;
      TextView fourthText = ViewBindings.findChildViewById(root, id);
      if (fourthText == null) {
        break missingId;
      }

      id = R.id.fifthText;
      TextView fifthText = ViewBindings.findChildViewById(root, id);
      if (fifthText == null) {
        break missingId;
      }

      id = R.id.sixthText;
      TextView sixthText = ViewBindings.findChildViewById(root, id);
      if (sixthText == null) {
        break missingId;
      }

      id = R.id.seventhText;
      TextView seventhText = ViewBindings.findChildViewById(root, id);
      if (seventhText == null) {
        break missingId;
      }

      id = R.id.eighthText;
      TextView eighthText = ViewBindings.findChildViewById(root, id);
      if (eighthText == null) {
        break missingId;
      }

      id = R.id.ninthText;
      TextView ninthText = ViewBindings.findChildViewById(root, id);
      if (ninthText == null) {
        break missingId;
      }

      id = R.id.tenthText;
      TextView tenthText = ViewBindings.findChildViewById(root, id);
      if (tenthText == null) {
        break missingId;
      }

      id = R.id.eleventhText;
      TextView eleventhText = ViewBindings.findChildViewById(root, id);
      if (eleventhText == null) {
        break missingId;
      }

      id = R.id.firstLine;
      View firstLine = ViewBindings.findChildViewById(root, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.secondLine;
      View secondLine = ViewBindings.findChildViewById(root, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      View thirdLine = ViewBindings.findChildViewById(root, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.fourthLine;
      View fourthLine = ViewBindings.findChildViewById(root, id);
      if (fourthLine == null) {
        break missingId;
      }

      id = R.id.bannerContainer;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(root, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Reaching the return after this check means every one of the 56 ids resolved.
      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(root, id);
      if (banner == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Many neighbours share a
      // type such as ImageView or TextView, so a swap still compiles and puts the wrong view in a
      // field. Casting root to ConstraintLayout throws ClassCastException if the layout's top
      // element is another class.
      return new RegisterPageBinding((ConstraintLayout) root, arrowImage, headerContainer,
          bannerImage, headerImage, headerText, formLayout, checkIcon, checkBox, inputLayout,
          firstInput, secondInput, thirdInput, fourthInput, fifthInput, firstGroup, secondGroup,
          firstDivider, secondDivider, thirdDivider, firstIcon, secondIcon, thirdIcon, fourthIcon,
          fifthIcon, sixthIcon, seventhIcon, eighthIcon, ninthIcon, firstRow, secondRow, thirdRow,
          fourthRow, fifthRow, sixthRow, progressBar, closeIcon, contentScrollView, refreshLayout,
          headerToolbar, firstText, secondText, thirdText, fourthText, fifthText, sixthText,
          seventhText, eighthText, ninthText, tenthText, eleventhText, firstLine, secondLine,
          thirdLine, fourthLine, bannerContainer, banner);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id, for example one ending in
    // id/banner when banner is absent.
    String missingId = root.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a layout-specific exception type,
    // so catch blocks must target that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public RegisterPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowImage,
      @NonNull LinearLayout headerContainer, @NonNull ImageView bannerImage,
      @NonNull ImageView headerImage, @NonNull TextView headerText,
      @NonNull ConstraintLayout formLayout, @NonNull ImageView checkIcon,
      @NonNull CheckBox checkBox, @NonNull ConstraintLayout inputLayout,
      @NonNull NewCustomRegisterEditText firstInput, @NonNull NewCustomRegisterEditText secondInput,
      @NonNull NewCustomRegisterEditText thirdInput, @NonNull NewCustomRegisterEditText fourthInput,
      @NonNull NewCustomRegisterEditText fifthInput, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull View firstDivider, @NonNull View secondDivider,
      @NonNull View thirdDivider, @NonNull ImageView firstIcon, @NonNull ImageView secondIcon,
      @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon, @NonNull ImageView fifthIcon,
      @NonNull ImageView sixthIcon, @NonNull ImageView seventhIcon, @NonNull ImageView eighthIcon,
      @NonNull ImageView ninthIcon, @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull LinearLayout fourthRow,
      @NonNull LinearLayout fifthRow, @NonNull LinearLayout sixthRow,
      @NonNull ProgressBar progressBar, @NonNull ImageView closeIcon,
      @NonNull NestedScrollView contentScrollView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull Toolbar headerToolbar, @NonNull TextView firstText, @NonNull TextView secondText,
      @NonNull TextView thirdText, @NonNull TextView fourthText, @NonNull TextView fifthText,
      @NonNull TextView sixthText, @NonNull TextView seventhText, @NonNull TextView eighthText,
      @NonNull TextView ninthText, @NonNull TextView tenthText, @NonNull TextView eleventhText,
      @NonNull View firstLine, @NonNull View secondLine, @NonNull View thirdLine,
      @NonNull View fourthLine, @NonNull RelativeLayout bannerContainer, @NonNull XBanner banner) {
    // The parameter rootView is stored under the field name rootLayout, which getRoot returns.
    this.rootLayout = rootView;
    this.arrowImage = arrowImage;
    this.headerContainer = headerContainer;
    this.bannerImage = bannerImage;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.formLayout = formLayout;
    this.checkIcon = checkIcon;
    this.checkBox = checkBox;
    this.inputLayout = inputLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.fifthIcon = fifthIcon;
    this.sixthIcon = sixthIcon;
    this.seventhIcon = seventhIcon;
    this.eighthIcon = eighthIcon;
    this.ninthIcon = ninthIcon;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    this.fourthRow = fourthRow;
    this.fifthRow = fifthRow;
    this.sixthRow = sixthRow;
    this.progressBar = progressBar;
    this.closeIcon = closeIcon;
    this.contentScrollView = contentScrollView;
    this.refreshLayout = refreshLayout;
    this.headerToolbar = headerToolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.firstLine = firstLine;
    this.secondLine = secondLine;
    this.thirdLine = thirdLine;
    this.fourthLine = fourthLine;
    this.bannerContainer = bannerContainer;
    // The constructor assigns each remaining parameter to the field of the same name, in the same
    // order as bind's argument list.
    this.banner = banner;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers reach
   * ConstraintLayout methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored reference; no lookup happens after construction.
    return rootLayout;
  }
}
