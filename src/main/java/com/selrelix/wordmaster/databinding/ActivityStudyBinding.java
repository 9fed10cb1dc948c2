/*
 * Binds the activity_study layout to typed fields. inflate builds the view tree from
 * R.layout.activity_study and hands its root to bind; bind can also be called directly on a tree
 * inflated elsewhere. bind looks up 39 child views by id and, only when all are found, passes them
 * with the root to the private constructor. The first id that cannot be found stops the lookups
 * and is reported in a NullPointerException, so a returned binding never holds a null view.
 * getRoot returns the top LinearLayout.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelix.wordmaster.R;

/**
 * The constructor is private, so bind is the only way to create an instance, and bind checks every
 * view before calling it; callers can therefore use any public field without a null check.
 */
public final class ActivityStudyBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout in bind; getRoot returns it and it is never
   * reassigned.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, as are btnBack, btnEasy, btnGood, btnHard, btnReplay and btnSpeak. Each
   * field type must be the class the layout uses for that id or one of its superclasses, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnEasy;

  @NonNull
  public final TextView btnGood;

  @NonNull
  public final TextView btnHard;

  /**
   * First of four MaterialButtons looked up in numeric order, so when several of them are absent
   * the error names btnListenOpt1 before any of the others.
   */
  @NonNull
  public final MaterialButton btnListenOpt1;

  @NonNull
  public final MaterialButton btnListenOpt2;

  @NonNull
  public final MaterialButton btnListenOpt3;

  @NonNull
  public final MaterialButton btnListenOpt4;

  /**
   * A second set of four MaterialButtons with their own ids, checked after the btnListenOpt set
   * and in the same 1-to-4 order.
   */
  @NonNull
  public final MaterialButton btnOption1;

  @NonNull
  public final MaterialButton btnOption2;

  @NonNull
  public final MaterialButton btnOption3;

  @NonNull
  public final MaterialButton btnOption4;

  @NonNull
  public final TextView btnReplay;

  @NonNull
  public final MaterialButton btnShowAnswer;

  @NonNull
  public final TextView btnSpeak;

  @NonNull
  public final MaterialButton btnSpellSubmit;

  @NonNull
  public final LinearLayout cardBack;

  @NonNull
  public final LinearLayout cardFront;

  /**
   * TextInputEditText extends EditText, so the usual EditText text and input methods are available
   * on this field.
   */
  @NonNull
  public final TextInputEditText etSpell;

  /**
   * The only FrameLayout in the binding; the other container fields are all LinearLayout.
   */
  @NonNull
  public final FrameLayout flashFrame;

  @NonNull
  public final LinearLayout gradeLayout;

  @NonNull
  public final LinearLayout listenLayout;

  /**
   * The only ProgressBar in the binding.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout quizLayout;

  @NonNull
  public final LinearLayout spellLayout;

  @NonNull
  public final TextView tvCombo;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleCn;

  @NonNull
  public final TextView tvHearts;

  @NonNull
  public final TextView tvMeaning;

  @NonNull
  public final TextView tvPhonetic;

  @NonNull
  public final TextView tvQuizPhonetic;

  @NonNull
  public final TextView tvQuizWord;

  @NonNull
  public final TextView tvSpellMeaning;

  @NonNull
  public final TextView tvSpellResult;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordBack;

  @NonNull
  public final TextView tvXpGain;

  /**
   * Parameters follow the field declaration order exactly, and bind passes its locals in that same
   * order; adding a view means changing the field, this list, the assignments and the call in bind
   * together.
   */
  private ActivityStudyBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAgain,
      @NonNull TextView btnBack, @NonNull TextView btnEasy, @NonNull TextView btnGood,
      @NonNull TextView btnHard, @NonNull MaterialButton btnListenOpt1,
      @NonNull MaterialButton btnListenOpt2, @NonNull MaterialButton btnListenOpt3,
      @NonNull MaterialButton btnListenOpt4, @NonNull MaterialButton btnOption1,
      @NonNull MaterialButton btnOption2, @NonNull MaterialButton btnOption3,
      @NonNull MaterialButton btnOption4, @NonNull TextView btnReplay,
      @NonNull MaterialButton btnShowAnswer, @NonNull TextView btnSpeak,
      @NonNull MaterialButton btnSpellSubmit, @NonNull LinearLayout cardBack,
      @NonNull LinearLayout cardFront, @NonNull TextInputEditText etSpell,
      @NonNull FrameLayout flashFrame, @NonNull LinearLayout gradeLayout,
      @NonNull LinearLayout listenLayout, @NonNull ProgressBar progress,
      @NonNull LinearLayout quizLayout, @NonNull LinearLayout spellLayout, @NonNull TextView tvCombo,
      @NonNull TextView tvExample, @NonNull TextView tvExampleCn, @NonNull TextView tvHearts,
      @NonNull TextView tvMeaning, @NonNull TextView tvPhonetic, @NonNull TextView tvQuizPhonetic,
      @NonNull TextView tvQuizWord, @NonNull TextView tvSpellMeaning, @NonNull TextView tvSpellResult,
      @NonNull TextView tvWord, @NonNull TextView tvWordBack, @NonNull TextView tvXpGain) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnBack = btnBack;
    this.btnEasy = btnEasy;
    this.btnGood = btnGood;
    this.btnHard = btnHard;
    this.btnListenOpt1 = btnListenOpt1;
    this.btnListenOpt2 = btnListenOpt2;
    this.btnListenOpt3 = btnListenOpt3;
    this.btnListenOpt4 = btnListenOpt4;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.btnReplay = btnReplay;
    this.btnShowAnswer = btnShowAnswer;
    this.btnSpeak = btnSpeak;
    this.btnSpellSubmit = btnSpellSubmit;
    this.cardBack = cardBack;
    this.cardFront = cardFront;
    this.etSpell = etSpell;
    this.flashFrame = flashFrame;
    this.gradeLayout = gradeLayout;
    this.listenLayout = listenLayout;
    this.progress = progress;
    this.quizLayout = quizLayout;
    this.spellLayout = spellLayout;
    this.tvCombo = tvCombo;
    this.tvExample = tvExample;
    this.tvExampleCn = tvExampleCn;
    this.tvHearts = tvHearts;
    this.tvMeaning = tvMeaning;
    this.tvPhonetic = tvPhonetic;
    this.tvQuizPhonetic = tvQuizPhonetic;
    this.tvQuizWord = tvQuizWord;
    this.tvSpellMeaning = tvSpellMeaning;
    this.tvSpellResult = tvSpellResult;
    this.tvWord = tvWord;
    this.tvWordBack = tvWordBack;
    this.tvXpGain = tvXpGain;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, LayoutInflater cannot build layout
   * params for the root, so the root's layout_ attributes in the XML are ignored until the view is
   * added to a container.
   */
  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because parent.addView would then throw
   * NullPointerException.
   */
  @NonNull
  public static ActivityStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent instead of
    // the inflated root, and bind needs the layout's own root. Passing parent still lets the
    // inflater build matching layout params for the root.
    View root = inflater.inflate(R.layout.activity_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws NullPointerException if the layout lacks any required id, and by then root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Does not inflate anything: it only looks views up under rootView, so it also suits a tree
   * built elsewhere. Each call allocates a new binding and keeps no cache.
   */
  @NonNull
  public static ActivityStudyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break jumps past the return at the end of the block and straight to the throw below. For
    // example, if btnAgain and btnBack are found but btnEasy is not, id is R.id.btnEasy when the
    // break runs, and the exception names that id.
    missingId: {
      id = R.id.btnAgain;
      // A null result means no view under rootView carries this id. The view's class is checked
      // only by the assignment to this typed local.
      TextView btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnEasy;
      TextView btnEasy = ViewBindings.findChildViewById(rootView, id);
      if (btnEasy == null) {
        break missingId;
      }

      id = R.id.btnGood;
      TextView btnGood = ViewBindings.findChildViewById(rootView, id);
      if (btnGood == null) {
        break missingId;
      }

      id = R.id.btnHard;
      TextView btnHard = ViewBindings.findChildViewById(rootView, id);
      if (btnHard == null) {
        break missingId;
      }

      id = R.id.btnListenOpt1;
      MaterialButton btnListenOpt1 = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOpt1 == null) {
        break missingId;
      }

      id = R.id.btnListenOpt2;
      MaterialButton btnListenOpt2 = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOpt2 == null) {
        break missingId;
      }

      id = R.id.btnListenOpt3;
      MaterialButton btnListenOpt3 = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOpt3 == null) {
        break missingId;
      }

      id = R.id.btnListenOpt4;
      MaterialButton btnListenOpt4 = ViewBindings.findChildViewById(rootView, id);
      if (btnListenOpt4 == null) {
        break missingId;
      }

      id = R.id.btnOption1;
      MaterialButton btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      MaterialButton btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      MaterialButton btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnOption4;
      MaterialButton btnOption4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.btnReplay;
      TextView btnReplay = ViewBindings.findChildViewById(rootView, id);
      if (btnReplay == null) {
        break missingId;
      }

      id = R.id.btnShowAnswer;
      MaterialButton btnShowAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAnswer == null) {
        break missingId;
      }

      id = R.id.btnSpeak;
      TextView btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      id = R.id.btnSpellSubmit;
      MaterialButton btnSpellSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSpellSubmit == null) {
        break missingId;
      }

      id = R.id.cardBack;
      LinearLayout cardBack = ViewBindings.findChildViewById(rootView, id);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cardFront;
      LinearLayout cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.etSpell;
      TextInputEditText etSpell = ViewBindings.findChildViewById(rootView, id);
      if (etSpell == null) {
        break missingId;
      }

      id = R.id.flashFrame;
      FrameLayout flashFrame = ViewBindings.findChildViewById(rootView, id);
      if (flashFrame == null) {
        break missingId;
      }

      id = R.id.gradeLayout;
      LinearLayout gradeLayout = ViewBindings.findChildViewById(rootView, id);
      if (gradeLayout == null) {
        break missingId;
      }

      id = R.id.listenLayout;
      LinearLayout listenLayout = ViewBindings.findChildViewById(rootView, id);
      if (listenLayout == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.quizLayout;
      LinearLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      id = R.id.spellLayout;
      LinearLayout spellLayout = ViewBindings.findChildViewById(rootView, id);
      if (spellLayout == null) {
        break missingId;
      }

      id = R.id.tvCombo;
      TextView tvCombo = ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tvExample;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = R.id.tvExampleCn;
      TextView tvExampleCn = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleCn == null) {
        break missingId;
      }

      id = R.id.tvHearts;
      TextView tvHearts = ViewBindings.findChildViewById(rootView, id);
      if (tvHearts == null) {
        break missingId;
      }

      id = R.id.tvMeaning;
      TextView tvMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvMeaning == null) {
        break missingId;
      }

      id = R.id.tvPhonetic;
      TextView tvPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonetic == null) {
        break missingId;
      }

      id = R.id.tvQuizPhonetic;
      TextView tvQuizPhonetic = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizPhonetic == null) {
        break missingId;
      }

      id = R.id.tvQuizWord;
      TextView tvQuizWord = ViewBindings.findChildViewById(rootView, id);
      if (tvQuizWord == null) {
        break missingId;
      }

      id = R.id.tvSpellMeaning;
      TextView tvSpellMeaning = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellMeaning == null) {
        break missingId;
      }

      id = R.id.tvSpellResult;
      TextView tvSpellResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpellResult == null) {
        break missingId;
      }

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      id = R.id.tvWordBack;
      TextView tvWordBack = ViewBindings.findChildViewById(rootView, id);
      if (tvWordBack == null) {
        break missingId;
      }

      id = R.id.tvXpGain;
      TextView tvXpGain = ViewBindings.findChildViewById(rootView, id);
      if (tvXpGain == null) {
        break missingId;
      }

      // Reached only after all 39 lookups succeed. The cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityStudyBinding((LinearLayout) rootView, btnAgain, btnBack, btnEasy, btnGood,
          btnHard, btnListenOpt1, btnListenOpt2, btnListenOpt3, btnListenOpt4, btnOption1,
          btnOption2, btnOption3, btnOption4, btnReplay, btnShowAnswer, btnSpeak, btnSpellSubmit,
          cardBack, cardFront, etSpell, flashFrame, gradeLayout, listenLayout, progress, quizLayout,
          spellLayout, tvCombo, tvExample, tvExampleCn, tvHearts, tvMeaning, tvPhonetic,
          tvQuizPhonetic, tvQuizWord, tvSpellMeaning, tvSpellResult, tvWord, tvWordBack, tvXpGain);
    }
    // getResourceName turns the numeric id into the resource's package:type/entry name, such as
    // one ending in id/tvXpGain when that last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, so the missing view can be found in the
    // layout without decoding a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
