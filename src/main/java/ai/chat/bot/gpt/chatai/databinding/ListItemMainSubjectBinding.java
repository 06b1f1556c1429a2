/*
 * Wraps a main-subject list row with a ConstraintLayout root and a single title text view. Callers
 * either inflate the row, which then binds it, or pass an existing view to bind. Both paths share
 * one lookup, which throws with the id's resource name when the title view is absent.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemMainSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textViewMainSubjectTitle;

  private ListItemMainSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textViewMainSubjectTitle) {
    this.rootView = rootView;
    this.textViewMainSubjectTitle = textViewMainSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent, so the root's layout params are not resolved against any container.
   */
  @NonNull
  public static ListItemMainSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMainSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_main_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any existing view, such as a recycled row, provided it has the title child and a
   * ConstraintLayout root.
   */
  @NonNull
  public static ListItemMainSubjectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewMainSubjectTitle;
      AppCompatTextView textViewMainSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainSubjectTitle == null) {
        break missingId;
      }

      return new ListItemMainSubjectBinding((ConstraintLayout) rootView, textViewMainSubjectTitle);
    }
    // Since there is only one lookup, the message always names the title view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
