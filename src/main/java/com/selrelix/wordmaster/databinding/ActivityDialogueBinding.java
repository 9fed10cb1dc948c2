/*
 * Gives typed access to the views of the activity_dialogue layout: a LinearLayout root with a
 * RecyclerView, two Material switches and a Material toolbar. Both inflate overloads end in bind.
 * bind finds each child by id in a fixed order and either returns a holder with all four views or
 * throws, naming the first id it could not find.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrelix.wordmaster.R;

public final class ActivityDialogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwitchMaterial swCn;

  @NonNull
  public final SwitchMaterial swRole;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityDialogueBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recycler,
      @NonNull SwitchMaterial swCn, @NonNull SwitchMaterial swRole,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.swCn = swCn;
    this.swRole = swRole;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value as the layout root; attachment, if asked for, is
    // done by hand just below.
    View root = inflater.inflate(R.layout.activity_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialogueBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order recycler, swCn, swRole, toolbar; the first null breaks out with id
    // still naming that view, and later ids are not checked.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swCn;
      SwitchMaterial swCn = ViewBindings.findChildViewById(rootView, id);
      if (swCn == null) {
        break missingId;
      }

      id = R.id.swRole;
      SwitchMaterial swRole = ViewBindings.findChildViewById(rootView, id);
      if (swRole == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the view given to bind is a LinearLayout; it runs only after all four
      // children were found, so a wrong root type shows up as ClassCastException rather than as
      // the missing-view error.
      return new ActivityDialogueBinding((LinearLayout) rootView, recycler, swCn, swRole, toolbar);
    }
    // Resolves the failed id to its package:type/entry name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
