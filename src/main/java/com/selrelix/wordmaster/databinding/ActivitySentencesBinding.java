/*
 * Binds the activity_sentences layout, with its five buttons, a progress bar, a toolbar and five
 * text views, to typed final fields. inflate builds the view tree without attaching, adds it to
 * the parent only on request, and hands the root to bind. bind resolves all twelve ids below that
 * root and passes them to the private constructor in one call. A missing id stops the chain and
 * becomes a NullPointerException carrying the resource name, so code holding this binding can use
 * every field without null checks. Lookups are scoped to this root, so ids such as toolbar or
 * btnLevel that other layouts also use do not clash.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.selrelix.wordmaster.R;

/**
 * Typed references to the twelve views in R.layout.activity_sentences. The layout root must be a
 * LinearLayout because bind casts it.
 */
public final class ActivitySentencesBinding implements ViewBinding {
  /**
   * Not public, and getRoot is its typed accessor, declared as LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLevel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPrev;

  @NonNull
  public final MaterialButton btnReveal;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvSentenceCn;

  @NonNull
  public final TextView tvSentenceEn;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, after every lookup has succeeded, so the twelve view arguments are never
   * null, and the parameter order follows the alphabetical order of the lookups.
   */
  private ActivitySentencesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLevel, @NonNull MaterialButton btnNext,
      @NonNull MaterialButton btnPlay, @NonNull MaterialButton btnPrev,
      @NonNull MaterialButton btnReveal, @NonNull ProgressBar progress,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvCategory, @NonNull TextView tvCounter,
      @NonNull TextView tvSentenceCn, @NonNull TextView tvSentenceEn, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnLevel = btnLevel;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPrev = btnPrev;
    this.btnReveal = btnReveal;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvCategory = tvCategory;
    this.tvCounter = tvCounter;
    this.tvSentenceCn = tvSentenceCn;
    this.tvSentenceEn = tvSentenceEn;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySentencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root's own layout_ attributes are ignored
    // because no parent exists to interpret them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySentencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, which keeps the return value the layout's
    // own root rather than the parent, so bind always receives the right view. The parent is
    // supplied only for layout params, and the add happens below.
    View root = inflater.inflate(R.layout.activity_sentences, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySentencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The twelve views are checked in alphabetical order, from btnLevel to tvTip. The first absent
    // one ends the block, and the exception names it. Views that start out gone are still found.
    missingId: {
      id = R.id.btnLevel;
      // Returns null both when no descendant carries the id and when rootView is not a ViewGroup,
      // so a plain View root fails at this first lookup.
      MaterialButton btnLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnLevel == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      MaterialButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnPrev;
      MaterialButton btnPrev = ViewBindings.findChildViewById(rootView, id);
      if (btnPrev == null) {
        break missingId;
      }

      id = R.id.btnReveal;
      MaterialButton btnReveal = ViewBindings.findChildViewById(rootView, id);
      if (btnReveal == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCounter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tvSentenceCn;
      TextView tvSentenceCn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceCn == null) {
        break missingId;
      }

      id = R.id.tvSentenceEn;
      TextView tvSentenceEn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentenceEn == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all twelve
      // lookups have succeeded.
      return new ActivitySentencesBinding((LinearLayout) rootView, btnLevel, btnNext, btnPlay,
          btnPrev, btnReveal, progress, toolbar, tvCategory, tvCounter, tvSentenceCn, tvSentenceEn,
          tvTip);
    }
    // Converts the int id recorded by the last assignment before the break into its
    // package:type/entry name, so a missing tvTip ends in id/tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
