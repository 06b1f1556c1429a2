/*
 * Wraps one inflated chat-history list row and exposes its six named child views as final fields,
 * so callers can reach them without repeated lookups. Both inflate overloads end in bind. bind
 * finds each child by id in a fixed order and either builds the binding or throws on the first
 * view that is absent. The root must be a ConstraintLayout, and the fields hold the very views the
 * inflater created, so changes made through them show in the row.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, because the constructor is private, so a built instance has every
 * field non-null.
 */
public final class ListItemChatHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView buttonChatHistoryItem;

  @NonNull
  public final FrameLayout frameLayoutWebViewWrapper;

  @NonNull
  public final AppCompatImageView imageViewOptions;

  @NonNull
  public final AppCompatTextView textViewChatHistoryItemContent;

  @NonNull
  public final AppCompatTextView textViewChatHistoryItemTitle;

  @NonNull
  public final WebView webViewChatHistoryItem;

  private ListItemChatHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonChatHistoryItem, @NonNull FrameLayout frameLayoutWebViewWrapper,
      @NonNull AppCompatImageView imageViewOptions,
      @NonNull AppCompatTextView textViewChatHistoryItemContent,
      @NonNull AppCompatTextView textViewChatHistoryItemTitle,
      @NonNull WebView webViewChatHistoryItem) {
    this.rootView = rootView;
    this.buttonChatHistoryItem = buttonChatHistoryItem;
    this.frameLayoutWebViewWrapper = frameLayoutWebViewWrapper;
    this.imageViewOptions = imageViewOptions;
    this.textViewChatHistoryItemContent = textViewChatHistoryItemContent;
    this.textViewChatHistoryItemTitle = textViewChatHistoryItemTitle;
    this.webViewChatHistoryItem = webViewChatHistoryItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no container, so the root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ListItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so the inflater can build layout
    // params for the root from it; attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.list_item_chat_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemChatHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id it is about to search for before the lookup, so when a lookup
    // returns null and breaks out, id still names the missing view. For example, with the button
    // present but the web-view wrapper absent, the message names frameLayoutWebViewWrapper.
    missingId: {
      id = R.id.buttonChatHistoryItem;
      CardView buttonChatHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatHistoryItem == null) {
        break missingId;
      }

      id = R.id.frameLayoutWebViewWrapper;
      FrameLayout frameLayoutWebViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutWebViewWrapper == null) {
        break missingId;
      }

      id = R.id.imageViewOptions;
      AppCompatImageView imageViewOptions = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOptions == null) {
        break missingId;
      }

      id = R.id.textViewChatHistoryItemContent;
      AppCompatTextView textViewChatHistoryItemContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatHistoryItemContent == null) {
        break missingId;
      }

      id = R.id.textViewChatHistoryItemTitle;
      AppCompatTextView textViewChatHistoryItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatHistoryItemTitle == null) {
        break missingId;
      }

      id = R.id.webViewChatHistoryItem;
      WebView webViewChatHistoryItem = ViewBindings.findChildViewById(rootView, id);
      if (webViewChatHistoryItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // six children were found.
      return new ListItemChatHistoryBinding((ConstraintLayout) rootView, buttonChatHistoryItem,
          frameLayoutWebViewWrapper, imageViewOptions, textViewChatHistoryItemContent,
          textViewChatHistoryItemTitle, webViewChatHistoryItem);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
