/*
 * Binds the account layout to typed view fields. inflate builds the view tree without attaching
 * it, adds it to the parent only on request, then hands it to bind. bind looks up the ten children
 * in a fixed order and stops at the first missing one, throwing a NullPointerException that names
 * that resource. Otherwise it returns a binding whose root is the inflated view.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.pay.R;

public final class AccountBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText account;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView close;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView ok;

  @NonNull
  public final EditText password;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private AccountBinding(@NonNull ConstraintLayout rootView, @NonNull EditText account,
      @NonNull TextView cancel, @NonNull CheckBox checkbox, @NonNull ImageView close,
      @NonNull View divider, @NonNull TextView ok, @NonNull EditText password,
      @NonNull TextView privacy, @NonNull TextView title, @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.account = account;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.close = close;
    this.divider = divider;
    this.ok = ok;
    this.password = password;
    this.privacy = privacy;
    this.title = title;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false, so the parent only supplies layout parameters and the view is
    // added by hand below. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pay_sdk_pay_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountBinding bind(@NonNull View rootView) {
    // id holds the resource being checked, so after a break it still names the first missing view.
    int id;
    missingId: {
      id = R.id.account;
      EditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new AccountBinding((ConstraintLayout) rootView, account, cancel, checkbox, close,
          divider, ok, password, privacy, title, userAgreement);
    }
    // getResourceName returns the full package:type/name form, which makes the missing view easy
    // to find in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
