/*
 * Gives typed access to the views of the activity_import layout: a LinearLayout root holding a
 * Material toolbar, two text input fields and a Material button. inflate builds the tree and
 * passes its root to bind. bind finds the four children by id in declaration order and returns a
 * holder only when all are present; otherwise it throws with the first missing id's name.
 */
package com.selrelix.wordmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.selrelix.wordmaster.R;

public final class ActivityImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnImport;

  /**
   * Both text fields are TextInputEditText; the holder exposes the widgets only and reads no text
   * itself.
   */
  @NonNull
  public final TextInputEditText etBookName;

  @NonNull
  public final TextInputEditText etWords;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityImportBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnImport,
      @NonNull TextInputEditText etBookName, @NonNull TextInputEditText etWords,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.btnImport = btnImport;
    this.etBookName = etBookName;
    this.etWords = etWords;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root itself, which bind needs; attaching afterwards
    // with addView gives the same tree without changing what is returned.
    View root = inflater.inflate(R.layout.activity_import, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attachment with a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress so the code after this block can report exactly which of
    // btnImport, etBookName, etWords or toolbar was absent.
    missingId: {
      id = R.id.btnImport;
      MaterialButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.etBookName;
      TextInputEditText etBookName = ViewBindings.findChildViewById(rootView, id);
      if (etBookName == null) {
        break missingId;
      }

      id = R.id.etWords;
      TextInputEditText etWords = ViewBindings.findChildViewById(rootView, id);
      if (etWords == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root only once all children are confirmed; a root that is not a LinearLayout
      // raises ClassCastException here.
      return new ActivityImportBinding((LinearLayout) rootView, btnImport, etBookName, etWords,
          toolbar);
    }
    // The id's resource name, for example com.selrelix.wordmaster:id/etWords, is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
