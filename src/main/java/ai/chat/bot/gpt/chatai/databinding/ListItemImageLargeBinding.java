/*
 * Wraps a large-image list row: a FrameLayout root holding one PhotoView child, which bind finds
 * by id and stores. Both inflate overloads end in bind, so the same missing-view check applies
 * however the row is created.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.getstream.photoview.PhotoView;

public final class ListItemImageLargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imageViewListItemImageLarge;

  private ListItemImageLargeBinding(@NonNull FrameLayout rootView,
      @NonNull PhotoView imageViewListItemImageLarge) {
    this.rootView = rootView;
    this.imageViewListItemImageLarge = imageViewListItemImageLarge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemImageLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemImageLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null; the view is added by addView after being
    // inflated detached.
    View root = inflater.inflate(R.layout.list_item_image_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemImageLargeBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup: if the PhotoView id is not found, control breaks to the error
    // below, which names that id.
    missingId: {
      id = R.id.imageViewListItemImageLarge;
      PhotoView imageViewListItemImageLarge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewListItemImageLarge == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ListItemImageLargeBinding((FrameLayout) rootView, imageViewListItemImageLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
