/*
 * Binds the drama detail layout's views to typed fields. inflate creates the layout without
 * attaching it, attaches it only if asked, and passes the root to bind. bind looks up each view by
 * id and returns a binding only when all of them exist; otherwise it throws. The result is a
 * binding whose fields are all set, or an exception that names the first view not found.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hnzht.drama.doukan.R;
import com.tools.app.ui.view.BalanceView;
import com.tools.app.ui.view.ExpandableTextView;

/**
 * Views of the drama detail screen layout; every field is found once in bind and is never null.
 */
public final class ActivityDramaDetailBinding implements ViewBinding {
  /**
   * getRoot returns this as is: the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BalanceView balance;

  @NonNull
  public final TextView chooseButton;

  @NonNull
  public final ExpandableTextView description;

  @NonNull
  public final TextView followButton;

  @NonNull
  public final TextView likeButton;

  @NonNull
  public final TextView play;

  @NonNull
  public final TextView script;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so bind is the only caller, and only after every lookup has found its view.
   */
  private ActivityDramaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BalanceView balance, @NonNull TextView chooseButton,
      @NonNull ExpandableTextView description, @NonNull TextView followButton,
      @NonNull TextView likeButton, @NonNull TextView play, @NonNull TextView script,
      @NonNull TextView shareButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.balance = balance;
    this.chooseButton = chooseButton;
    this.description = description;
    this.followButton = followButton;
    this.likeButton = likeButton;
    this.play = play;
    this.script = script;
    this.shareButton = shareButton;
    this.title = title;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, nothing is attached and the layout params of the root are not applied.
   */
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build the root's layout params for that parent, even
   * though it does not attach the root.
   */
  @NonNull
  public static ActivityDramaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout root is returned. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_drama_detail, parent, false);
    if (attachToParent) {
      // The root is added with the layout params the inflater gave it.
      parent.addView(root);
    }
    // Any view the layout lacks makes bind throw, so a binding returned here has every field set.
    return bind(root);
  }

  @NonNull
  public static ActivityDramaDetailBinding bind(@NonNull View rootView) {
    // Read only after a break, when it holds the id of the view that was not found.
    int id;
    // Views are looked up in field order, and the first missing one ends the block with its id
    // left in id.
    missingId: {
      id = R.id.balance;
      BalanceView balance = ViewBindings.findChildViewById(rootView, id);
      if (balance == null) {
        // Leaves the labeled block, skipping the constructor call, and goes on to the throw below.
        break missingId;
      }

      id = R.id.choose_button;
      TextView chooseButton = ViewBindings.findChildViewById(rootView, id);
      if (chooseButton == null) {
        break missingId;
      }

      id = R.id.description;
      ExpandableTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.follow_button;
      TextView followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.like_button;
      TextView likeButton = ViewBindings.findChildViewById(rootView, id);
      if (likeButton == null) {
        break missingId;
      }

      id = R.id.play;
      TextView play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.script;
      TextView script = ViewBindings.findChildViewById(rootView, id);
      if (script == null) {
        break missingId;
      }

      id = R.id.share_button;
      TextView shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws.
      return new ActivityDramaDetailBinding((ConstraintLayout) rootView, balance, chooseButton,
          description, followButton, likeButton, play, script, shareButton, title);
    }
    // getResourceName turns the id into its full resource name, ending in id/ and the view's id
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without R.id.script finds balance through play first, so the message names script;
    // no binding is returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
