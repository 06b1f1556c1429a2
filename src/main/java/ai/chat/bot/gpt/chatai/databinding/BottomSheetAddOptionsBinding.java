/*
 * Binds the add-options sheet layout, whose root and four option rows are all LinearLayoutCompat.
 * inflate creates the tree and hands it to bind. bind resolves each row by ID in a fixed order and
 * builds an immutable holder. The first row not found stops the lookups and throws, so a binding
 * is never returned with an unset field.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BottomSheetAddOptionsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that was passed to bind, narrowed to
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat buttonAddOptionsAddFile;

  @NonNull
  public final LinearLayoutCompat buttonAddOptionsFromGallery;

  @NonNull
  public final LinearLayoutCompat buttonAddOptionsScanFile;

  @NonNull
  public final LinearLayoutCompat buttonAddOptionsTakePhoto;

  private BottomSheetAddOptionsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat buttonAddOptionsAddFile,
      @NonNull LinearLayoutCompat buttonAddOptionsFromGallery,
      @NonNull LinearLayoutCompat buttonAddOptionsScanFile,
      @NonNull LinearLayoutCompat buttonAddOptionsTakePhoto) {
    this.rootView = rootView;
    this.buttonAddOptionsAddFile = buttonAddOptionsAddFile;
    this.buttonAddOptionsFromGallery = buttonAddOptionsFromGallery;
    this.buttonAddOptionsScanFile = buttonAddOptionsScanFile;
    this.buttonAddOptionsTakePhoto = buttonAddOptionsTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the sheet root itself. The optional
    // parent is used only to resolve layout parameters.
    View root = inflater.inflate(R.layout.bottom_sheet_add_options, parent, false);
    // Calling with attachToParent=true and a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddOptionsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it on the failing ID. For example, if
    // buttonAddOptionsScanFile is absent, the first two rows were found and the message names the
    // scan-file ID.
    int id;
    missingId: {
      id = R.id.buttonAddOptionsAddFile;
      LinearLayoutCompat buttonAddOptionsAddFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOptionsAddFile == null) {
        break missingId;
      }

      id = R.id.buttonAddOptionsFromGallery;
      LinearLayoutCompat buttonAddOptionsFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOptionsFromGallery == null) {
        break missingId;
      }

      id = R.id.buttonAddOptionsScanFile;
      LinearLayoutCompat buttonAddOptionsScanFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOptionsScanFile == null) {
        break missingId;
      }

      id = R.id.buttonAddOptionsTakePhoto;
      LinearLayoutCompat buttonAddOptionsTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddOptionsTakePhoto == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; otherwise it throws
      // ClassCastException.
      return new BottomSheetAddOptionsBinding((LinearLayoutCompat) rootView,
          buttonAddOptionsAddFile, buttonAddOptionsFromGallery, buttonAddOptionsScanFile,
          buttonAddOptionsTakePhoto);
    }
    // Reached only through a break, where the numeric ID is converted to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
