/*
 * Binds the sprite_layout layout, whose LinearLayout root holds twenty-three required children:
 * six ConstraintLayouts, a guideline, two sprite animation views, two icons, a RecyclerView, three
 * dividers, three text views and five separators. inflate always ends in bind, which resolves the
 * children one by one in the constructor's argument order. bind either returns a binding with
 * every final field set or throws on the first missing child. Field declaration order differs from
 * both the lookup order and the constructor order, so anyone calling the constructor directly must
 * follow its signature.
 */
package app.binding3;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.sytavik.wbpalmstar.uex11818.common.view.sprite.view.IndependentSpriteAnimationView;

public final class SpriteLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout middleLayout;

  @NonNull
  public final ConstraintLayout panelLayout;

  @NonNull
  public final ConstraintLayout sideLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Filled from the view with id spriteContentLayout. In the constructor it comes after iconRight,
   * not after topLayout as declared here.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Filled from the view with id spriteSplitGuideline.
   */
  @NonNull
  public final Guideline splitGuideline;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The left and right sprite views share a type and sit next to each other in the constructor, as
   * do iconLeft and iconRight.
   */
  @NonNull
  public final IndependentSpriteAnimationView spriteViewLeft;

  @NonNull
  public final IndependentSpriteAnimationView spriteViewRight;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerMiddle;

  @NonNull
  public final View dividerBottom;

  /**
   * Filled from the view with id spriteTitleText, while subtitleText and valueText use ids that
   * match their names.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * The five separators are plain Views with consecutive constructor positions; only their ids
   * tell them apart.
   */
  @NonNull
  public final View separatorOne;

  @NonNull
  public final View separatorTwo;

  @NonNull
  public final View separatorThree;

  @NonNull
  public final View separatorFour;

  @NonNull
  public final View separatorFive;

  /**
   * Most parameters share a type with a neighbour: five ConstraintLayouts follow the root, and the
   * last eleven are View or TextView. Passing two of them in swapped order compiles and binds the
   * wrong views without any error.
   */
  public SpriteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout middleLayout,
      @NonNull ConstraintLayout panelLayout, @NonNull ConstraintLayout sideLayout,
      @NonNull ConstraintLayout topLayout, @NonNull Guideline splitGuideline,
      @NonNull IndependentSpriteAnimationView spriteViewLeft,
      @NonNull IndependentSpriteAnimationView spriteViewRight, @NonNull ImageView iconLeft,
      @NonNull ImageView iconRight, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView recyclerView, @NonNull View dividerTop, @NonNull View dividerMiddle,
      @NonNull View dividerBottom, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText, @NonNull View separatorOne, @NonNull View separatorTwo,
      @NonNull View separatorThree, @NonNull View separatorFour, @NonNull View separatorFive) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.middleLayout = middleLayout;
    this.panelLayout = panelLayout;
    this.sideLayout = sideLayout;
    this.topLayout = topLayout;
    this.contentLayout = contentLayout;
    this.splitGuideline = splitGuideline;
    this.recyclerView = recyclerView;
    this.spriteViewLeft = spriteViewLeft;
    this.spriteViewRight = spriteViewRight;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.separatorOne = separatorOne;
    this.separatorTwo = separatorTwo;
    this.separatorThree = separatorThree;
    this.separatorFour = separatorFour;
    this.separatorFive = separatorFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from its argument.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root LinearLayout gets no layout params from a container and
   * is not attached anywhere.
   */
  @NonNull
  public static SpriteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpriteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the LinearLayout itself. When attachToParent is true,
    // addView attaches it afterwards, and bind still sees the same root.
    View root = inflater.inflate(R.layout.sprite_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpriteLayoutBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the first
    // missing child. For example, if spriteViewRight and separatorFive are both absent, lookups
    // stop at spriteViewRight and the message names it, never reaching separatorFive.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      ConstraintLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
        break missingId;
      }

      id = R.id.panelLayout;
      ConstraintLayout panelLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelLayout == null) {
        break missingId;
      }

      id = R.id.sideLayout;
      ConstraintLayout sideLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.spriteSplitGuideline;
      Guideline splitGuideline = ViewBindings.findChildViewById(rootView, id);
      if (splitGuideline == null) {
        break missingId;
      }

      id = R.id.spriteViewLeft;
      // IndependentSpriteAnimationView is inferred as the target type, so a view with this id of
      // another class throws ClassCastException here instead of counting as missing.
      IndependentSpriteAnimationView spriteViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (spriteViewLeft == null) {
        break missingId;
      }

      id = R.id.spriteViewRight;
      IndependentSpriteAnimationView spriteViewRight = ViewBindings.findChildViewById(rootView, id);
      if (spriteViewRight == null) {
        break missingId;
      }

      id = R.id.iconLeft;
      ImageView iconLeft = ViewBindings.findChildViewById(rootView, id);
      if (iconLeft == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = ViewBindings.findChildViewById(rootView, id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.spriteContentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The lookup order follows the constructor, which places spriteContentLayout and
      // recyclerView after the icons, rather than the field declaration order.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.dividerMiddle;
      View dividerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (dividerMiddle == null) {
        break missingId;
      }

      id = R.id.dividerBottom;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.spriteTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.separatorOne;
      View separatorOne = ViewBindings.findChildViewById(rootView, id);
      if (separatorOne == null) {
        break missingId;
      }

      id = R.id.separatorTwo;
      View separatorTwo = ViewBindings.findChildViewById(rootView, id);
      if (separatorTwo == null) {
        break missingId;
      }

      id = R.id.separatorThree;
      View separatorThree = ViewBindings.findChildViewById(rootView, id);
      if (separatorThree == null) {
        break missingId;
      }

      id = R.id.separatorFour;
      View separatorFour = ViewBindings.findChildViewById(rootView, id);
      if (separatorFour == null) {
        break missingId;
      }

      id = R.id.separatorFive;
      View separatorFive = ViewBindings.findChildViewById(rootView, id);
      if (separatorFive == null) {
        break missingId;
      }

      // Only reached when all twenty-three lookups succeeded. The cast to LinearLayout throws
      // ClassCastException if the root is another type, and the argument order must match the
      // constructor exactly, since same-typed views can be swapped silently.
      return new SpriteLayoutBinding((LinearLayout) rootView, bottomLayout, middleLayout,
          panelLayout, sideLayout, topLayout, splitGuideline, spriteViewLeft, spriteViewRight,
          iconLeft, iconRight, contentLayout, recyclerView, dividerTop, dividerMiddle,
          dividerBottom, titleText, subtitleText, valueText, separatorOne, separatorTwo,
          separatorThree, separatorFour, separatorFive);
    }
    // getResourceName turns the saved numeric id into its full package:type/entry resource name,
    // which becomes the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
