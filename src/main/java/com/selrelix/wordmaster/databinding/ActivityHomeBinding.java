/*
 * Gives typed access to the views of the activity_home layout, a ScrollView root with twenty-four
 * required children. inflate turns the layout resource into a view tree and passes its root to
 * bind. bind fetches each child by id in the order the fields are declared and stops at the first
 * absent one, throwing with that id's resource name; otherwise it hands all the views to the
 * private constructor. The resulting object only holds view references and keeps no other state.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.selrelix.wordmaster.R;

public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot from the ViewBinding interface rather than
   * as a public field like the children.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout badgeRow;

  @NonNull
  public final TextView btnAccount;

  @NonNull
  public final TextView btnAchievements;

  /**
   * btnNews is declared LinearLayout, as are btnScenes, btnSentences and btnStart, while the other
   * btn fields are TextView; bind assigns each found view to its declared type, so the layout's
   * widget under each id must be that type or a subclass.
   */
  @NonNull
  public final LinearLayout btnNews;

  @NonNull
  public final LinearLayout btnScenes;

  @NonNull
  public final LinearLayout btnSentences;

  @NonNull
  public final TextView btnSetGoal;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final TextView btnStats;

  @NonNull
  public final TextView btnWordbook;

  /**
   * The only child typed with a Material Components class; all the others are platform
   * android.widget views.
   */
  @NonNull
  public final CircularProgressIndicator goalRing;

  @NonNull
  public final LinearLayout questContainer;

  @NonNull
  public final TextView tvGoalStatus;

  @NonNull
  public final TextView tvGoalText;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvLevel;

  /**
   * Declared ImageView while every other tv field is a TextView; bind expects an ImageView or
   * subclass under this id.
   */
  @NonNull
  public final ImageView tvMascot;

  @NonNull
  public final TextView tvStartSub;

  @NonNull
  public final TextView tvStatsLine;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvSubGreeting;

  @NonNull
  public final TextView tvXp;

  @NonNull
  public final LinearLayout weekChart;

  /**
   * Platform ProgressBar, separate from the Material goalRing indicator; this class never sets its
   * range or progress.
   */
  @NonNull
  public final ProgressBar xpBar;

  /**
   * Private; its only caller is bind, which passes it views that were all found, so no field is
   * ever null.
   */
  private ActivityHomeBinding(@NonNull ScrollView rootView, @NonNull LinearLayout badgeRow,
      @NonNull TextView btnAccount, @NonNull TextView btnAchievements, @NonNull LinearLayout btnNews,
      @NonNull LinearLayout btnScenes, @NonNull LinearLayout btnSentences,
      @NonNull TextView btnSetGoal, @NonNull LinearLayout btnStart, @NonNull TextView btnStats,
      @NonNull TextView btnWordbook, @NonNull CircularProgressIndicator goalRing,
      @NonNull LinearLayout questContainer, @NonNull TextView tvGoalStatus,
      @NonNull TextView tvGoalText, @NonNull TextView tvGreeting, @NonNull TextView tvLevel,
      @NonNull ImageView tvMascot, @NonNull TextView tvStartSub, @NonNull TextView tvStatsLine,
      @NonNull TextView tvStreak, @NonNull TextView tvSubGreeting, @NonNull TextView tvXp,
      @NonNull LinearLayout weekChart, @NonNull ProgressBar xpBar) {
    this.rootView = rootView;
    this.badgeRow = badgeRow;
    this.btnAccount = btnAccount;
    this.btnAchievements = btnAchievements;
    this.btnNews = btnNews;
    this.btnScenes = btnScenes;
    this.btnSentences = btnSentences;
    this.btnSetGoal = btnSetGoal;
    this.btnStart = btnStart;
    this.btnStats = btnStats;
    this.btnWordbook = btnWordbook;
    this.goalRing = goalRing;
    this.questContainer = questContainer;
    this.tvGoalStatus = tvGoalStatus;
    this.tvGoalText = tvGoalText;
    this.tvGreeting = tvGreeting;
    this.tvLevel = tvLevel;
    this.tvMascot = tvMascot;
    this.tvStartSub = tvStartSub;
    this.tvStatsLine = tvStatsLine;
    this.tvStreak = tvStreak;
    this.tvSubGreeting = tvSubGreeting;
    this.tvXp = tvXp;
    this.weekChart = weekChart;
    this.xpBar = xpBar;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so the caller must place getRoot() into
    // the window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps inflate's return value as the ScrollView root instead of parent; parent,
    // when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the root may already sit in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes id before its lookup so that, on a break, id names the view that was not
    // found; the first absent id in field order is the one reported, even if later ones are also
    // absent.
    missingId: {
      id = R.id.badgeRow;
      LinearLayout badgeRow = ViewBindings.findChildViewById(rootView, id);
      if (badgeRow == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      TextView btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnAchievements;
      TextView btnAchievements = ViewBindings.findChildViewById(rootView, id);
      if (btnAchievements == null) {
        break missingId;
      }

      id = R.id.btnNews;
      LinearLayout btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btnScenes;
      LinearLayout btnScenes = ViewBindings.findChildViewById(rootView, id);
      if (btnScenes == null) {
        break missingId;
      }

      id = R.id.btnSentences;
      LinearLayout btnSentences = ViewBindings.findChildViewById(rootView, id);
      if (btnSentences == null) {
        break missingId;
      }

      id = R.id.btnSetGoal;
      TextView btnSetGoal = ViewBindings.findChildViewById(rootView, id);
      if (btnSetGoal == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStats;
      TextView btnStats = ViewBindings.findChildViewById(rootView, id);
      if (btnStats == null) {
        break missingId;
      }

      id = R.id.btnWordbook;
      TextView btnWordbook = ViewBindings.findChildViewById(rootView, id);
      if (btnWordbook == null) {
        break missingId;
      }

      id = R.id.goalRing;
      // The result is assigned to the declared type, so a view of another class under goalRing
      // fails here with ClassCastException instead of the missing-view message.
      CircularProgressIndicator goalRing = ViewBindings.findChildViewById(rootView, id);
      if (goalRing == null) {
        break missingId;
      }

      id = R.id.questContainer;
      LinearLayout questContainer = ViewBindings.findChildViewById(rootView, id);
      if (questContainer == null) {
        break missingId;
      }

      id = R.id.tvGoalStatus;
      TextView tvGoalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalStatus == null) {
        break missingId;
      }

      id = R.id.tvGoalText;
      TextView tvGoalText = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalText == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvMascot;
      ImageView tvMascot = ViewBindings.findChildViewById(rootView, id);
      if (tvMascot == null) {
        break missingId;
      }

      id = R.id.tvStartSub;
      TextView tvStartSub = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSub == null) {
        break missingId;
      }

      id = R.id.tvStatsLine;
      TextView tvStatsLine = ViewBindings.findChildViewById(rootView, id);
      if (tvStatsLine == null) {
        break missingId;
      }

      id = R.id.tvStreak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tvSubGreeting;
      TextView tvSubGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvSubGreeting == null) {
        break missingId;
      }

      id = R.id.tvXp;
      TextView tvXp = ViewBindings.findChildViewById(rootView, id);
      if (tvXp == null) {
        break missingId;
      }

      id = R.id.weekChart;
      LinearLayout weekChart = ViewBindings.findChildViewById(rootView, id);
      if (weekChart == null) {
        break missingId;
      }

      // Last lookup; getting past it means all twenty-four children exist.
      id = R.id.xpBar;
      ProgressBar xpBar = ViewBindings.findChildViewById(rootView, id);
      if (xpBar == null) {
        break missingId;
      }

      // The ScrollView cast happens only now, so a root of another type passes every lookup before
      // failing.
      return new ActivityHomeBinding((ScrollView) rootView, badgeRow, btnAccount, btnAchievements,
          btnNews, btnScenes, btnSentences, btnSetGoal, btnStart, btnStats, btnWordbook, goalRing,
          questContainer, tvGoalStatus, tvGoalText, tvGreeting, tvLevel, tvMascot, tvStartSub,
          tvStatsLine, tvStreak, tvSubGreeting, tvXp, weekChart, xpBar);
    }
    // getResourceName maps the failed id to a name such as com.selrelix.wordmaster:id/weekChart
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets this exception and no partial binding; no holder exists with some views
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
