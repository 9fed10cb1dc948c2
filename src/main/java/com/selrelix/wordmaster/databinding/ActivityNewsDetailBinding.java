/*
 * Binds the activity_news_detail layout to typed, final view fields. Callers either inflate the
 * layout or pass an existing root to bind. inflate always inflates without attaching, then adds
 * the root to the parent by hand when asked. bind looks up each required id under the root and
 * either builds the binding from all of them or throws on the first one it cannot find, so a
 * constructed binding never holds a null view.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.selrelix.wordmaster.R;

/**
 * Typed references to the seven views in R.layout.activity_news_detail. The layout root must be a
 * LinearLayout because bind casts it.
 */
public final class ActivityNewsDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which returns it already typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout paragraphContainer;

  @NonNull
  public final SwitchMaterial swCn;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvKeyWords;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitleCn;

  @NonNull
  public final TextView tvTitleEn;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private ActivityNewsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout paragraphContainer, @NonNull SwitchMaterial swCn,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvKeyWords, @NonNull TextView tvSource,
      @NonNull TextView tvTitleCn, @NonNull TextView tvTitleEn) {
    this.rootView = rootView;
    this.paragraphContainer = paragraphContainer;
    this.swCn = swCn;
    this.toolbar = toolbar;
    this.tvKeyWords = tvKeyWords;
    this.tvSource = tvSource;
    this.tvTitleCn = tvTitleCn;
    this.tvTitleEn = tvTitleEn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the root
    // element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so that the root gets layout params from it, while attaching is
    // done separately below. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_news_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The seven views are checked in alphabetical order, from paragraphContainer to tvTitleEn.
    // The first absent one ends the block, and the exception names it.
    missingId: {
      id = R.id.paragraphContainer;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the id.
      LinearLayout paragraphContainer = ViewBindings.findChildViewById(rootView, id);
      if (paragraphContainer == null) {
        break missingId;
      }

      id = R.id.swCn;
      SwitchMaterial swCn = ViewBindings.findChildViewById(rootView, id);
      if (swCn == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvKeyWords;
      TextView tvKeyWords = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWords == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitleCn;
      TextView tvTitleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCn == null) {
        break missingId;
      }

      id = R.id.tvTitleEn;
      TextView tvTitleEn = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleEn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all seven lookups
      // have succeeded.
      return new ActivityNewsDetailBinding((LinearLayout) rootView, paragraphContainer, swCn,
          toolbar, tvKeyWords, tvSource, tvTitleCn, tvTitleEn);
    }
    // getResourceName gives the package:type/entry form, so a missing swCn is reported with an
    // id/swCn suffix after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
