package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the coin unlock sheet layout; every field is found once in bind and is never null.
 */
public final class DialogUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox autoUnlockCheckBox;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView costText;

  @NonNull
  public final TextView episodeText;

  @NonNull
  public final TextView unlockButton;

  @NonNull
  public final TextView vipButton;

  @NonNull
  public final TextView watchAdButton;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull CheckBox autoUnlockCheckBox,
      @NonNull TextView balanceText, @NonNull TextView closeButton, @NonNull TextView costText,
      @NonNull TextView episodeText, @NonNull TextView unlockButton, @NonNull TextView vipButton,
      @NonNull TextView watchAdButton) {
    this.rootView = rootView;
    this.autoUnlockCheckBox = autoUnlockCheckBox;
    this.balanceText = balanceText;
    this.closeButton = closeButton;
    this.costText = costText;
    this.episodeText = episodeText;
    this.unlockButton = unlockButton;
    this.vipButton = vipButton;
    this.watchAdButton = watchAdButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the layout params of the root are not applied.
   */
  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.auto_unlock_check_box;
      CheckBox autoUnlockCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (autoUnlockCheckBox == null) {
        break missingId;
      }

      id = R.id.balance_text;
      TextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.cost_text;
      TextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.episode_text;
      TextView episodeText = ViewBindings.findChildViewById(rootView, id);
      if (episodeText == null) {
        break missingId;
      }

      id = R.id.unlock_button;
      TextView unlockButton = ViewBindings.findChildViewById(rootView, id);
      if (unlockButton == null) {
        break missingId;
      }

      id = R.id.vip_button;
      TextView vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.watch_ad_button;
      TextView watchAdButton = ViewBindings.findChildViewById(rootView, id);
      if (watchAdButton == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new DialogUnlockBinding((LinearLayout) rootView, autoUnlockCheckBox, balanceText,
          closeButton, costText, episodeText, unlockButton, vipButton, watchAdButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
