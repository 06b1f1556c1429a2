/*
 * Wraps the warning bottom sheet layout: a title, a description, a close icon, a negative button
 * and a positive button built from a container holding its own icon and label. The static inflate
 * methods build the view tree and hand it to bind, which finds all seven children by id and only
 * then calls the private constructor. Any instance therefore has every field set to a view inside
 * getRoot(). Callers fill in the texts and icon and attach click listeners through these fields;
 * the binding itself holds no other state and does no work after construction.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetWarningBinding implements ViewBinding {
  /**
   * Root view; bind casts its argument to LinearLayoutCompat, so a layout whose root is another
   * type throws ClassCastException there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonBottomSheetWarningClose;

  @NonNull
  public final AppCompatButton buttonBottomSheetWarningNegative;

  /**
   * The positive action is a layout, not a Button; its icon and label are reached through the two
   * fields below, while the negative action is a plain AppCompatButton.
   */
  @NonNull
  public final LinearLayoutCompat buttonBottomSheetWarningPositive;

  @NonNull
  public final AppCompatImageView buttonBottomSheetWarningPositiveIcon;

  @NonNull
  public final AppCompatTextView buttonBottomSheetWarningPositiveText;

  @NonNull
  public final AppCompatTextView textViewBottomSheetWarningDescription;

  @NonNull
  public final AppCompatTextView textViewBottomSheetWarningTitle;

  /**
   * Private so the only way to get an instance is through bind, after all seven lookups have
   * passed.
   */
  private BottomSheetWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonBottomSheetWarningClose,
      @NonNull AppCompatButton buttonBottomSheetWarningNegative,
      @NonNull LinearLayoutCompat buttonBottomSheetWarningPositive,
      @NonNull AppCompatImageView buttonBottomSheetWarningPositiveIcon,
      @NonNull AppCompatTextView buttonBottomSheetWarningPositiveText,
      @NonNull AppCompatTextView textViewBottomSheetWarningDescription,
      @NonNull AppCompatTextView textViewBottomSheetWarningTitle) {
    this.rootView = rootView;
    this.buttonBottomSheetWarningClose = buttonBottomSheetWarningClose;
    this.buttonBottomSheetWarningNegative = buttonBottomSheetWarningNegative;
    this.buttonBottomSheetWarningPositive = buttonBottomSheetWarningPositive;
    this.buttonBottomSheetWarningPositiveIcon = buttonBottomSheetWarningPositiveIcon;
    this.buttonBottomSheetWarningPositiveText = buttonBottomSheetWarningPositiveText;
    this.textViewBottomSheetWarningDescription = textViewBottomSheetWarningDescription;
    this.textViewBottomSheetWarningTitle = textViewBottomSheetWarningTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Returns a detached tree with no parent; the caller must add getRoot() to a window or container
   * itself.
   */
  @NonNull
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false lets a non-null parent supply layout params without adding the
   * view twice; the manual addView then attaches it only when asked, and needs a non-null parent
   * in that case.
   */
  @NonNull
  public static BottomSheetWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetWarningBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read only after a break, where it names the
    // view that was not found.
    int id;
    // Each check breaks out on the first null, so later lookups are skipped and the error names
    // only the earliest missing view in field order.
    missingId: {
      id = R.id.buttonBottomSheetWarningClose;
      AppCompatImageView buttonBottomSheetWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetWarningClose == null) {
        break missingId;
      }

      id = R.id.buttonBottomSheetWarningNegative;
      AppCompatButton buttonBottomSheetWarningNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetWarningNegative == null) {
        break missingId;
      }

      id = R.id.buttonBottomSheetWarningPositive;
      LinearLayoutCompat buttonBottomSheetWarningPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetWarningPositive == null) {
        break missingId;
      }

      id = R.id.buttonBottomSheetWarningPositiveIcon;
      AppCompatImageView buttonBottomSheetWarningPositiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetWarningPositiveIcon == null) {
        break missingId;
      }

      id = R.id.buttonBottomSheetWarningPositiveText;
      AppCompatTextView buttonBottomSheetWarningPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomSheetWarningPositiveText == null) {
        break missingId;
      }

      id = R.id.textViewBottomSheetWarningDescription;
      AppCompatTextView textViewBottomSheetWarningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomSheetWarningDescription == null) {
        break missingId;
      }

      // Last of the seven lookups; reaching the return below means every child was found.
      id = R.id.textViewBottomSheetWarningTitle;
      AppCompatTextView textViewBottomSheetWarningTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBottomSheetWarningTitle == null) {
        break missingId;
      }

      return new BottomSheetWarningBinding((LinearLayoutCompat) rootView,
          buttonBottomSheetWarningClose, buttonBottomSheetWarningNegative,
          buttonBottomSheetWarningPositive, buttonBottomSheetWarningPositiveIcon,
          buttonBottomSheetWarningPositiveText, textViewBottomSheetWarningDescription,
          textViewBottomSheetWarningTitle);
    }
    // Converts the int id to its resource name, e.g. a missing title gives a message ending in
    // package:id/textViewBottomSheetWarningTitle, before throwing NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
