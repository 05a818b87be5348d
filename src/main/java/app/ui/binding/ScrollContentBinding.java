/*
 * Binds the scroll_content layout. Its ScrollView root contains a button, a ConstraintLayout
 * container, a RecyclerView list, title and message text views, and two included sections for a
 * header and a footer. bind walks the seven lookups in a fixed order, turning the header and
 * footer views into their own nested bindings as soon as each is found. Any null lookup stops the
 * walk and throws with that id's resource name, so later views are never searched.
 */
package app.ui.binding;

import org.sytavik.wbpalmstar.uex11818.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class ScrollContentBinding implements ViewBinding {
  /**
   * The root is a ScrollView, so getRoot returns that type and bind casts the passed view to it.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  /**
   * Nested binding built by HeaderBinding.bind from the view under the header id.
   */
  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView title;

  /**
   * Nested binding built by FooterBinding.bind from the view under the footer id.
   */
  @NonNull
  public final FooterBinding footer;

  @NonNull
  public final TextView message;

  public ScrollContentBinding(@NonNull ScrollView rootView, @NonNull Button button,
      @NonNull ConstraintLayout container, @NonNull HeaderBinding header,
      @NonNull RecyclerView list, @NonNull TextView title, @NonNull FooterBinding footer,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.header = header;
    this.list = list;
    this.title = title;
    this.footer = footer;
    this.message = message;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scroll_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollContentBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order button, scrollContainer, header, scrollList, scrollTitle, footer, message
    // decides which id is reported. With both header and message missing, the message names
    // header.
    missingId: {
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, R.id.button);
      if (button == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, R.id.scrollContainer);
      if (container == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, R.id.header);
      if (header == null) {
        break missingId;
      }
      // Built right after the header check and before scrollList is looked up, so it exists even
      // if a later lookup fails.
      HeaderBinding headerBinding = HeaderBinding.bind(header);

      id = R.id.scrollList;
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.scrollList);
      if (list == null) {
        break missingId;
      }

      id = R.id.scrollTitle;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.scrollTitle);
      if (title == null) {
        break missingId;
      }

      id = R.id.footer;
      View footer = ViewBindings.findChildViewById(rootView, R.id.footer);
      if (footer == null) {
        break missingId;
      }
      FooterBinding footerBinding = FooterBinding.bind(footer);

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        break missingId;
      }

      return new ScrollContentBinding((ScrollView) rootView, button, container, headerBinding, list,
          title, footerBinding, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
