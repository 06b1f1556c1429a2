/*
 * Wraps the share-options bottom sheet layout and holds typed references to its close icon and its
 * files, images and text option rows. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or from bind directly on an existing tree. Bind resolves every child
 * by id before the constructor runs, so any instance that exists has all four fields pointing at
 * views inside getRoot(). Lookups happen only once, so the fields stay fixed for the life of the
 * binding.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetShareOptionsBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to LinearLayoutCompat, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonShareOptionsClose;

  @NonNull
  public final LinearLayoutCompat buttonShareOptionsFiles;

  @NonNull
  public final LinearLayoutCompat buttonShareOptionsImages;

  @NonNull
  public final LinearLayoutCompat buttonShareOptionsText;

  /**
   * Private so instances only come from bind, after every lookup has succeeded.
   */
  private BottomSheetShareOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonShareOptionsClose,
      @NonNull LinearLayoutCompat buttonShareOptionsFiles,
      @NonNull LinearLayoutCompat buttonShareOptionsImages,
      @NonNull LinearLayoutCompat buttonShareOptionsText) {
    this.rootView = rootView;
    this.buttonShareOptionsClose = buttonShareOptionsClose;
    this.buttonShareOptionsFiles = buttonShareOptionsFiles;
    this.buttonShareOptionsImages = buttonShareOptionsImages;
    this.buttonShareOptionsText = buttonShareOptionsText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false so the parent can still supply layout params, then adds
   * the root itself; passing true with a null parent fails at addView with NullPointerException.
   */
  @NonNull
  public static BottomSheetShareOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_share_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetShareOptionsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding the view that was missing; checks run in field order, so only the first missing view
    // is reported.
    missingId: {
      id = R.id.buttonShareOptionsClose;
      AppCompatImageView buttonShareOptionsClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOptionsClose == null) {
        break missingId;
      }

      id = R.id.buttonShareOptionsFiles;
      LinearLayoutCompat buttonShareOptionsFiles = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOptionsFiles == null) {
        break missingId;
      }

      id = R.id.buttonShareOptionsImages;
      LinearLayoutCompat buttonShareOptionsImages = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOptionsImages == null) {
        break missingId;
      }

      id = R.id.buttonShareOptionsText;
      LinearLayoutCompat buttonShareOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareOptionsText == null) {
        break missingId;
      }

      return new BottomSheetShareOptionsBinding((LinearLayoutCompat) rootView,
          buttonShareOptionsClose, buttonShareOptionsFiles, buttonShareOptionsImages,
          buttonShareOptionsText);
    }
    // getResourceName turns the int id into a readable name, so a missing close icon gives a
    // message ending in a name of the form package:id/buttonShareOptionsClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
