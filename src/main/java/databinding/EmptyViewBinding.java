/*
 * Binds a retry button, an icon and a tips text from a merge layout kept in the base module's
 * resources. inflate merges the layout's children into parent and then calls bind on parent, so
 * the lookups search the whole parent subtree. The binding's root is that parent. A view with a
 * matching id elsewhere under parent could be found instead of the merged one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tools.app.base.R;

/**
 * Views of the empty_view merge layout; the root is the parent it was merged into.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnRetry;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTips;

  private EmptyViewBinding(@NonNull View rootView, @NonNull TextView btnRetry,
      @NonNull ImageView ivIcon, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Merge content needs a parent to attach to, so parent must not be null and the children are
    // added to it at once.
    inflater.inflate(R.layout.empty_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the id being searched; if btn_retry and
    // iv_icon exist but tv_tips does not, the exception names tv_tips.
    missingId: {
      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // No cast is applied, so any View can serve as the root.
      return new EmptyViewBinding(rootView, btnRetry, ivIcon, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
