package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the ad and feed title row layout; every field is found once in bind and is never null.
 */
public final class AdAndTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adView;

  @NonNull
  public final TextView feedTitle;

  private AdAndTitleBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adView,
      @NonNull TextView feedTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.feedTitle = feedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdAndTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.ad_and_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdAndTitleBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.ad_view;
      FrameLayout adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.feed_title;
      TextView feedTitle = ViewBindings.findChildViewById(rootView, id);
      if (feedTitle == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new AdAndTitleBinding((LinearLayout) rootView, adView, feedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
