/*
 * Binds the processing dialog layout to typed references for its two buttons, result image,
 * progress bar and message text. Either inflate overload inflates R.layout.dialog_processing and
 * passes the root to bind, and bind can also be called on a view that is already inflated. bind
 * checks each child in a fixed order and either builds a fully populated binding or throws naming
 * the first missing id. The only state is the set of final references.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogProcessingBinding implements ViewBinding {
  /**
   * getRoot returns this reference unchanged; bind gets it by casting to LinearLayoutCompat, which
   * throws a ClassCastException if the layout's root is another type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton buttonDialogProgressCancel;

  @NonNull
  public final AppCompatButton buttonDialogProgressOK;

  @NonNull
  public final AppCompatImageView imageViewDialogProgressResult;

  @NonNull
  public final ProgressBar progressBarDialogProgress;

  @NonNull
  public final AppCompatTextView textViewDialogProgress;

  /**
   * Only bind calls this, after every argument has passed its null check. The two AppCompatButton
   * parameters sit next to each other, so swapping them would still compile.
   */
  private DialogProcessingBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton buttonDialogProgressCancel,
      @NonNull AppCompatButton buttonDialogProgressOK,
      @NonNull AppCompatImageView imageViewDialogProgressResult,
      @NonNull ProgressBar progressBarDialogProgress,
      @NonNull AppCompatTextView textViewDialogProgress) {
    this.rootView = rootView;
    this.buttonDialogProgressCancel = buttonDialogProgressCancel;
    this.buttonDialogProgressOK = buttonDialogProgressOK;
    this.imageViewDialogProgressResult = imageViewDialogProgressResult;
    this.progressBarDialogProgress = progressBarDialogProgress;
    this.textViewDialogProgress = textViewDialogProgress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the new root and not the parent; bind
    // needs that root.
    View root = inflater.inflate(R.layout.dialog_processing, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProcessingBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still in "id".
    int id;
    // The order here decides which id is reported: cancel button, OK button, image, progress bar,
    // then text; a layout missing both the image and the progress bar reports the image.
    missingId: {
      id = R.id.buttonDialogProgressCancel;
      AppCompatButton buttonDialogProgressCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogProgressCancel == null) {
        break missingId;
      }

      id = R.id.buttonDialogProgressOK;
      AppCompatButton buttonDialogProgressOK = ViewBindings.findChildViewById(rootView, id);
      if (buttonDialogProgressOK == null) {
        break missingId;
      }

      id = R.id.imageViewDialogProgressResult;
      // findChildViewById is generic, so if the view with this id is not an AppCompatImageView,
      // the assignment throws a ClassCastException instead of reaching the null check.
      AppCompatImageView imageViewDialogProgressResult = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDialogProgressResult == null) {
        break missingId;
      }

      id = R.id.progressBarDialogProgress;
      ProgressBar progressBarDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressBarDialogProgress == null) {
        break missingId;
      }

      id = R.id.textViewDialogProgress;
      AppCompatTextView textViewDialogProgress = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogProgress == null) {
        break missingId;
      }

      return new DialogProcessingBinding((LinearLayoutCompat) rootView, buttonDialogProgressCancel,
          buttonDialogProgressOK, imageViewDialogProgressResult, progressBarDialogProgress,
          textViewDialogProgress);
    }
    // getResourceName returns the full package:type/entry name, so a missing OK button gives a
    // message ending in ":id/buttonDialogProgressOK".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
