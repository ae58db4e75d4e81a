/*
 * Binds the views of the layout R.layout.pay_sdk_recharge to typed final fields, so callers can
 * reach them without their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up 21 required child ids in field order. It then either builds one
 * instance holding all of them or throws, naming the first id it could not find. Instances are
 * immutable, so each one stays tied to the single view tree it was bound from.
 */
package app.pay.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.tools.pay.R;

public final class PaySdkRechargeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given view to ConstraintLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Layer helper rather than a plain view: a background or a rotate, scale or
   * translate set on it applies across all the views it references.
   */
  @NonNull
  public final Layer agreeLayer;

  @NonNull
  public final TextView alipay;

  /**
   * A ConstraintLayout Group: one visibility change on it reaches every view it references, so
   * those views can be shown or hidden together.
   */
  @NonNull
  public final Group alipayGroup;

  @NonNull
  public final ImageView alipaySel;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ShapeableImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final View divider;

  @NonNull
  public final View info;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView vipDesc;

  @NonNull
  public final TextView vipUserAgreement;

  @NonNull
  public final TextView wechat;

  @NonNull
  public final Group wechatGroup;

  @NonNull
  public final ImageView wechatSel;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. The constructor
   * stores references without checks. Its argument order must match the call in bind, because many
   * neighbouring parameters share a type and a swap would still compile.
   */
  private PaySdkRechargeBinding(@NonNull ConstraintLayout rootView, @NonNull Layer agreeLayer,
      @NonNull TextView alipay, @NonNull Group alipayGroup, @NonNull ImageView alipaySel,
      @NonNull TextView appName, @NonNull ShapeableImageView avatar, @NonNull ImageView back,
      @NonNull CheckBox checkbox, @NonNull View divider, @NonNull View info,
      @NonNull TextView payBtn, @NonNull ConstraintLayout payTypeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView title, @NonNull ImageView top,
      @NonNull ImageView vipBadge, @NonNull TextView vipDesc, @NonNull TextView vipUserAgreement,
      @NonNull TextView wechat, @NonNull Group wechatGroup, @NonNull ImageView wechatSel) {
    this.rootView = rootView;
    this.agreeLayer = agreeLayer;
    this.alipay = alipay;
    this.alipayGroup = alipayGroup;
    this.alipaySel = alipaySel;
    this.appName = appName;
    this.avatar = avatar;
    this.back = back;
    this.checkbox = checkbox;
    this.divider = divider;
    this.info = info;
    this.payBtn = payBtn;
    this.payTypeLayout = payTypeLayout;
    this.recyclerView = recyclerView;
    this.title = title;
    this.top = top;
    this.vipBadge = vipBadge;
    this.vipDesc = vipDesc;
    this.vipUserAgreement = vipUserAgreement;
    this.wechat = wechat;
    this.wechatGroup = wechatGroup;
    this.wechatSel = wechatSel;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes are not turned into
   * LayoutParams; a container that adds the view later falls back to its own default LayoutParams.
   */
  @NonNull
  public static PaySdkRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySdkRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent, which bind needs
    // because it casts that view to ConstraintLayout; a non-null parent still supplies
    // LayoutParams. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.pay_sdk_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySdkRechargeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Any failed lookup breaks straight past the constructor to the error path. id always holds
    // the last id tried, so after a break it names exactly the absent view.
    missingId: {
      id = R.id.agree_layer;
      Layer agreeLayer = ViewBindings.findChildViewById(rootView, id);
      if (agreeLayer == null) {
        break missingId;
      }

      id = R.id.alipay;
      TextView alipay = ViewBindings.findChildViewById(rootView, id);
      if (alipay == null) {
        break missingId;
      }

      id = R.id.alipay_group;
      Group alipayGroup = ViewBindings.findChildViewById(rootView, id);
      if (alipayGroup == null) {
        break missingId;
      }

      id = R.id.alipay_sel;
      ImageView alipaySel = ViewBindings.findChildViewById(rootView, id);
      if (alipaySel == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.avatar;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // For example, if agree_layer through back are all found but checkbox is not, id equals
      // R.id.checkbox at the break, the later lookups never run, and the message ends with the
      // resource name in the form package:id/checkbox.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.info;
      View info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.pay_btn;
      TextView payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.pay_type_layout;
      ConstraintLayout payTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTypeLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top;
      ImageView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.vip_badge;
      ImageView vipBadge = ViewBindings.findChildViewById(rootView, id);
      if (vipBadge == null) {
        break missingId;
      }

      id = R.id.vip_desc;
      TextView vipDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipDesc == null) {
        break missingId;
      }

      id = R.id.vip_user_agreement;
      TextView vipUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (vipUserAgreement == null) {
        break missingId;
      }

      id = R.id.wechat;
      TextView wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wechat_group;
      Group wechatGroup = ViewBindings.findChildViewById(rootView, id);
      if (wechatGroup == null) {
        break missingId;
      }

      id = R.id.wechat_sel;
      ImageView wechatSel = ViewBindings.findChildViewById(rootView, id);
      if (wechatSel == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeed. A root that is not a ConstraintLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new PaySdkRechargeBinding((ConstraintLayout) rootView, agreeLayer, alipay, alipayGroup,
          alipaySel, appName, avatar, back, checkbox, divider, info, payBtn, payTypeLayout,
          recyclerView, title, top, vipBadge, vipDesc, vipUserAgreement, wechat, wechatGroup,
          wechatSel);
    }
    // Runs only after a break, since the successful path returned inside the block; turns the
    // numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
