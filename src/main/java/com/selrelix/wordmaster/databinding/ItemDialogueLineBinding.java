/*
 * Binds the item_dialogue_line layout: a LinearLayout root holding one MaterialButton, an inner
 * LinearLayout and four TextViews. inflate builds the tree and hands it to bind. bind looks up the
 * six ids in field order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Because the constructor is private and reached only after
 * every lookup succeeds, each public field of a returned binding is non-null.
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

import com.google.android.material.button.MaterialButton;
import com.selrelix.wordmaster.R;

public final class ItemDialogueLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPlayLine;

  /**
   * Typed LinearLayout, so the layout must declare this id on a LinearLayout or a subclass of it;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rowLeft;

  @NonNull
  public final TextView tvLineCn;

  @NonNull
  public final TextView tvLineEn;

  @NonNull
  public final TextView tvSpeaker;

  @NonNull
  public final TextView tvYourTurn;

  /**
   * Only bind calls this, with arguments in field order and each already checked non-null.
   */
  private ItemDialogueLineBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPlayLine, @NonNull LinearLayout rowLeft,
      @NonNull TextView tvLineCn, @NonNull TextView tvLineEn, @NonNull TextView tvSpeaker,
      @NonNull TextView tvYourTurn) {
    this.rootView = rootView;
    this.btnPlayLine = btnPlayLine;
    this.rowLeft = rowLeft;
    this.tvLineCn = tvLineCn;
    this.tvLineEn = tvLineEn;
    this.tvSpeaker = tvSpeaker;
    this.tvYourTurn = tvYourTurn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogueLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ItemDialogueLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item's own root, which bind needs; parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_dialogue_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogueLineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run in field order: btnPlayLine, rowLeft, tvLineCn, tvLineEn, tvSpeaker, tvYourTurn.
    // For example, if rowLeft is absent, the block breaks with id equal to R.id.rowLeft and the
    // remaining four are not searched.
    missingId: {
      id = R.id.btnPlayLine;
      MaterialButton btnPlayLine = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayLine == null) {
        break missingId;
      }

      id = R.id.rowLeft;
      LinearLayout rowLeft = ViewBindings.findChildViewById(rootView, id);
      if (rowLeft == null) {
        break missingId;
      }

      id = R.id.tvLineCn;
      TextView tvLineCn = ViewBindings.findChildViewById(rootView, id);
      if (tvLineCn == null) {
        break missingId;
      }

      id = R.id.tvLineEn;
      TextView tvLineEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLineEn == null) {
        break missingId;
      }

      id = R.id.tvSpeaker;
      TextView tvSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeaker == null) {
        break missingId;
      }

      id = R.id.tvYourTurn;
      TextView tvYourTurn = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTurn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ItemDialogueLineBinding((LinearLayout) rootView, btnPlayLine, rowLeft, tvLineCn,
          tvLineEn, tvSpeaker, tvYourTurn);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
