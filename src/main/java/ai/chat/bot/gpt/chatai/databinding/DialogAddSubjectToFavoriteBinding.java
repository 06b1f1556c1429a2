/*
 * Wraps the add-to-favorites dialog layout: a title, a close icon, a search card holding an edit
 * text and a search icon, a list, and an update button drawn as a card with a background card.
 * inflate builds the view tree from the layout resource and hands it to bind, which looks up all
 * eight children by id in field order and stops at the first one absent. Only when every lookup
 * succeeds does bind call the private constructor, so an instance never holds a null field. The
 * list is exposed as a bare RecyclerView; adapter and layout manager setup is left entirely to the
 * caller.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAddSubjectToFavoriteBinding implements ViewBinding {
  /**
   * Root of the dialog; bind casts the incoming view to RelativeLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView buttonAddFavoriteDialogClose;

  /**
   * The update action is a CardView, not a Button, so a click listener has to be set on the card
   * itself.
   */
  @NonNull
  public final CardView buttonAddFavoriteDialogUpdate;

  @NonNull
  public final CardView cardViewAddFavoriteDialogButtonBg;

  @NonNull
  public final CardView cardViewAddFavoriteDialogSearch;

  /**
   * Text typed here is read and reacted to by the caller; the binding attaches no watcher.
   */
  @NonNull
  public final AppCompatEditText editTextAddFavoriteDialogSearch;

  @NonNull
  public final AppCompatImageView imageViewAddFavoriteDialogSearch;

  /**
   * Exposed without an adapter or layout manager; the caller must set both before the list shows
   * any rows.
   */
  @NonNull
  public final RecyclerView recyclerViewAddFavoriteDialog;

  @NonNull
  public final AppCompatTextView textViewAddFavoriteDialogTitle;

  /**
   * Private so instances only come from bind, once all eight views have been found.
   */
  private DialogAddSubjectToFavoriteBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView buttonAddFavoriteDialogClose,
      @NonNull CardView buttonAddFavoriteDialogUpdate,
      @NonNull CardView cardViewAddFavoriteDialogButtonBg,
      @NonNull CardView cardViewAddFavoriteDialogSearch,
      @NonNull AppCompatEditText editTextAddFavoriteDialogSearch,
      @NonNull AppCompatImageView imageViewAddFavoriteDialogSearch,
      @NonNull RecyclerView recyclerViewAddFavoriteDialog,
      @NonNull AppCompatTextView textViewAddFavoriteDialogTitle) {
    this.rootView = rootView;
    this.buttonAddFavoriteDialogClose = buttonAddFavoriteDialogClose;
    this.buttonAddFavoriteDialogUpdate = buttonAddFavoriteDialogUpdate;
    this.cardViewAddFavoriteDialogButtonBg = cardViewAddFavoriteDialogButtonBg;
    this.cardViewAddFavoriteDialogSearch = cardViewAddFavoriteDialogSearch;
    this.editTextAddFavoriteDialogSearch = editTextAddFavoriteDialogSearch;
    this.imageViewAddFavoriteDialogSearch = imageViewAddFavoriteDialogSearch;
    this.recyclerViewAddFavoriteDialog = recyclerViewAddFavoriteDialog;
    this.textViewAddFavoriteDialogTitle = textViewAddFavoriteDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a tree with no parent and no layout params from a container; the caller attaches
   * getRoot(), for example as dialog content.
   */
  @NonNull
  public static DialogAddSubjectToFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so a parent only lends layout params; when attachToParent is true
   * the root is added here by hand, which needs a non-null parent or addView throws
   * NullPointerException.
   */
  @NonNull
  public static DialogAddSubjectToFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_subject_to_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddSubjectToFavoriteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up; after a break it still names the view that failed, which the
    // error path reads.
    int id;
    // Breaking out of this block skips every remaining lookup and the constructor, so a layout
    // missing two views reports only the first in field order.
    missingId: {
      id = R.id.buttonAddFavoriteDialogClose;
      AppCompatImageView buttonAddFavoriteDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFavoriteDialogClose == null) {
        break missingId;
      }

      id = R.id.buttonAddFavoriteDialogUpdate;
      CardView buttonAddFavoriteDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFavoriteDialogUpdate == null) {
        break missingId;
      }

      id = R.id.cardViewAddFavoriteDialogButtonBg;
      CardView cardViewAddFavoriteDialogButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddFavoriteDialogButtonBg == null) {
        break missingId;
      }

      id = R.id.cardViewAddFavoriteDialogSearch;
      CardView cardViewAddFavoriteDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAddFavoriteDialogSearch == null) {
        break missingId;
      }

      id = R.id.editTextAddFavoriteDialogSearch;
      AppCompatEditText editTextAddFavoriteDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddFavoriteDialogSearch == null) {
        break missingId;
      }

      id = R.id.imageViewAddFavoriteDialogSearch;
      AppCompatImageView imageViewAddFavoriteDialogSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddFavoriteDialogSearch == null) {
        break missingId;
      }

      id = R.id.recyclerViewAddFavoriteDialog;
      RecyclerView recyclerViewAddFavoriteDialog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddFavoriteDialog == null) {
        break missingId;
      }

      // Eighth and last lookup; falling through to the return means the layout had every required
      // view.
      id = R.id.textViewAddFavoriteDialogTitle;
      AppCompatTextView textViewAddFavoriteDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddFavoriteDialogTitle == null) {
        break missingId;
      }

      return new DialogAddSubjectToFavoriteBinding((RelativeLayout) rootView,
          buttonAddFavoriteDialogClose, buttonAddFavoriteDialogUpdate,
          cardViewAddFavoriteDialogButtonBg, cardViewAddFavoriteDialogSearch,
          editTextAddFavoriteDialogSearch, imageViewAddFavoriteDialogSearch,
          recyclerViewAddFavoriteDialog, textViewAddFavoriteDialogTitle);
    }
    // getResourceName gives the full name of the failed id, e.g. a missing list yields a message
    // ending in package:id/recyclerViewAddFavoriteDialog, and a NullPointerException is thrown
    // instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
