/*
 * Binds the recharge item layout to typed fields for its badge, coin, coin extra and price text
 * views. inflate creates the tree detached, adds it to the parent only on request, and passes it
 * to bind. bind checks the four children in order and throws a NullPointerException naming the
 * first absent id.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.pay.R;

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinExt;

  @NonNull
  public final TextView price;

  private RechargeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge,
      @NonNull TextView coin, @NonNull TextView coinExt, @NonNull TextView price) {
    this.rootView = rootView;
    this.badge = badge;
    this.coin = coin;
    this.coinExt = coinExt;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and the view is added below only when
    // attachToParent is true; a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.pay_sdk_item_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = ViewBindings.findChildViewById(rootView, id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_ext;
      TextView coinExt = ViewBindings.findChildViewById(rootView, id);
      if (coinExt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new RechargeItemBinding((ConstraintLayout) rootView, badge, coin, coinExt, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
