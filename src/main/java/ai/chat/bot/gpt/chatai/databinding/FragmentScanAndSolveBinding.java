/*
 * Inflates the fragment_scan_and_solve layout and holds typed, final references to twenty of its
 * descendant views plus its ConstraintLayout root. Control runs from either inflate overload into
 * bind. bind looks up every view by its R.id under the given root and only then calls the private
 * constructor, so an instance exists only when all twenty views were found. The references are set
 * once and never change, so callers read views straight from the public fields, and getRoot hands
 * back the top view of the tree.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;
import ai.chat.bot.gpt.chatai.ui.custom_views.crop_view.CropImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentScanAndSolveBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot, which gives the ViewBinding contract a single root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the view found under rootView by the R.id of the same name. bind
   * checks each one for null before construction, so the NonNull marks hold for every instance.
   */
  @NonNull
  public final CardView buttonCameraCropScan;

  @NonNull
  public final AppCompatImageView buttonCameraFlashToggle;

  @NonNull
  public final AppCompatImageView buttonOpenGallery;

  @NonNull
  public final AppCompatTextView buttonRetakePhoto;

  @NonNull
  public final LinearLayoutCompat buttonTakePhoto;

  @NonNull
  public final CardView cardViewScanAndSolveCroppedImageMessage;

  @NonNull
  public final CardView cardViewScanAndSolveLanguages;

  @NonNull
  public final CardView cardViewScanAndSolveMessage;

  @NonNull
  public final ConstraintLayout constraintLayoutCamera;

  @NonNull
  public final ConstraintLayout constraintLayoutCameraControls;

  @NonNull
  public final ConstraintLayout constraintLayoutCrop;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final AppCompatEditText editTextScanAndSolveCroppedImageMessage;

  @NonNull
  public final AppCompatEditText editTextScanAndSolveMessage;

  @NonNull
  public final AppCompatImageView imageViewCameraSelectedSubject;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBarCamera;

  @NonNull
  public final RecyclerView recyclerViewCameraBaseSubject;

  @NonNull
  public final AppCompatTextView textViewCameraCropScan;

  @NonNull
  public final AppCompatTextView textViewScanAndSolveLanguage;

  /**
   * Private, so bind is the only way to build an instance. It stores the already-checked
   * references without further validation. Argument order must match this signature exactly,
   * because several parameters share a type, such as the four CardView ones, and a swapped pair
   * would still compile.
   */
  private FragmentScanAndSolveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonCameraCropScan, @NonNull AppCompatImageView buttonCameraFlashToggle,
      @NonNull AppCompatImageView buttonOpenGallery, @NonNull AppCompatTextView buttonRetakePhoto,
      @NonNull LinearLayoutCompat buttonTakePhoto,
      @NonNull CardView cardViewScanAndSolveCroppedImageMessage,
      @NonNull CardView cardViewScanAndSolveLanguages,
      @NonNull CardView cardViewScanAndSolveMessage,
      @NonNull ConstraintLayout constraintLayoutCamera,
      @NonNull ConstraintLayout constraintLayoutCameraControls,
      @NonNull ConstraintLayout constraintLayoutCrop, @NonNull CropImageView cropImageView,
      @NonNull AppCompatEditText editTextScanAndSolveCroppedImageMessage,
      @NonNull AppCompatEditText editTextScanAndSolveMessage,
      @NonNull AppCompatImageView imageViewCameraSelectedSubject, @NonNull PreviewView previewView,
      @NonNull ProgressBar progressBarCamera, @NonNull RecyclerView recyclerViewCameraBaseSubject,
      @NonNull AppCompatTextView textViewCameraCropScan,
      @NonNull AppCompatTextView textViewScanAndSolveLanguage) {
    this.rootView = rootView;
    this.buttonCameraCropScan = buttonCameraCropScan;
    this.buttonCameraFlashToggle = buttonCameraFlashToggle;
    this.buttonOpenGallery = buttonOpenGallery;
    this.buttonRetakePhoto = buttonRetakePhoto;
    this.buttonTakePhoto = buttonTakePhoto;
    this.cardViewScanAndSolveCroppedImageMessage = cardViewScanAndSolveCroppedImageMessage;
    this.cardViewScanAndSolveLanguages = cardViewScanAndSolveLanguages;
    this.cardViewScanAndSolveMessage = cardViewScanAndSolveMessage;
    this.constraintLayoutCamera = constraintLayoutCamera;
    this.constraintLayoutCameraControls = constraintLayoutCameraControls;
    this.constraintLayoutCrop = constraintLayoutCrop;
    this.cropImageView = cropImageView;
    this.editTextScanAndSolveCroppedImageMessage = editTextScanAndSolveCroppedImageMessage;
    this.editTextScanAndSolveMessage = editTextScanAndSolveMessage;
    this.imageViewCameraSelectedSubject = imageViewCameraSelectedSubject;
    this.previewView = previewView;
    this.progressBarCamera = progressBarCamera;
    this.recyclerViewCameraBaseSubject = recyclerViewCameraBaseSubject;
    this.textViewCameraCropScan = textViewCameraCropScan;
    this.textViewScanAndSolveLanguage = textViewScanAndSolveLanguage;
  }

  /**
   * Returns the same root on every call; every public field lies somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The returned tree is detached, and its root's layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static FragmentScanAndSolveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAndSolveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. Passing the parent
    // still lets the inflater build the root's layout params from it. Attaching, if wanted,
    // happens as a separate addView step below.
    View root = inflater.inflate(R.layout.fragment_scan_and_solve, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; with a null parent this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view is reported even though the tree may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentScanAndSolveBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Labeled block: each lookup sets id before searching, so on a break id names exactly the view
    // that was absent. Lookups run in field order and stop at the first gap, so only one missing
    // id is ever reported.
    missingId: {
      id = R.id.buttonCameraCropScan;
      // findChildViewById is generic, so its result is cast to CardView on assignment. A view with
      // this id but of another class fails here with ClassCastException rather than with the
      // missing-view error; the same holds for every lookup below.
      CardView buttonCameraCropScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraCropScan == null) {
        break missingId;
      }

      id = R.id.buttonCameraFlashToggle;
      AppCompatImageView buttonCameraFlashToggle = ViewBindings.findChildViewById(rootView, id);
      if (buttonCameraFlashToggle == null) {
        break missingId;
      }

      id = R.id.buttonOpenGallery;
      AppCompatImageView buttonOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenGallery == null) {
        break missingId;
      }

      id = R.id.buttonRetakePhoto;
      AppCompatTextView buttonRetakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonRetakePhoto == null) {
        break missingId;
      }

      id = R.id.buttonTakePhoto;
      LinearLayoutCompat buttonTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonTakePhoto == null) {
        break missingId;
      }

      id = R.id.cardViewScanAndSolveCroppedImageMessage;
      CardView cardViewScanAndSolveCroppedImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScanAndSolveCroppedImageMessage == null) {
        break missingId;
      }

      id = R.id.cardViewScanAndSolveLanguages;
      CardView cardViewScanAndSolveLanguages = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScanAndSolveLanguages == null) {
        break missingId;
      }

      id = R.id.cardViewScanAndSolveMessage;
      CardView cardViewScanAndSolveMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewScanAndSolveMessage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCamera;
      ConstraintLayout constraintLayoutCamera = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCamera == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCameraControls;
      ConstraintLayout constraintLayoutCameraControls = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCameraControls == null) {
        break missingId;
      }

      id = R.id.constraintLayoutCrop;
      ConstraintLayout constraintLayoutCrop = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutCrop == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.editTextScanAndSolveCroppedImageMessage;
      AppCompatEditText editTextScanAndSolveCroppedImageMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextScanAndSolveCroppedImageMessage == null) {
        break missingId;
      }

      id = R.id.editTextScanAndSolveMessage;
      AppCompatEditText editTextScanAndSolveMessage = ViewBindings.findChildViewById(rootView, id);
      if (editTextScanAndSolveMessage == null) {
        break missingId;
      }

      id = R.id.imageViewCameraSelectedSubject;
      AppCompatImageView imageViewCameraSelectedSubject = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCameraSelectedSubject == null) {
        break missingId;
      }

      // Example: if every lookup above succeeds but no view with R.id.previewView exists, id holds
      // R.id.previewView when the break runs. The later lookups are skipped, and the exception
      // text ends with the full resource name of previewView.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.progressBarCamera;
      ProgressBar progressBarCamera = ViewBindings.findChildViewById(rootView, id);
      if (progressBarCamera == null) {
        break missingId;
      }

      id = R.id.recyclerViewCameraBaseSubject;
      RecyclerView recyclerViewCameraBaseSubject = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCameraBaseSubject == null) {
        break missingId;
      }

      id = R.id.textViewCameraCropScan;
      AppCompatTextView textViewCameraCropScan = ViewBindings.findChildViewById(rootView, id);
      if (textViewCameraCropScan == null) {
        break missingId;
      }

      id = R.id.textViewScanAndSolveLanguage;
      AppCompatTextView textViewScanAndSolveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewScanAndSolveLanguage == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast requires the layout's
      // root to be a ConstraintLayout; otherwise bind fails with ClassCastException even though
      // every child was found.
      return new FragmentScanAndSolveBinding((ConstraintLayout) rootView, buttonCameraCropScan,
          buttonCameraFlashToggle, buttonOpenGallery, buttonRetakePhoto, buttonTakePhoto,
          cardViewScanAndSolveCroppedImageMessage, cardViewScanAndSolveLanguages,
          cardViewScanAndSolveMessage, constraintLayoutCamera, constraintLayoutCameraControls,
          constraintLayoutCrop, cropImageView, editTextScanAndSolveCroppedImageMessage,
          editTextScanAndSolveMessage, imageViewCameraSelectedSubject, previewView,
          progressBarCamera, recyclerViewCameraBaseSubject, textViewCameraCropScan,
          textViewScanAndSolveLanguage);
    }
    // Turns the numeric id into its resource name so the message identifies the view; this runs
    // only after a break, never on success.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that catches only other exception types will not
    // intercept this failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
