/*
 * Binds the scan-photo sheet layout: a close image plus two option rows, under a
 * LinearLayoutCompat root. inflate builds the tree and passes it to bind. bind resolves the three
 * children by ID in field order and wraps them in an immutable holder. A missing child throws
 * instead of yielding a partial binding.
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

public final class BottomSheetScanPhotoBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonScanPhotoClose;

  @NonNull
  public final LinearLayoutCompat buttonScanPhotoImportPhoto;

  @NonNull
  public final LinearLayoutCompat buttonScanPhotoTakePhoto;

  private BottomSheetScanPhotoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonScanPhotoClose,
      @NonNull LinearLayoutCompat buttonScanPhotoImportPhoto,
      @NonNull LinearLayoutCompat buttonScanPhotoTakePhoto) {
    this.rootView = rootView;
    this.buttonScanPhotoClose = buttonScanPhotoClose;
    this.buttonScanPhotoImportPhoto = buttonScanPhotoImportPhoto;
    this.buttonScanPhotoTakePhoto = buttonScanPhotoTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetScanPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no container layout parameters
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetScanPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. Attaching, if
    // requested, is done by the explicit addView.
    View root = inflater.inflate(R.layout.bottom_sheet_scan_photo, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetScanPhotoBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up. For example, if buttonScanPhotoTakePhoto is absent, the first
    // two lookups succeeded and this holds its ID at the throw.
    int id;
    missingId: {
      id = R.id.buttonScanPhotoClose;
      AppCompatImageView buttonScanPhotoClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanPhotoClose == null) {
        break missingId;
      }

      id = R.id.buttonScanPhotoImportPhoto;
      LinearLayoutCompat buttonScanPhotoImportPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanPhotoImportPhoto == null) {
        break missingId;
      }

      id = R.id.buttonScanPhotoTakePhoto;
      LinearLayoutCompat buttonScanPhotoTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonScanPhotoTakePhoto == null) {
        break missingId;
      }

      // The layout root must be a LinearLayoutCompat for this cast to succeed; otherwise it throws
      // ClassCastException.
      return new BottomSheetScanPhotoBinding((LinearLayoutCompat) rootView, buttonScanPhotoClose,
          buttonScanPhotoImportPhoto, buttonScanPhotoTakePhoto);
    }
    // Reached only by a break, where the failing ID is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
