package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;

/**
 * Views of the settings screen layout; every field is found once in bind and is never null.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutEntry;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView logoutEntry;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final SwitchCompat switchView;

  @NonNull
  public final TextView unregisterEntry;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutEntry,
      @NonNull ImageView avatar, @NonNull TextView idText, @NonNull TextView logoutEntry,
      @NonNull TextView nicknameText, @NonNull SwitchCompat switchView,
      @NonNull TextView unregisterEntry) {
    this.rootView = rootView;
    this.aboutEntry = aboutEntry;
    this.avatar = avatar;
    this.idText = idText;
    this.logoutEntry = logoutEntry;
    this.nicknameText = nicknameText;
    this.switchView = switchView;
    this.unregisterEntry = unregisterEntry;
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
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.about_entry;
      TextView aboutEntry = ViewBindings.findChildViewById(rootView, id);
      if (aboutEntry == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.logout_entry;
      TextView logoutEntry = ViewBindings.findChildViewById(rootView, id);
      if (logoutEntry == null) {
        break missingId;
      }

      id = R.id.nickname_text;
      TextView nicknameText = ViewBindings.findChildViewById(rootView, id);
      if (nicknameText == null) {
        break missingId;
      }

      id = R.id.switch_view;
      SwitchCompat switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.unregister_entry;
      TextView unregisterEntry = ViewBindings.findChildViewById(rootView, id);
      if (unregisterEntry == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutEntry, avatar, idText,
          logoutEntry, nicknameText, switchView, unregisterEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
