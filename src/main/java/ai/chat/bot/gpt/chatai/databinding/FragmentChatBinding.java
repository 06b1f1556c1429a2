/*
 * Binds the chat screen layout to 27 typed child references and its ConstraintLayout root. These
 * include three RecyclerViews, one edit text, a Material toolbar, a progress bar, several image
 * and text views, and nested ConstraintLayout and LinearLayoutCompat containers. Either inflate
 * overload inflates R.layout.fragment_chat and passes the root to bind. bind looks up each child
 * in a fixed order, casts each one to its field type, and then calls the private constructor with
 * every reference. A missing child stops the process with a NullPointerException naming its id, so
 * an instance always has all 27 references. No other state is kept.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * bind gets this by casting its argument to ConstraintLayout. getRoot returns the same
   * reference, narrowed through the covariant override.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CardView even though the id reads as a button. The view with this id must be a
   * CardView or a subclass, or the cast in bind fails.
   */
  @NonNull
  public final CardView buttonChatMessageAddOptions;

  /**
   * This and the other button-style ids that follow are AppCompatImageView, not Button. A Button
   * in the layout under one of these ids would fail the cast in bind.
   */
  @NonNull
  public final AppCompatImageView buttonChatMic;

  @NonNull
  public final AppCompatImageView buttonChatToolbarSend;

  @NonNull
  public final AppCompatImageView buttonChatVisualizationClose;

  @NonNull
  public final CardView cardViewChatAiModelIcon;

  /**
   * Like the three ConstraintLayout fields after it, this is a container nested inside the root,
   * not the root itself. findChildViewById searches only the subtrees under the root's children,
   * so the root's own id never matches.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutChatAiModelName;

  @NonNull
  public final ConstraintLayout constraintLayoutChatSendToolbar;

  @NonNull
  public final ConstraintLayout constraintLayoutChatTextArea;

  @NonNull
  public final ConstraintLayout constraintLayoutChatVisualizationArea;

  /**
   * The only text-entry field in this binding.
   */
  @NonNull
  public final AppCompatEditText editTextChatSendToolbar;

  @NonNull
  public final AppCompatImageView imageViewChatAiModelIcon;

  @NonNull
  public final AppCompatImageView imageViewChatVisualizationCircle;

  @NonNull
  public final AppCompatImageView imageViewRemainingMessage;

  @NonNull
  public final LinearLayoutCompat linearLayoutChatStopVisualization;

  @NonNull
  public final LinearLayoutCompat linearLayoutChatTextArea;

  @NonNull
  public final LinearLayoutCompat linearLayoutPremiumAccount;

  @NonNull
  public final LinearLayoutCompat linearLayoutRemainingMessage;

  /**
   * Uses the Material Components toolbar class, so the layout element with this id must be a
   * MaterialToolbar or a subclass.
   */
  @NonNull
  public final MaterialToolbar materialToolbarChat;

  @NonNull
  public final ProgressBar progressBarChatToolbarSend;

  /**
   * The binding sets nothing on this or the other two RecyclerViews; it only holds the references.
   */
  @NonNull
  public final RecyclerView recyclerViewChat;

  @NonNull
  public final RecyclerView recyclerViewMessageAreaFiles;

  @NonNull
  public final RecyclerView recyclerViewMessageAreaImages;

  /**
   * Typed as plain View, so any view class passes the lookup; only a missing view fails.
   */
  @NonNull
  public final View separatorChatSendToolbar;

  @NonNull
  public final AppCompatTextView textViewChatModelName;

  @NonNull
  public final AppCompatTextView textViewChatToolbarTitle;

  @NonNull
  public final AppCompatTextView textViewRemainingMessage;

  @NonNull
  public final AppCompatTextView textViewRemainingMessagePro;

  /**
   * Only bind calls this, and the argument order must follow the parameter order. Many
   * neighbouring parameters share a type, such as the four AppCompatTextView parameters at the
   * end, so a swapped pair would compile and bind the wrong views.
   */
  private FragmentChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView buttonChatMessageAddOptions, @NonNull AppCompatImageView buttonChatMic,
      @NonNull AppCompatImageView buttonChatToolbarSend,
      @NonNull AppCompatImageView buttonChatVisualizationClose,
      @NonNull CardView cardViewChatAiModelIcon,
      @NonNull ConstraintLayout constraintLayoutChatAiModelName,
      @NonNull ConstraintLayout constraintLayoutChatSendToolbar,
      @NonNull ConstraintLayout constraintLayoutChatTextArea,
      @NonNull ConstraintLayout constraintLayoutChatVisualizationArea,
      @NonNull AppCompatEditText editTextChatSendToolbar,
      @NonNull AppCompatImageView imageViewChatAiModelIcon,
      @NonNull AppCompatImageView imageViewChatVisualizationCircle,
      @NonNull AppCompatImageView imageViewRemainingMessage,
      @NonNull LinearLayoutCompat linearLayoutChatStopVisualization,
      @NonNull LinearLayoutCompat linearLayoutChatTextArea,
      @NonNull LinearLayoutCompat linearLayoutPremiumAccount,
      @NonNull LinearLayoutCompat linearLayoutRemainingMessage,
      @NonNull MaterialToolbar materialToolbarChat,
      @NonNull ProgressBar progressBarChatToolbarSend, @NonNull RecyclerView recyclerViewChat,
      @NonNull RecyclerView recyclerViewMessageAreaFiles,
      @NonNull RecyclerView recyclerViewMessageAreaImages, @NonNull View separatorChatSendToolbar,
      @NonNull AppCompatTextView textViewChatModelName,
      @NonNull AppCompatTextView textViewChatToolbarTitle,
      @NonNull AppCompatTextView textViewRemainingMessage,
      @NonNull AppCompatTextView textViewRemainingMessagePro) {
    this.rootView = rootView;
    this.buttonChatMessageAddOptions = buttonChatMessageAddOptions;
    this.buttonChatMic = buttonChatMic;
    this.buttonChatToolbarSend = buttonChatToolbarSend;
    this.buttonChatVisualizationClose = buttonChatVisualizationClose;
    this.cardViewChatAiModelIcon = cardViewChatAiModelIcon;
    this.constraintLayoutChatAiModelName = constraintLayoutChatAiModelName;
    this.constraintLayoutChatSendToolbar = constraintLayoutChatSendToolbar;
    this.constraintLayoutChatTextArea = constraintLayoutChatTextArea;
    this.constraintLayoutChatVisualizationArea = constraintLayoutChatVisualizationArea;
    this.editTextChatSendToolbar = editTextChatSendToolbar;
    this.imageViewChatAiModelIcon = imageViewChatAiModelIcon;
    this.imageViewChatVisualizationCircle = imageViewChatVisualizationCircle;
    this.imageViewRemainingMessage = imageViewRemainingMessage;
    this.linearLayoutChatStopVisualization = linearLayoutChatStopVisualization;
    this.linearLayoutChatTextArea = linearLayoutChatTextArea;
    this.linearLayoutPremiumAccount = linearLayoutPremiumAccount;
    this.linearLayoutRemainingMessage = linearLayoutRemainingMessage;
    this.materialToolbarChat = materialToolbarChat;
    this.progressBarChatToolbarSend = progressBarChatToolbarSend;
    this.recyclerViewChat = recyclerViewChat;
    this.recyclerViewMessageAreaFiles = recyclerViewMessageAreaFiles;
    this.recyclerViewMessageAreaImages = recyclerViewMessageAreaImages;
    this.separatorChatSendToolbar = separatorChatSendToolbar;
    this.textViewChatModelName = textViewChatModelName;
    this.textViewChatToolbarTitle = textViewChatToolbarTitle;
    this.textViewRemainingMessage = textViewRemainingMessage;
    this.textViewRemainingMessagePro = textViewRemainingMessagePro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into layout
    // parameters for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's root and not the parent;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here, after the
      // layout has already been inflated.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id still in "id".
    int id;
    // The 27 lookups run in the order the fields are declared and stop at the first null. Only one
    // missing id is ever reported: a layout without both buttonChatMic and recyclerViewChat
    // reports buttonChatMic.
    missingId: {
      id = R.id.buttonChatMessageAddOptions;
      // findChildViewById is generic, so if the view with this id is not a CardView, this
      // assignment throws a ClassCastException before the null check runs. The same applies to
      // every later lookup.
      CardView buttonChatMessageAddOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatMessageAddOptions == null) {
        break missingId;
      }

      id = R.id.buttonChatMic;
      AppCompatImageView buttonChatMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatMic == null) {
        break missingId;
      }

      id = R.id.buttonChatToolbarSend;
      AppCompatImageView buttonChatToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatToolbarSend == null) {
        break missingId;
      }

      id = R.id.buttonChatVisualizationClose;
      AppCompatImageView buttonChatVisualizationClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatVisualizationClose == null) {
        break missingId;
      }

      id = R.id.cardViewChatAiModelIcon;
      CardView cardViewChatAiModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardViewChatAiModelIcon == null) {
        break missingId;
      }

      // If two children of the root each contain this id, the subtree of the earlier child in
      // child order is the one returned.
      id = R.id.constraintLayoutChatAiModelName;
      ConstraintLayout constraintLayoutChatAiModelName = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChatAiModelName == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChatSendToolbar;
      ConstraintLayout constraintLayoutChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChatTextArea;
      ConstraintLayout constraintLayoutChatTextArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChatTextArea == null) {
        break missingId;
      }

      id = R.id.constraintLayoutChatVisualizationArea;
      ConstraintLayout constraintLayoutChatVisualizationArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutChatVisualizationArea == null) {
        break missingId;
      }

      id = R.id.editTextChatSendToolbar;
      AppCompatEditText editTextChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editTextChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.imageViewChatAiModelIcon;
      AppCompatImageView imageViewChatAiModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChatAiModelIcon == null) {
        break missingId;
      }

      id = R.id.imageViewChatVisualizationCircle;
      AppCompatImageView imageViewChatVisualizationCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChatVisualizationCircle == null) {
        break missingId;
      }

      id = R.id.imageViewRemainingMessage;
      AppCompatImageView imageViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemainingMessage == null) {
        break missingId;
      }

      // LinearLayoutCompat is the AppCompat class, so a plain LinearLayout in the layout under
      // this id would fail the cast.
      id = R.id.linearLayoutChatStopVisualization;
      LinearLayoutCompat linearLayoutChatStopVisualization = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChatStopVisualization == null) {
        break missingId;
      }

      id = R.id.linearLayoutChatTextArea;
      LinearLayoutCompat linearLayoutChatTextArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutChatTextArea == null) {
        break missingId;
      }

      id = R.id.linearLayoutPremiumAccount;
      LinearLayoutCompat linearLayoutPremiumAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPremiumAccount == null) {
        break missingId;
      }

      id = R.id.linearLayoutRemainingMessage;
      LinearLayoutCompat linearLayoutRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemainingMessage == null) {
        break missingId;
      }

      // The toolbar class comes from the Material Components library, not AppCompat, so it needs
      // that dependency along with the cast match.
      id = R.id.materialToolbarChat;
      MaterialToolbar materialToolbarChat = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarChat == null) {
        break missingId;
      }

      id = R.id.progressBarChatToolbarSend;
      ProgressBar progressBarChatToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (progressBarChatToolbarSend == null) {
        break missingId;
      }

      id = R.id.recyclerViewChat;
      RecyclerView recyclerViewChat = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChat == null) {
        break missingId;
      }

      id = R.id.recyclerViewMessageAreaFiles;
      RecyclerView recyclerViewMessageAreaFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageAreaFiles == null) {
        break missingId;
      }

      id = R.id.recyclerViewMessageAreaImages;
      RecyclerView recyclerViewMessageAreaImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMessageAreaImages == null) {
        break missingId;
      }

      id = R.id.separatorChatSendToolbar;
      // Only a null result can stop the process here, because every view is a View.
      View separatorChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.textViewChatModelName;
      AppCompatTextView textViewChatModelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatModelName == null) {
        break missingId;
      }

      id = R.id.textViewChatToolbarTitle;
      AppCompatTextView textViewChatToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textViewRemainingMessage;
      AppCompatTextView textViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessage == null) {
        break missingId;
      }

      // This is the last check, so a binding is built only after all 27 views have been found.
      id = R.id.textViewRemainingMessagePro;
      AppCompatTextView textViewRemainingMessagePro = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessagePro == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order one for one. Adding a view means
      // adding a field, a parameter, an assignment, a lookup and an argument in the same place in
      // each list.
      return new FragmentChatBinding((ConstraintLayout) rootView, buttonChatMessageAddOptions,
          buttonChatMic, buttonChatToolbarSend, buttonChatVisualizationClose,
          cardViewChatAiModelIcon, constraintLayoutChatAiModelName, constraintLayoutChatSendToolbar,
          constraintLayoutChatTextArea, constraintLayoutChatVisualizationArea,
          editTextChatSendToolbar, imageViewChatAiModelIcon, imageViewChatVisualizationCircle,
          imageViewRemainingMessage, linearLayoutChatStopVisualization, linearLayoutChatTextArea,
          linearLayoutPremiumAccount, linearLayoutRemainingMessage, materialToolbarChat,
          progressBarChatToolbarSend, recyclerViewChat, recyclerViewMessageAreaFiles,
          recyclerViewMessageAreaImages, separatorChatSendToolbar, textViewChatModelName,
          textViewChatToolbarTitle, textViewRemainingMessage, textViewRemainingMessagePro);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing
    // textViewRemainingMessagePro produces a message ending in ":id/textViewRemainingMessagePro".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
