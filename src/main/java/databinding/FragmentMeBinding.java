/*
 * Holds typed references to the views of the fragment_me layout, so callers do not look them up
 * one by one. Either inflate path loads the layout unattached, optionally adds it to a parent, and
 * hands the root to bind. bind searches for every required child id beneath that root, then either
 * builds the instance or throws. The fields never change after construction, and getRoot returns
 * the same NestedScrollView that bind received.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the me tab layout; every field is found once in bind and is never null.
 */
public final class FragmentMeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView aboutEntry;

  /**
   * The lookup's generic result is cast to FrameLayout on assignment in bind, so an ad_view of
   * another class throws ClassCastException there instead of yielding null.
   */
  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView coinEntry;

  @NonNull
  public final TextView contactEntry;

  @NonNull
  public final TextView payOrdersEntry;

  @NonNull
  public final TextView unregisterEntry;

  @NonNull
  public final TextView vipActionText;

  @NonNull
  public final TextView vipBadge;

  @NonNull
  public final TextView vipDescText;

  @NonNull
  public final LinearLayout vipEntry;

  private FragmentMeBinding(@NonNull NestedScrollView rootView, @NonNull TextView aboutEntry,
      @NonNull FrameLayout adView, @NonNull TextView coinEntry, @NonNull TextView contactEntry,
      @NonNull TextView payOrdersEntry, @NonNull TextView unregisterEntry,
      @NonNull TextView vipActionText, @NonNull TextView vipBadge, @NonNull TextView vipDescText,
      @NonNull LinearLayout vipEntry) {
    this.rootView = rootView;
    this.aboutEntry = aboutEntry;
    this.adView = adView;
    this.coinEntry = coinEntry;
    this.contactEntry = contactEntry;
    this.payOrdersEntry = payOrdersEntry;
    this.unregisterEntry = unregisterEntry;
    this.vipActionText = vipActionText;
    this.vipBadge = vipBadge;
    this.vipDescText = vipDescText;
    this.vipEntry = vipEntry;
  }

  /**
   * Returns the very reference passed to bind, so any change made through it shows in the
   * displayed tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the layout params of the root are not applied.
   */
  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Example: inflate(inflater) runs inflate(inflater, null, false), so addView is skipped and
    // the returned root has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.fragment_me, parent, false);
    // Adding here after an unattached inflate builds the same tree as an attached inflate, but
    // root stays the layout's own root rather than parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMeBinding bind(@NonNull View rootView) {
    // Written before each lookup, so after a break it names the view that was not found.
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      // The search covers only views beneath rootView; a match on rootView itself does not count.
      id = R.id.about_entry;
      TextView aboutEntry = ViewBindings.findChildViewById(rootView, id);
      if (aboutEntry == null) {
        break missingId;
      }

      id = R.id.ad_view;
      // Example: with about_entry present and ad_view absent, id holds R.id.ad_view at the break,
      // and coin_entry through vip_entry are never searched.
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.coin_entry;
      TextView coinEntry = ViewBindings.findChildViewById(rootView, id);
      if (coinEntry == null) {
        break missingId;
      }

      id = R.id.contact_entry;
      TextView contactEntry = ViewBindings.findChildViewById(rootView, id);
      if (contactEntry == null) {
        break missingId;
      }

      id = R.id.pay_orders_entry;
      TextView payOrdersEntry = ViewBindings.findChildViewById(rootView, id);
      if (payOrdersEntry == null) {
        break missingId;
      }

      id = R.id.unregister_entry;
      TextView unregisterEntry = ViewBindings.findChildViewById(rootView, id);
      if (unregisterEntry == null) {
        break missingId;
      }

      id = R.id.vip_action_text;
      TextView vipActionText = ViewBindings.findChildViewById(rootView, id);
      if (vipActionText == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      TextView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.vip_desc_text;
      TextView vipDescText = ViewBindings.findChildViewById(rootView, id);
      if (vipDescText == null) {
        break missingId;
      }

      id = R.id.vip_entry;
      LinearLayout vipEntry = ViewBindings.findChildViewById(rootView, id);
      if (vipEntry == null) {
        break missingId;
      }

      // The layout root must be a NestedScrollView, or this cast throws.
      return new FragmentMeBinding((NestedScrollView) rootView, aboutEntry, adView, coinEntry,
          contactEntry, payOrdersEntry, unregisterEntry, vipActionText, vipBadge, vipDescText,
          vipEntry);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name,
    // so a missing ad_view is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
