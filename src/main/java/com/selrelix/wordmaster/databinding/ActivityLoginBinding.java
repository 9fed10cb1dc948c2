/*
 * Gives typed access to the views of the activity_login layout, a ScrollView root with ten
 * required children: six TextViews, three TextInputEditText fields and one TextInputLayout.
 * inflate creates the tree and forwards its root to bind. bind looks up each child by id in field
 * order and constructs the holder once all ten are found; otherwise it throws NullPointerException
 * carrying the resource name of the first id that was absent. No lookups happen after
 * construction, so the fields always refer to the views present when bind ran.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selrelix.wordmaster.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGuest;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etNickname;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * The only TextInputLayout here; it is looked up under its own id, apart from the three edit
   * fields, so the layout must give it that id too.
   */
  @NonNull
  public final TextInputLayout nickBox;

  @NonNull
  public final TextView tabLogin;

  @NonNull
  public final TextView tabRegister;

  @NonNull
  public final TextView tvTip;

  /**
   * Private; bind is its only caller and passes it views that were all found.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull TextView btnBack,
      @NonNull TextView btnGuest, @NonNull TextView btnSubmit, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etNickname, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout nickBox, @NonNull TextView tabLogin, @NonNull TextView tabRegister,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGuest = btnGuest;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etNickname = etNickname;
    this.etPassword = etPassword;
    this.nickBox = nickBox;
    this.tabLogin = tabLogin;
    this.tabRegister = tabRegister;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the ScrollView root, not parent; attachment is handled
    // separately just below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When true, parent must be non-null because addView is called on it before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id; a null result breaks out with that id, so the first missing
    // view in field order is the one named, and later views are never searched for.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnGuest;
      TextView btnGuest = ViewBindings.findChildViewById(rootView, id);
      if (btnGuest == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNickname;
      TextInputEditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      // nickBox must be a TextInputLayout or subclass; another class under this id throws
      // ClassCastException at this assignment rather than the missing-view message.
      id = R.id.nickBox;
      TextInputLayout nickBox = ViewBindings.findChildViewById(rootView, id);
      if (nickBox == null) {
        break missingId;
      }

      id = R.id.tabLogin;
      TextView tabLogin = ViewBindings.findChildViewById(rootView, id);
      if (tabLogin == null) {
        break missingId;
      }

      id = R.id.tabRegister;
      TextView tabRegister = ViewBindings.findChildViewById(rootView, id);
      if (tabRegister == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the ScrollView cast is the last check and
      // fails with ClassCastException if the root is another type.
      return new ActivityLoginBinding((ScrollView) rootView, btnBack, btnGuest, btnSubmit, etEmail,
          etNickname, etPassword, nickBox, tabLogin, tabRegister, tvTip);
    }
    // getResourceName turns the stored id into a readable name, for example
    // com.selrelix.wordmaster:id/etPassword.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no holder is created, so callers never see a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
