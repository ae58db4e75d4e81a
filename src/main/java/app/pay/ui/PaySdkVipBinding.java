/*
 * Binds the views of R.layout.pay_sdk_vip to typed final fields, following the same
 * inflate-then-bind path as PaySdkRechargeBinding but requiring 31 child ids instead of 21. The
 * ten extra ones are cancel_sub, divider2, find_account, renewal_agreement, vip_privilege,
 * vip_privilege1 through vip_privilege4 and vip_privilege_bg, and each is mandatory like the rest.
 * bind checks them in field order and either returns a fully populated instance or throws, naming
 * the first absent id. A layout lacking any one of these views therefore cannot be bound by this
 * class at all.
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

public final class PaySdkVipBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; bind produces an instance only after casting the given
   * view to ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Layer helper: a background or a rotate, scale or translate set on it
   * applies across the views it references, not to a single child.
   */
  @NonNull
  public final Layer agreeLayer;

  @NonNull
  public final TextView alipay;

  /**
   * A ConstraintLayout Group: one visibility change on it is applied to every view it references,
   * so those views can be shown or hidden together.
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
  public final TextView cancelSub;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Typed as plain View, as are divider2, info and vipPrivilegeBg. bind accepts any View subclass
   * under these ids, and only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView findAccount;

  @NonNull
  public final View info;

  @NonNull
  public final TextView payBtn;

  @NonNull
  public final ConstraintLayout payTypeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView renewalAgreement;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView top;

  @NonNull
  public final ImageView vipBadge;

  @NonNull
  public final TextView vipDesc;

  /**
   * vipPrivilege and vipPrivilege1 through vipPrivilege4 are five separate required TextViews, not
   * a list. Each must exist in the layout under its own id, and each has its own field,
   * constructor parameter and lookup.
   */
  @NonNull
  public final TextView vipPrivilege;

  @NonNull
  public final TextView vipPrivilege1;

  @NonNull
  public final TextView vipPrivilege2;

  @NonNull
  public final TextView vipPrivilege3;

  @NonNull
  public final TextView vipPrivilege4;

  @NonNull
  public final View vipPrivilegeBg;

  @NonNull
  public final TextView vipUserAgreement;

  @NonNull
  public final TextView wechat;

  /**
   * A Group like alipayGroup; a single visibility change on it reaches every view it references.
   */
  @NonNull
  public final Group wechatGroup;

  @NonNull
  public final ImageView wechatSel;

  /**
   * Private, so instances come only from bind, after each of the 31 views has been found; nothing
   * is checked here. Argument order must match the call in bind, because long runs of neighbouring
   * parameters share a type, such as the vipPrivilege TextViews, and a swap would still compile
   * and silently misassign fields.
   */
  private PaySdkVipBinding(@NonNull ConstraintLayout rootView, @NonNull Layer agreeLayer,
      @NonNull TextView alipay, @NonNull Group alipayGroup, @NonNull ImageView alipaySel,
      @NonNull TextView appName, @NonNull ShapeableImageView avatar, @NonNull ImageView back,
      @NonNull TextView cancelSub, @NonNull CheckBox checkbox, @NonNull View divider,
      @NonNull View divider2, @NonNull TextView findAccount, @NonNull View info,
      @NonNull TextView payBtn, @NonNull ConstraintLayout payTypeLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView renewalAgreement,
      @NonNull TextView title, @NonNull ImageView top, @NonNull ImageView vipBadge,
      @NonNull TextView vipDesc, @NonNull TextView vipPrivilege, @NonNull TextView vipPrivilege1,
      @NonNull TextView vipPrivilege2, @NonNull TextView vipPrivilege3,
      @NonNull TextView vipPrivilege4, @NonNull View vipPrivilegeBg,
      @NonNull TextView vipUserAgreement, @NonNull TextView wechat, @NonNull Group wechatGroup,
      @NonNull ImageView wechatSel) {
    this.rootView = rootView;
    this.agreeLayer = agreeLayer;
    this.alipay = alipay;
    this.alipayGroup = alipayGroup;
    this.alipaySel = alipaySel;
    this.appName = appName;
    this.avatar = avatar;
    this.back = back;
    this.cancelSub = cancelSub;
    this.checkbox = checkbox;
    this.divider = divider;
    this.divider2 = divider2;
    this.findAccount = findAccount;
    this.info = info;
    this.payBtn = payBtn;
    this.payTypeLayout = payTypeLayout;
    this.recyclerView = recyclerView;
    this.renewalAgreement = renewalAgreement;
    this.title = title;
    this.top = top;
    this.vipBadge = vipBadge;
    this.vipDesc = vipDesc;
    this.vipPrivilege = vipPrivilege;
    this.vipPrivilege1 = vipPrivilege1;
    this.vipPrivilege2 = vipPrivilege2;
    this.vipPrivilege3 = vipPrivilege3;
    this.vipPrivilege4 = vipPrivilege4;
    this.vipPrivilegeBg = vipPrivilegeBg;
    this.vipUserAgreement = vipUserAgreement;
    this.wechat = wechat;
    this.wechatGroup = wechatGroup;
    this.wechatSel = wechatSel;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use it
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height attributes are not turned into
   * LayoutParams; whatever container adds the view later supplies its own defaults.
   */
  @NonNull
  public static PaySdkVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaySdkVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, which bind needs
    // for its cast to ConstraintLayout. A non-null parent is still used to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.pay_sdk_vip, parent, false);
    // Attaching happens here, after inflation, so it requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaySdkVipBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor call. id is overwritten
    // before each lookup, so after a break it holds the one id whose view was absent.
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

      id = R.id.cancel_sub;
      TextView cancelSub = ViewBindings.findChildViewById(rootView, id);
      if (cancelSub == null) {
        break missingId;
      }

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

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // For example, if find_account and wechat are both missing, the find_account lookup runs
      // first and the break leaves id at R.id.find_account. The wechat lookup never runs, so only
      // find_account appears in the message.
      id = R.id.find_account;
      TextView findAccount = ViewBindings.findChildViewById(rootView, id);
      if (findAccount == null) {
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

      id = R.id.renewal_agreement;
      TextView renewalAgreement = ViewBindings.findChildViewById(rootView, id);
      if (renewalAgreement == null) {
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

      id = R.id.vip_privilege;
      TextView vipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilege == null) {
        break missingId;
      }

      id = R.id.vip_privilege1;
      TextView vipPrivilege1 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilege1 == null) {
        break missingId;
      }

      id = R.id.vip_privilege2;
      TextView vipPrivilege2 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilege2 == null) {
        break missingId;
      }

      id = R.id.vip_privilege3;
      TextView vipPrivilege3 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilege3 == null) {
        break missingId;
      }

      id = R.id.vip_privilege4;
      TextView vipPrivilege4 = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilege4 == null) {
        break missingId;
      }

      id = R.id.vip_privilege_bg;
      View vipPrivilegeBg = ViewBindings.findChildViewById(rootView, id);
      if (vipPrivilegeBg == null) {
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

      // Reached only when all 31 lookups succeed. The cast comes after them, so a root that is not
      // a ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new PaySdkVipBinding((ConstraintLayout) rootView, agreeLayer, alipay, alipayGroup,
          alipaySel, appName, avatar, back, cancelSub, checkbox, divider, divider2, findAccount,
          info, payBtn, payTypeLayout, recyclerView, renewalAgreement, title, top, vipBadge,
          vipDesc, vipPrivilege, vipPrivilege1, vipPrivilege2, vipPrivilege3, vipPrivilege4,
          vipPrivilegeBg, vipUserAgreement, wechat, wechatGroup, wechatSel);
    }
    // Runs only after a break, since the successful path returned inside the block. The numeric id
    // becomes its full resource name, in the form package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
