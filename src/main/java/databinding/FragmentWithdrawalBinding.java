/*
 * Gives the withdrawal layout, fragment_withdrawal, typed access to its text views, one ImageView
 * and one RecyclerView. Instances come only from inflate or bind, since the constructor is
 * private. inflate loads the layout without attaching, optionally adds it to a parent, then
 * delegates to bind. bind checks the eleven child ids in field order and throws on the first
 * missing one, so a returned instance has every field set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the withdrawal tab layout; every field is found once in bind and is never null.
 */
public final class FragmentWithdrawalBinding implements ViewBinding {
  /**
   * Stored with the narrower NestedScrollView type, so getRoot can return it without a cast at the
   * call site.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView attentionText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView balanceYuan;

  @NonNull
  public final TextView coinBalance;

  /**
   * This class sets no adapter or layout manager on it; it only holds the reference.
   */
  @NonNull
  public final RecyclerView coinRecyclerView;

  @NonNull
  public final TextView getMoreButton;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView settingsButton;

  @NonNull
  public final TextView withdrawButton;

  /**
   * Private so that every instance comes from bind, the only caller here, which has already
   * checked each argument for null.
   */
  private FragmentWithdrawalBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView attentionText, @NonNull ImageView avatar, @NonNull TextView balanceYuan,
      @NonNull TextView coinBalance, @NonNull RecyclerView coinRecyclerView,
      @NonNull TextView getMoreButton, @NonNull TextView nickname, @NonNull TextView qq,
      @NonNull TextView recordButton, @NonNull TextView settingsButton,
      @NonNull TextView withdrawButton) {
    this.rootView = rootView;
    this.attentionText = attentionText;
    this.avatar = avatar;
    this.balanceYuan = balanceYuan;
    this.coinBalance = coinBalance;
    this.coinRecyclerView = coinRecyclerView;
    this.getMoreButton = getMoreButton;
    this.nickname = nickname;
    this.qq = qq;
    this.recordButton = recordButton;
    this.settingsButton = settingsButton;
    this.withdrawButton = withdrawButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the layout params of the root are not applied.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_withdrawal, parent, false);
    // parent is not checked; attachToParent true with a null parent throws NullPointerException
    // here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawalBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and reaches the
    // error path.
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.attention_text;
      TextView attentionText = ViewBindings.findChildViewById(rootView, id);
      if (attentionText == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The generic lookup result is cast to ImageView on assignment, so an avatar id on another
      // view class throws ClassCastException rather than taking the missing-view path.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.balance_yuan;
      TextView balanceYuan = ViewBindings.findChildViewById(rootView, id);
      if (balanceYuan == null) {
        break missingId;
      }

      id = R.id.coin_balance;
      TextView coinBalance = ViewBindings.findChildViewById(rootView, id);
      if (coinBalance == null) {
        break missingId;
      }

      id = R.id.coin_recycler_view;
      // A plain ViewGroup with this id would be found by the search but fail the assignment,
      // because the field must be a RecyclerView.
      RecyclerView coinRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (coinRecyclerView == null) {
        break missingId;
      }

      id = R.id.get_more_button;
      TextView getMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (getMoreButton == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.qq;
      // Ids are checked one at a time. If both qq and withdraw_button are absent, only qq appears
      // in the exception, and withdraw_button is reported only once qq is present again.
      TextView qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.record_button;
      TextView recordButton = ViewBindings.findChildViewById(rootView, id);
      if (recordButton == null) {
        break missingId;
      }

      id = R.id.settings_button;
      TextView settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.withdraw_button;
      TextView withdrawButton = ViewBindings.findChildViewById(rootView, id);
      if (withdrawButton == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws.
      return new FragmentWithdrawalBinding((NestedScrollView) rootView, attentionText, avatar,
          balanceYuan, coinBalance, coinRecyclerView, getMoreButton, nickname, qq, recordButton,
          settingsButton, withdrawButton);
    }
    // Control reaches this point only through a break, because the block's success path returns.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name, so a missing coin_recycler_view is reported under its
    // id name and the layout entry can be found directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
