/*
 * Gives typed access to the views of the activity_achievements layout, whose root is a ScrollView.
 * Both inflate overloads build the view tree from the layout resource and pass its root to bind.
 * bind looks up four children by id and builds the holder only when all of them are found, so
 * every field is non-null once an instance exists; if any child is absent it throws before
 * construction.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrelix.wordmaster.R;

public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final LinearLayout grid;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLevel;

  /**
   * Private, so instances come only from bind, after each view has been found.
   */
  private ActivityAchievementsBinding(@NonNull ScrollView rootView, @NonNull TextView btnBack,
      @NonNull LinearLayout grid, @NonNull TextView tvCount, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.grid = grid;
    this.tvCount = tvCount;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent is still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it holding the id that failed, and the
    // code after the block reports that one.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.grid;
      LinearLayout grid = ViewBindings.findChildViewById(rootView, id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      return new ActivityAchievementsBinding((ScrollView) rootView, btnBack, grid, tvCount,
          tvLevel);
    }
    // getResourceName turns the failed id into its full name, such as
    // com.selrelix.wordmaster:id/grid, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
