/*
 * Wraps the app-rating dialog layout, exposing its rating bar, smile image, close icon and
 * description text as typed fields. inflate turns the layout resource into a view tree and passes
 * it to bind, which finds each of the four children by id in field order. bind builds an instance
 * only when all four are present; otherwise it throws naming the first missing one, so fields are
 * never null. Reacting to rating changes and swapping the smile image are left to the caller.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogAppRateBinding implements ViewBinding {
  /**
   * Root of the dialog; bind casts its argument to ConstraintLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRatingBar appCompatRatingBar;

  @NonNull
  public final AppCompatImageView imageViewAppRateSmile;

  @NonNull
  public final AppCompatImageView imageViewCloseDialog;

  @NonNull
  public final AppCompatTextView textViewDescription;

  /**
   * Private so instances come only from bind, after the four lookups have passed.
   */
  private DialogAppRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRatingBar appCompatRatingBar,
      @NonNull AppCompatImageView imageViewAppRateSmile,
      @NonNull AppCompatImageView imageViewCloseDialog,
      @NonNull AppCompatTextView textViewDescription) {
    this.rootView = rootView;
    this.appCompatRatingBar = appCompatRatingBar;
    this.imageViewAppRateSmile = imageViewAppRateSmile;
    this.imageViewCloseDialog = imageViewCloseDialog;
    this.textViewDescription = textViewDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so a parent can still supply layout params, then adds the root
   * manually if asked; a true flag with a null parent fails at addView.
   */
  @NonNull
  public static DialogAppRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_app_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppRateBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out here with id left on the failing view, skipping the
    // remaining checks and the constructor.
    missingId: {
      id = R.id.appCompatRatingBar;
      AppCompatRatingBar appCompatRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (appCompatRatingBar == null) {
        break missingId;
      }

      id = R.id.imageViewAppRateSmile;
      AppCompatImageView imageViewAppRateSmile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAppRateSmile == null) {
        break missingId;
      }

      id = R.id.imageViewCloseDialog;
      AppCompatImageView imageViewCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCloseDialog == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      AppCompatTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      return new DialogAppRateBinding((ConstraintLayout) rootView, appCompatRatingBar,
          imageViewAppRateSmile, imageViewCloseDialog, textViewDescription);
    }
    // The int id is turned into a name such as package:id/appCompatRatingBar for the message, then
    // a NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
