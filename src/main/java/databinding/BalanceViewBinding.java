/*
 * Binds the views of a merge layout to the parent it was inflated into. inflate adds the layout's
 * children straight to parent, then calls bind on that same parent. bind searches parent's
 * subtree, and parent becomes the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the balance_view merge layout; the root is the parent it was merged into.
 */
public final class BalanceViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView withdraw;

  private BalanceViewBinding(@NonNull View rootView, @NonNull TextView balance,
      @NonNull TextView withdraw) {
    this.rootView = rootView;
    this.balance = balance;
    this.withdraw = withdraw;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent with attaching on, which this two-argument
    // call does, so parent must not be null.
    inflater.inflate(R.layout.balance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static BalanceViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the missing view's id; if balance is found
    // but withdraw is not, the message names withdraw.
    missingId: {
      id = R.id.balance;
      TextView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.withdraw;
      TextView withdraw = ViewBindings.findChildViewById(rootView, id);
      if (withdraw == null) {
        break missingId;
      }

      // The root stays a plain View, so no cast can fail here.
      return new BalanceViewBinding(rootView, balance, withdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
