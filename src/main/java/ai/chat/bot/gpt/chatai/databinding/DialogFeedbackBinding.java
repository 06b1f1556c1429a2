/*
 * Binds the feedback dialog layout to typed references for its two buttons, one text input and two
 * text views. The inflate overloads create the layout and pass its root to bind, and bind can also
 * be called directly on a view that is already inflated. bind either returns a binding with every
 * reference filled or throws, so there is no partly filled instance. The binding holds only the
 * references it receives at construction.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFeedbackBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so a layout with a different root type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton buttonFeedbackCancel;

  @NonNull
  public final AppCompatButton buttonFeedbackSubmit;

  @NonNull
  public final AppCompatEditText editTextFeedback;

  @NonNull
  public final AppCompatTextView textViewFeedbackDesc;

  @NonNull
  public final AppCompatTextView textViewFeedbackTitle;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null; every public field is therefore non-null on any instance.
   */
  private DialogFeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton buttonFeedbackCancel, @NonNull AppCompatButton buttonFeedbackSubmit,
      @NonNull AppCompatEditText editTextFeedback, @NonNull AppCompatTextView textViewFeedbackDesc,
      @NonNull AppCompatTextView textViewFeedbackTitle) {
    this.rootView = rootView;
    this.buttonFeedbackCancel = buttonFeedbackCancel;
    this.buttonFeedbackSubmit = buttonFeedbackSubmit;
    this.editTextFeedback = editTextFeedback;
    this.textViewFeedbackDesc = textViewFeedbackDesc;
    this.textViewFeedbackTitle = textViewFeedbackTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root, which bind expects, rather than
    // the parent; parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_feedback, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still in "id".
    int id;
    // Lookups stop at the first missing view, so only one id is reported: if editTextFeedback and
    // textViewFeedbackTitle are both absent, the message names editTextFeedback.
    missingId: {
      id = R.id.buttonFeedbackCancel;
      AppCompatButton buttonFeedbackCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedbackCancel == null) {
        break missingId;
      }

      id = R.id.buttonFeedbackSubmit;
      AppCompatButton buttonFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.editTextFeedback;
      AppCompatEditText editTextFeedback = ViewBindings.findChildViewById(rootView, id);
      if (editTextFeedback == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackDesc;
      AppCompatTextView textViewFeedbackDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackDesc == null) {
        break missingId;
      }

      id = R.id.textViewFeedbackTitle;
      AppCompatTextView textViewFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeedbackTitle == null) {
        break missingId;
      }

      return new DialogFeedbackBinding((RelativeLayout) rootView, buttonFeedbackCancel,
          buttonFeedbackSubmit, editTextFeedback, textViewFeedbackDesc, textViewFeedbackTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
