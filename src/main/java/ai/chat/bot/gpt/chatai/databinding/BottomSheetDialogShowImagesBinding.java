/*
 * Binds the show-images sheet layout: a toolbar container, a back button, a title, a ViewPager2
 * pager and a DotsIndicator. inflate produces the tree and passes it to bind. bind resolves the
 * five children by ID in field order and returns an immutable holder rooted at a ConstraintLayout.
 * A missing child ends the lookups with an exception, so no partly bound instance is ever created.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class BottomSheetDialogShowImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView buttonShowImagesBack;

  /**
   * This container is looked up like any other required view. findChildViewById searches every
   * child's subtree, so its depth in the layout does not matter.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutShowImagesToolbar;

  /**
   * DotsIndicator is a library view type, and the layout must declare this ID with that type for
   * the generic lookup to assign it.
   */
  @NonNull
  public final DotsIndicator dotsIndicatorShowImages;

  @NonNull
  public final AppCompatTextView textViewShowImagesTitle;

  @NonNull
  public final ViewPager2 viewPagerShowImages;

  private BottomSheetDialogShowImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView buttonShowImagesBack,
      @NonNull ConstraintLayout constraintLayoutShowImagesToolbar,
      @NonNull DotsIndicator dotsIndicatorShowImages,
      @NonNull AppCompatTextView textViewShowImagesTitle, @NonNull ViewPager2 viewPagerShowImages) {
    this.rootView = rootView;
    this.buttonShowImagesBack = buttonShowImagesBack;
    this.constraintLayoutShowImagesToolbar = constraintLayoutShowImagesToolbar;
    this.dotsIndicatorShowImages = dotsIndicatorShowImages;
    this.textViewShowImagesTitle = textViewShowImagesTitle;
    this.viewPagerShowImages = viewPagerShowImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogShowImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters are not resolved against
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogShowImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root. The parent only provides
    // layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_show_images, parent, false);
    // This branch requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogShowImagesBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, which after a break is the first missing view. For
    // example, if viewPagerShowImages is absent, the other four succeeded and the exception names
    // that ID.
    int id;
    missingId: {
      id = R.id.buttonShowImagesBack;
      AppCompatImageView buttonShowImagesBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowImagesBack == null) {
        break missingId;
      }

      id = R.id.constraintLayoutShowImagesToolbar;
      ConstraintLayout constraintLayoutShowImagesToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutShowImagesToolbar == null) {
        break missingId;
      }

      id = R.id.dotsIndicatorShowImages;
      DotsIndicator dotsIndicatorShowImages = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicatorShowImages == null) {
        break missingId;
      }

      id = R.id.textViewShowImagesTitle;
      AppCompatTextView textViewShowImagesTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewShowImagesTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerShowImages;
      ViewPager2 viewPagerShowImages = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerShowImages == null) {
        break missingId;
      }

      // Every field is non-null at this point. The cast requires a ConstraintLayout root and
      // throws ClassCastException otherwise.
      return new BottomSheetDialogShowImagesBinding((ConstraintLayout) rootView,
          buttonShowImagesBack, constraintLayoutShowImagesToolbar, dotsIndicatorShowImages,
          textViewShowImagesTitle, viewPagerShowImages);
    }
    // Only a break reaches here. getResourceName gives the readable entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
