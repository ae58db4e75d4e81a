/*
 * Binds the pay item layout to typed fields for its card, name, name line, new tag and two price
 * views. inflate creates the tree detached, attaches it to the parent only when asked, and passes
 * it to bind. bind checks the six children in order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.pay.R;

public final class PayItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View card;

  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final View nameLine;

  @NonNull
  public final TextView newTag;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final TextView price2;

  private PayItemBinding(@NonNull ConstraintLayout rootView, @NonNull View card,
      @NonNull AppCompatTextView name, @NonNull View nameLine, @NonNull TextView newTag,
      @NonNull AppCompatTextView price, @NonNull TextView price2) {
    this.rootView = rootView;
    this.card = card;
    this.name = name;
    this.nameLine = nameLine;
    this.newTag = newTag;
    this.price = price;
    this.price2 = price2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false, so the parent only supplies layout parameters; addView below does
    // the attaching, and it fails if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.pay_sdk_item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error after the labelled block names the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      View card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_line;
      View nameLine = ViewBindings.findChildViewById(rootView, id);
      if (nameLine == null) {
        break missingId;
      }

      id = R.id.new_tag;
      TextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price2;
      TextView price2 = ViewBindings.findChildViewById(rootView, id);
      if (price2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PayItemBinding((ConstraintLayout) rootView, card, name, nameLine, newTag, price,
          price2);
    }
    // getResourceName gives the full package:type/name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
