/*
 * Wraps a favorite-subject list row, exposing its remove-button image, subject image, surrounding
 * RelativeLayout and title text as final fields. inflate builds the view tree and hands it to
 * bind. bind looks up the four children in order and, if all exist, pairs them with the
 * ConstraintLayout root; otherwise it throws, naming the first missing id. A binding therefore
 * exists only with every field set.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListItemFavoriteSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonFavoriteSubjectRemove;

  @NonNull
  public final AppCompatImageView imageViewFavoriteSubject;

  @NonNull
  public final RelativeLayout relativeLayoutFavoriteSubject;

  @NonNull
  public final AppCompatTextView textViewFavoriteSubjectTitle;

  /**
   * bind is the only caller, so the non-null contract on each argument rests on bind's null
   * checks.
   */
  private ListItemFavoriteSubjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonFavoriteSubjectRemove,
      @NonNull AppCompatImageView imageViewFavoriteSubject,
      @NonNull RelativeLayout relativeLayoutFavoriteSubject,
      @NonNull AppCompatTextView textViewFavoriteSubjectTitle) {
    this.rootView = rootView;
    this.buttonFavoriteSubjectRemove = buttonFavoriteSubjectRemove;
    this.imageViewFavoriteSubject = imageViewFavoriteSubject;
    this.relativeLayoutFavoriteSubject = relativeLayoutFavoriteSubject;
    this.textViewFavoriteSubjectTitle = textViewFavoriteSubjectTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ListItemFavoriteSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFavoriteSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; the optional attach below uses addView, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_item_favorite_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavoriteSubjectBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id set to the
    // view just searched. If only textViewFavoriteSubjectTitle is missing, the first three lookups
    // succeed and the message names the title.
    missingId: {
      id = R.id.buttonFavoriteSubjectRemove;
      AppCompatImageView buttonFavoriteSubjectRemove = ViewBindings.findChildViewById(rootView, id);
      if (buttonFavoriteSubjectRemove == null) {
        break missingId;
      }

      id = R.id.imageViewFavoriteSubject;
      AppCompatImageView imageViewFavoriteSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFavoriteSubject == null) {
        break missingId;
      }

      id = R.id.relativeLayoutFavoriteSubject;
      RelativeLayout relativeLayoutFavoriteSubject = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutFavoriteSubject == null) {
        break missingId;
      }

      id = R.id.textViewFavoriteSubjectTitle;
      AppCompatTextView textViewFavoriteSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFavoriteSubjectTitle == null) {
        break missingId;
      }

      // Casting the root can still throw ClassCastException when the passed view is not a
      // ConstraintLayout.
      return new ListItemFavoriteSubjectBinding((ConstraintLayout) rootView,
          buttonFavoriteSubjectRemove, imageViewFavoriteSubject, relativeLayoutFavoriteSubject,
          textViewFavoriteSubjectTitle);
    }
    // Reached only by a break, so id holds the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
