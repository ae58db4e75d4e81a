/*
 * Binds the home_recommend layout: three nested item bindings plus text views, two LinearLayouts
 * and an ImageView. Only the three-argument inflate exists, so callers always pass a parent, which
 * may be null, and the attach flag. It inflates unattached, optionally adds the root, then calls
 * bind. bind resolves each item container and binds it at once with ItemDramaBinding.bind, so the
 * searches inside each item are interleaved with the search for this layout's own views.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the home recommendation row layout; every field is found once in bind and is never null.
 */
public final class HomeRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child binding rather than a view: its getRoot is the item1 container, and its fields reach
   * the views inside that container.
   */
  @NonNull
  public final ItemDramaBinding item1;

  @NonNull
  public final ItemDramaBinding item2;

  @NonNull
  public final ItemDramaBinding item3;

  @NonNull
  public final TextView recentlyCountText;

  @NonNull
  public final LinearLayout recentlyGroup;

  @NonNull
  public final TextView recentlyIndexText;

  @NonNull
  public final TextView recentlyTitleText;

  @NonNull
  public final LinearLayout refreshButton;

  @NonNull
  public final ImageView refreshIcon;

  /**
   * Receives the nested bindings already built, so constructing this object never touches the view
   * tree.
   */
  private HomeRecommendBinding(@NonNull LinearLayout rootView, @NonNull ItemDramaBinding item1,
      @NonNull ItemDramaBinding item2, @NonNull ItemDramaBinding item3,
      @NonNull TextView recentlyCountText, @NonNull LinearLayout recentlyGroup,
      @NonNull TextView recentlyIndexText, @NonNull TextView recentlyTitleText,
      @NonNull LinearLayout refreshButton, @NonNull ImageView refreshIcon) {
    this.rootView = rootView;
    this.item1 = item1;
    this.item2 = item2;
    this.item3 = item3;
    this.recentlyCountText = recentlyCountText;
    this.recentlyGroup = recentlyGroup;
    this.recentlyIndexText = recentlyIndexText;
    this.recentlyTitleText = recentlyTitleText;
    this.refreshButton = refreshButton;
    this.refreshIcon = refreshIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload, so callers without a parent pass null and false explicitly.
   */
  @NonNull
  public static HomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.home_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.item1;
      // Found as a plain View because the type check happens in ItemDramaBinding.bind, which casts
      // it to LinearLayout.
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each item's children are searched only beneath that item, so item1, item2 and item3 can
      // reuse inner ids such as cover without clashing. A missing inner view makes the nested bind
      // throw with the inner id, for example title_text, not item1.
      ItemDramaBinding binding_item1 = ItemDramaBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemDramaBinding binding_item2 = ItemDramaBinding.bind(item2);

      id = R.id.item3;
      View item3 = ViewBindings.findChildViewById(rootView, id);
      if (item3 == null) {
        break missingId;
      }
      // Example: if item3 has no checkbox, the nested bind throws after item1 and item2 are
      // already bound, and recently_count_text onward is never searched.
      ItemDramaBinding binding_item3 = ItemDramaBinding.bind(item3);

      id = R.id.recently_count_text;
      TextView recentlyCountText = ViewBindings.findChildViewById(rootView, id);
      if (recentlyCountText == null) {
        break missingId;
      }

      id = R.id.recently_group;
      LinearLayout recentlyGroup = ViewBindings.findChildViewById(rootView, id);
      if (recentlyGroup == null) {
        break missingId;
      }

      id = R.id.recently_index_text;
      TextView recentlyIndexText = ViewBindings.findChildViewById(rootView, id);
      if (recentlyIndexText == null) {
        break missingId;
      }

      id = R.id.recently_title_text;
      TextView recentlyTitleText = ViewBindings.findChildViewById(rootView, id);
      if (recentlyTitleText == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      LinearLayout refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.refresh_icon;
      ImageView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new HomeRecommendBinding((LinearLayout) rootView, binding_item1, binding_item2,
          binding_item3, recentlyCountText, recentlyGroup, recentlyIndexText, recentlyTitleText,
          refreshButton, refreshIcon);
    }
    // Only ids of this layout are reported here; failures inside the three items never reach this
    // line, because the nested bind throws directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
