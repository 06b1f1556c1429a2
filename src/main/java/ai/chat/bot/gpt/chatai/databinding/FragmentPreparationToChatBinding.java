/*
 * Collects typed references to the views of the fragment_preparation_to_chat layout, so calling
 * code can use fields instead of searching the view tree itself. Control enters through either
 * inflate overload, which inflates the layout resource and passes the resulting root to bind; bind
 * can also be called directly on a view inflated elsewhere. bind looks up each required id in a
 * fixed sequence and stops at the first id that is not found, throwing a NullPointerException that
 * names it. Only when every lookup succeeds does it pass all views to the private constructor. The
 * resulting object holds nothing beyond these final references, and getRoot exposes the root
 * ConstraintLayout.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

/**
 * The only constructor is private and called only from bind, so every instance comes from a
 * complete, successful lookup. No field can be left unset, and no field is ever replaced after
 * construction.
 */
public final class FragmentPreparationToChatBinding implements ViewBinding {
/**
 * Holds the same view object that was passed to bind, narrowed to ConstraintLayout by the cast
 * there. It is private and reached only through getRoot, while the child views below are public
 * fields.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final AppCompatImageView appCompatImageView;

/**
 * Despite the button prefix in its name, this field is typed LinearLayoutCompat, so it is a
 * container view rather than a Button widget. Anything a caller sets on it, such as a click
 * listener, applies to the container as a whole.
 */
@NonNull
public final LinearLayoutCompat buttonPreparationToChatAddFile;

/**
 * Typed as an image view despite the button prefix. Compare buttonPreparationToChatAddFile above,
 * which is a layout, so the prefix says nothing about the widget class.
 */
@NonNull
public final AppCompatImageView buttonPreparationToChatCameraScan;

/**
 * This field and cardViewPreparationToChatGenerateButtonBg are both CardView, so the compiler
 * cannot catch code that uses one where the other was meant. They must be told apart by name only.
 */
@NonNull
public final CardView buttonPreparationToChatGenerateButton;

@NonNull
public final CardView cardViewPreparationToChatGenerateButtonBg;

/**
 * Bound from the plain id constraintLayout. It is a separate field from rootView even though both
 * are ConstraintLayout, and the two are found in different ways: this one by id lookup, the root
 * by the argument passed to bind.
 */
@NonNull
public final ConstraintLayout constraintLayout;

/**
 * Starts a run of ConstraintLayout fields named after options. Fourteen of these suffixes, every
 * one except Warning, also appear on a LinearLayoutCompat field further down, so each of those
 * fourteen has one field of each type.
 */
@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatBlogTone;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatDifficulty;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatEmotion;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatEssayType;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatImproveAudience;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatImproveStyle;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatImproveTone;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatLanguage;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatLanguageLevel;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatLyricsStyle;

/**
 * Shares its ProgrammingLanguage suffix with an edit text field, a LinearLayoutCompat and nothing
 * else. There is no icon or text view field with this suffix.
 */
@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatProgrammingLanguage;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatRhyme;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatTargetAudience;

@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatVoiceTone;

/**
 * Warning is the only suffix in this ConstraintLayout run with no matching LinearLayoutCompat,
 * icon, text view or edit text field. Callers get just this one container for it.
 */
@NonNull
public final ConstraintLayout constraintLayoutPreparationToChatWarning;

/**
 * Four AppCompatEditText fields are bound. Three of them, LyricsStyle, ProgrammingLanguage and
 * VoiceTone, share a suffix with container fields but have no imageViewIcon or textView field. For
 * those three suffixes the bound views are an edit text in place of the icon and text view pair
 * that the other eleven suffixes get.
 */
@NonNull
public final AppCompatEditText editTextPreparationToChatLyricsStyle;

/**
 * The only edit text whose suffix has no ConstraintLayout or LinearLayoutCompat counterpart among
 * the fields. Its container, if any, is not exposed by this binding.
 */
@NonNull
public final AppCompatEditText editTextPreparationToChatMain;

@NonNull
public final AppCompatEditText editTextPreparationToChatProgrammingLanguage;

@NonNull
public final AppCompatEditText editTextPreparationToChatVoiceTone;

/**
 * Starts eleven imageViewIcon fields. Each suffix matches exactly one textViewPreparationToChat
 * field below, giving eleven icon-and-text pairs: BlogTone, Difficulty, Emotion, EssayType,
 * ImproveAudience, ImproveStyle, ImproveTone, Language, LanguageLevel, Rhyme and TargetAudience.
 */
@NonNull
public final AppCompatImageView imageViewIconBlogTone;

@NonNull
public final AppCompatImageView imageViewIconDifficulty;

@NonNull
public final AppCompatImageView imageViewIconEmotion;

@NonNull
public final AppCompatImageView imageViewIconEssayType;

@NonNull
public final AppCompatImageView imageViewIconImproveAudience;

@NonNull
public final AppCompatImageView imageViewIconImproveStyle;

@NonNull
public final AppCompatImageView imageViewIconImproveTone;

@NonNull
public final AppCompatImageView imageViewIconLanguage;

@NonNull
public final AppCompatImageView imageViewIconLanguageLevel;

@NonNull
public final AppCompatImageView imageViewIconRhyme;

@NonNull
public final AppCompatImageView imageViewIconTargetAudience;

/**
 * Together with textViewPreparationToChatAddFile and the buttonPreparationToChatAddFile layout,
 * this makes three fields with the AddFile suffix. The image, the text and the container can each
 * be reached without searching inside one another.
 */
@NonNull
public final AppCompatImageView imageViewPreparationToChatAddFile;

/**
 * Found by bind through a search from rootView, not through materialToolbarPreparationToChat. It
 * therefore does not depend on the toolbar object, only on the id being present somewhere under
 * the root.
 */
@NonNull
public final AppCompatImageView imageViewPreparationToChatToolbarIcon;

/**
 * One of four fields containing RemainingMessage, alongside linearLayoutRemainingMessage,
 * textViewRemainingMessage and textViewRemainingMessagePro. Each is a separate view with its own
 * id.
 */
@NonNull
public final AppCompatImageView imageViewRemainingMessage;

/**
 * A LinearLayoutCompat outside the PreparationToChat naming pattern. Like every other field, bind
 * requires it to be present, so it cannot be left out of the layout.
 */
@NonNull
public final LinearLayoutCompat linearLayoutPremiumAccount;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatBlogTone;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatDifficulty;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatEmotion;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatEssayType;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatImproveAudience;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatImproveStyle;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatImproveTone;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatLanguage;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatLanguageLevel;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatLyricsStyle;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatProgrammingLanguage;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatRhyme;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatTargetAudience;

@NonNull
public final LinearLayoutCompat linearLayoutPreparationToChatVoiceTone;

/**
 * Bound separately from imageViewRemainingMessage and textViewRemainingMessage. A caller must act
 * on each field explicitly; nothing here links them.
 */
@NonNull
public final LinearLayoutCompat linearLayoutRemainingMessage;

/**
 * The toolbar's icon, title and separator are bound as their own fields,
 * separatorPreparationToChatToolbar, imageViewPreparationToChatToolbarIcon and
 * textViewPreparationToChatToolbarTitle. Code does not need to look them up inside this toolbar.
 */
@NonNull
public final MaterialToolbar materialToolbarPreparationToChat;

/**
 * Typed as plain View, so bind accepts any widget class under this id. Callers get only the View
 * API on it.
 */
@NonNull
public final View separatorPreparationToChatToolbar;

/**
 * The only TabLayout in the binding. It must exist under its id for bind to succeed, even if a
 * caller never adds tabs.
 */
@NonNull
public final TabLayout tabLayoutPreparationToChatTrivia;

@NonNull
public final AppCompatTextView textViewPreparationToChatAddFile;

@NonNull
public final AppCompatTextView textViewPreparationToChatBlogTone;

@NonNull
public final AppCompatTextView textViewPreparationToChatDifficulty;

@NonNull
public final AppCompatTextView textViewPreparationToChatEmotion;

@NonNull
public final AppCompatTextView textViewPreparationToChatEssayType;

@NonNull
public final AppCompatTextView textViewPreparationToChatImproveAudience;

@NonNull
public final AppCompatTextView textViewPreparationToChatImproveStyle;

@NonNull
public final AppCompatTextView textViewPreparationToChatImproveTone;

@NonNull
public final AppCompatTextView textViewPreparationToChatLanguage;

@NonNull
public final AppCompatTextView textViewPreparationToChatLanguageLevel;

/**
 * Its MaxCharacter suffix has no other field, so it stands apart from the option pairs above.
 */
@NonNull
public final AppCompatTextView textViewPreparationToChatMaxCharacter;

@NonNull
public final AppCompatTextView textViewPreparationToChatRhyme;

@NonNull
public final AppCompatTextView textViewPreparationToChatTargetAudience;

/**
 * A different view from textViewPreparationToChatToolbarTitle below. Each has its own id and
 * field, and setting one does not change the other.
 */
@NonNull
public final AppCompatTextView textViewPreparationToChatTitle;

@NonNull
public final AppCompatTextView textViewPreparationToChatToolbarTitle;

@NonNull
public final AppCompatTextView textViewRemainingMessage;

/**
 * Kept as its own field next to textViewRemainingMessage, so the two texts can be set
 * independently.
 */
@NonNull
public final AppCompatTextView textViewRemainingMessagePro;

/**
 * Parameters must arrive in the same order as bind passes them. Many neighbouring parameters share
 * a type; for example, sixteen ConstraintLayout parameters run in a row from constraintLayout to
 * constraintLayoutPreparationToChatWarning. Swapping two of them still compiles but silently
 * stores views in the wrong fields.
 */
private FragmentPreparationToChatBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatImageView appCompatImageView,
        @NonNull LinearLayoutCompat buttonPreparationToChatAddFile,
        @NonNull AppCompatImageView buttonPreparationToChatCameraScan,
        @NonNull CardView buttonPreparationToChatGenerateButton,
        @NonNull CardView cardViewPreparationToChatGenerateButtonBg,
        @NonNull ConstraintLayout constraintLayout,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatBlogTone,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatDifficulty,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatEmotion,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatEssayType,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatImproveAudience,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatImproveStyle,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatImproveTone,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatLanguage,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatLanguageLevel,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatLyricsStyle,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatProgrammingLanguage,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatRhyme,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatTargetAudience,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatVoiceTone,
        @NonNull ConstraintLayout constraintLayoutPreparationToChatWarning,
        @NonNull AppCompatEditText editTextPreparationToChatLyricsStyle,
        @NonNull AppCompatEditText editTextPreparationToChatMain,
        @NonNull AppCompatEditText editTextPreparationToChatProgrammingLanguage,
        @NonNull AppCompatEditText editTextPreparationToChatVoiceTone,
        @NonNull AppCompatImageView imageViewIconBlogTone,
        @NonNull AppCompatImageView imageViewIconDifficulty,
        @NonNull AppCompatImageView imageViewIconEmotion,
        @NonNull AppCompatImageView imageViewIconEssayType,
        @NonNull AppCompatImageView imageViewIconImproveAudience,
        @NonNull AppCompatImageView imageViewIconImproveStyle,
        @NonNull AppCompatImageView imageViewIconImproveTone,
        @NonNull AppCompatImageView imageViewIconLanguage,
        @NonNull AppCompatImageView imageViewIconLanguageLevel,
        @NonNull AppCompatImageView imageViewIconRhyme,
        @NonNull AppCompatImageView imageViewIconTargetAudience,
        @NonNull AppCompatImageView imageViewPreparationToChatAddFile,
        @NonNull AppCompatImageView imageViewPreparationToChatToolbarIcon,
        @NonNull AppCompatImageView imageViewRemainingMessage,
        @NonNull LinearLayoutCompat linearLayoutPremiumAccount,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatBlogTone,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatDifficulty,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatEmotion,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatEssayType,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatImproveAudience,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatImproveStyle,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatImproveTone,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatLanguage,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatLanguageLevel,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatLyricsStyle,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatProgrammingLanguage,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatRhyme,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatTargetAudience,
        @NonNull LinearLayoutCompat linearLayoutPreparationToChatVoiceTone,
        @NonNull LinearLayoutCompat linearLayoutRemainingMessage,
        @NonNull MaterialToolbar materialToolbarPreparationToChat,
        @NonNull View separatorPreparationToChatToolbar,
        @NonNull TabLayout tabLayoutPreparationToChatTrivia,
        @NonNull AppCompatTextView textViewPreparationToChatAddFile,
        @NonNull AppCompatTextView textViewPreparationToChatBlogTone,
        @NonNull AppCompatTextView textViewPreparationToChatDifficulty,
        @NonNull AppCompatTextView textViewPreparationToChatEmotion,
        @NonNull AppCompatTextView textViewPreparationToChatEssayType,
        @NonNull AppCompatTextView textViewPreparationToChatImproveAudience,
        @NonNull AppCompatTextView textViewPreparationToChatImproveStyle,
        @NonNull AppCompatTextView textViewPreparationToChatImproveTone,
        @NonNull AppCompatTextView textViewPreparationToChatLanguage,
        @NonNull AppCompatTextView textViewPreparationToChatLanguageLevel,
        @NonNull AppCompatTextView textViewPreparationToChatMaxCharacter,
        @NonNull AppCompatTextView textViewPreparationToChatRhyme,
        @NonNull AppCompatTextView textViewPreparationToChatTargetAudience,
        @NonNull AppCompatTextView textViewPreparationToChatTitle,
        @NonNull AppCompatTextView textViewPreparationToChatToolbarTitle,
        @NonNull AppCompatTextView textViewRemainingMessage,
        @NonNull AppCompatTextView textViewRemainingMessagePro) {
    // Assignments follow the parameter list one to one, with no checks or copies. The code relies
    // on bind having already rejected every null.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.buttonPreparationToChatAddFile = buttonPreparationToChatAddFile;
    this.buttonPreparationToChatCameraScan = buttonPreparationToChatCameraScan;
    this.buttonPreparationToChatGenerateButton = buttonPreparationToChatGenerateButton;
    this.cardViewPreparationToChatGenerateButtonBg = cardViewPreparationToChatGenerateButtonBg;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutPreparationToChatBlogTone = constraintLayoutPreparationToChatBlogTone;
    this.constraintLayoutPreparationToChatDifficulty = constraintLayoutPreparationToChatDifficulty;
    this.constraintLayoutPreparationToChatEmotion = constraintLayoutPreparationToChatEmotion;
    this.constraintLayoutPreparationToChatEssayType = constraintLayoutPreparationToChatEssayType;
    this.constraintLayoutPreparationToChatImproveAudience = constraintLayoutPreparationToChatImproveAudience;
    this.constraintLayoutPreparationToChatImproveStyle = constraintLayoutPreparationToChatImproveStyle;
    this.constraintLayoutPreparationToChatImproveTone = constraintLayoutPreparationToChatImproveTone;
    this.constraintLayoutPreparationToChatLanguage = constraintLayoutPreparationToChatLanguage;
    this.constraintLayoutPreparationToChatLanguageLevel = constraintLayoutPreparationToChatLanguageLevel;
    this.constraintLayoutPreparationToChatLyricsStyle = constraintLayoutPreparationToChatLyricsStyle;
    this.constraintLayoutPreparationToChatProgrammingLanguage = constraintLayoutPreparationToChatProgrammingLanguage;
    this.constraintLayoutPreparationToChatRhyme = constraintLayoutPreparationToChatRhyme;
    this.constraintLayoutPreparationToChatTargetAudience = constraintLayoutPreparationToChatTargetAudience;
    this.constraintLayoutPreparationToChatVoiceTone = constraintLayoutPreparationToChatVoiceTone;
    this.constraintLayoutPreparationToChatWarning = constraintLayoutPreparationToChatWarning;
    this.editTextPreparationToChatLyricsStyle = editTextPreparationToChatLyricsStyle;
    this.editTextPreparationToChatMain = editTextPreparationToChatMain;
    this.editTextPreparationToChatProgrammingLanguage = editTextPreparationToChatProgrammingLanguage;
    this.editTextPreparationToChatVoiceTone = editTextPreparationToChatVoiceTone;
    this.imageViewIconBlogTone = imageViewIconBlogTone;
    this.imageViewIconDifficulty = imageViewIconDifficulty;
    this.imageViewIconEmotion = imageViewIconEmotion;
    this.imageViewIconEssayType = imageViewIconEssayType;
    this.imageViewIconImproveAudience = imageViewIconImproveAudience;
    this.imageViewIconImproveStyle = imageViewIconImproveStyle;
    this.imageViewIconImproveTone = imageViewIconImproveTone;
    this.imageViewIconLanguage = imageViewIconLanguage;
    this.imageViewIconLanguageLevel = imageViewIconLanguageLevel;
    this.imageViewIconRhyme = imageViewIconRhyme;
    this.imageViewIconTargetAudience = imageViewIconTargetAudience;
    this.imageViewPreparationToChatAddFile = imageViewPreparationToChatAddFile;
    this.imageViewPreparationToChatToolbarIcon = imageViewPreparationToChatToolbarIcon;
    this.imageViewRemainingMessage = imageViewRemainingMessage;
    this.linearLayoutPremiumAccount = linearLayoutPremiumAccount;
    this.linearLayoutPreparationToChatBlogTone = linearLayoutPreparationToChatBlogTone;
    this.linearLayoutPreparationToChatDifficulty = linearLayoutPreparationToChatDifficulty;
    this.linearLayoutPreparationToChatEmotion = linearLayoutPreparationToChatEmotion;
    this.linearLayoutPreparationToChatEssayType = linearLayoutPreparationToChatEssayType;
    this.linearLayoutPreparationToChatImproveAudience = linearLayoutPreparationToChatImproveAudience;
    this.linearLayoutPreparationToChatImproveStyle = linearLayoutPreparationToChatImproveStyle;
    this.linearLayoutPreparationToChatImproveTone = linearLayoutPreparationToChatImproveTone;
    this.linearLayoutPreparationToChatLanguage = linearLayoutPreparationToChatLanguage;
    this.linearLayoutPreparationToChatLanguageLevel = linearLayoutPreparationToChatLanguageLevel;
    this.linearLayoutPreparationToChatLyricsStyle = linearLayoutPreparationToChatLyricsStyle;
    this.linearLayoutPreparationToChatProgrammingLanguage = linearLayoutPreparationToChatProgrammingLanguage;
    this.linearLayoutPreparationToChatRhyme = linearLayoutPreparationToChatRhyme;
    this.linearLayoutPreparationToChatTargetAudience = linearLayoutPreparationToChatTargetAudience;
    this.linearLayoutPreparationToChatVoiceTone = linearLayoutPreparationToChatVoiceTone;
    this.linearLayoutRemainingMessage = linearLayoutRemainingMessage;
    this.materialToolbarPreparationToChat = materialToolbarPreparationToChat;
    this.separatorPreparationToChatToolbar = separatorPreparationToChatToolbar;
    this.tabLayoutPreparationToChatTrivia = tabLayoutPreparationToChatTrivia;
    this.textViewPreparationToChatAddFile = textViewPreparationToChatAddFile;
    this.textViewPreparationToChatBlogTone = textViewPreparationToChatBlogTone;
    this.textViewPreparationToChatDifficulty = textViewPreparationToChatDifficulty;
    this.textViewPreparationToChatEmotion = textViewPreparationToChatEmotion;
    this.textViewPreparationToChatEssayType = textViewPreparationToChatEssayType;
    this.textViewPreparationToChatImproveAudience = textViewPreparationToChatImproveAudience;
    this.textViewPreparationToChatImproveStyle = textViewPreparationToChatImproveStyle;
    this.textViewPreparationToChatImproveTone = textViewPreparationToChatImproveTone;
    this.textViewPreparationToChatLanguage = textViewPreparationToChatLanguage;
    this.textViewPreparationToChatLanguageLevel = textViewPreparationToChatLanguageLevel;
    this.textViewPreparationToChatMaxCharacter = textViewPreparationToChatMaxCharacter;
    this.textViewPreparationToChatRhyme = textViewPreparationToChatRhyme;
    this.textViewPreparationToChatTargetAudience = textViewPreparationToChatTargetAudience;
    this.textViewPreparationToChatTitle = textViewPreparationToChatTitle;
    this.textViewPreparationToChatToolbarTitle = textViewPreparationToChatToolbarTitle;
    this.textViewRemainingMessage = textViewRemainingMessage;
    this.textViewRemainingMessagePro = textViewRemainingMessagePro;
  }

  /**
   * Java's covariant return lets this override narrow ViewBinding's View return type to
   * ConstraintLayout, so callers get the layout type without a cast. The value is the same object
   * that was handed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching. With a null parent, LayoutInflater does not build
   * layout params for the root element's layout attributes, so the root has no layout params until
   * some container adds it.
   */
  @NonNull
  public static FragmentPreparationToChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because the code calls
   * addView on it without a check. When attachToParent is false, parent only serves as the source
   * of the root's layout params.
   */
  @NonNull
  public static FragmentPreparationToChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent, so LayoutInflater returns the inflated
    // root itself; passing true would make it return parent instead, and bind would then receive
    // the container. Supplying parent still lets the root get layout params generated by that
    // parent.
    View root = inflater.inflate(R.layout.fragment_preparation_to_chat, parent, false);
    // Attaching happens after inflation but before bind. If bind then throws, the root has already
    // been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind here becomes the value later returned by getRoot.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries all the ids below, not only on views from the inflate
   * overloads. rootView must itself be a ConstraintLayout, but that is checked only by the cast at
   * the very end, after every lookup has succeeded.
   */
  @NonNull
  public static FragmentPreparationToChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. The code after the
    // block uses it to name the view that was not found.
    int id;
    // The block ends in a return, so it can only be left normally by returning a binding. Reaching
    // the code after it therefore always means some lookup broke out.
    missingId: {
      // The id is set before each lookup, so at the moment of a break it holds exactly the id that
      // failed and no later one.
      id = R.id.appCompatImageView;
      // findChildViewById is generic, and its result type is inferred from this variable. If a
      // view under this id exists but is not an AppCompatImageView, a ClassCastException is thrown
      // here instead of taking the missing-view path.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      // Null means no view with this id was found under rootView. Breaking skips every remaining
      // lookup as well as the constructor call.
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.buttonPreparationToChatAddFile;
      LinearLayoutCompat buttonPreparationToChatAddFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreparationToChatAddFile == null) {
        break missingId;
      }

      id = R.id.buttonPreparationToChatCameraScan;
      AppCompatImageView buttonPreparationToChatCameraScan = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreparationToChatCameraScan == null) {
        break missingId;
      }

      // The lookups are independent of one another. Their order only decides which missing id is
      // reported first, so reordering them changes the error message on failure but not the
      // binding on success.
      id = R.id.buttonPreparationToChatGenerateButton;
      CardView buttonPreparationToChatGenerateButton = ViewBindings.findChildViewById(rootView, id);
      if (buttonPreparationToChatGenerateButton == null) {
        break missingId;
      }

      id = R.id.cardViewPreparationToChatGenerateButtonBg;
      CardView cardViewPreparationToChatGenerateButtonBg = ViewBindings.findChildViewById(rootView, id);
      if (cardViewPreparationToChatGenerateButtonBg == null) {
        break missingId;
      }

      // Looked up like every other child by its id under rootView. Its shared type with the fields
      // that follow means a layout change swapping which view carries which id would still pass
      // bind.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatBlogTone;
      ConstraintLayout constraintLayoutPreparationToChatBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatBlogTone == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatDifficulty;
      ConstraintLayout constraintLayoutPreparationToChatDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatDifficulty == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatEmotion;
      ConstraintLayout constraintLayoutPreparationToChatEmotion = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatEmotion == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatEssayType;
      ConstraintLayout constraintLayoutPreparationToChatEssayType = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatEssayType == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatImproveAudience;
      ConstraintLayout constraintLayoutPreparationToChatImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatImproveAudience == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatImproveStyle;
      ConstraintLayout constraintLayoutPreparationToChatImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatImproveStyle == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatImproveTone;
      ConstraintLayout constraintLayoutPreparationToChatImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatImproveTone == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatLanguage;
      ConstraintLayout constraintLayoutPreparationToChatLanguage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatLanguage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatLanguageLevel;
      ConstraintLayout constraintLayoutPreparationToChatLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatLanguageLevel == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatLyricsStyle;
      ConstraintLayout constraintLayoutPreparationToChatLyricsStyle = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatLyricsStyle == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatProgrammingLanguage;
      ConstraintLayout constraintLayoutPreparationToChatProgrammingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatProgrammingLanguage == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatRhyme;
      ConstraintLayout constraintLayoutPreparationToChatRhyme = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatRhyme == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatTargetAudience;
      ConstraintLayout constraintLayoutPreparationToChatTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatTargetAudience == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatVoiceTone;
      ConstraintLayout constraintLayoutPreparationToChatVoiceTone = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatVoiceTone == null) {
        break missingId;
      }

      // Worked example: if the layout lacked constraintLayoutPreparationToChatWarning, the twenty
      // lookups before this one would succeed. id would then become this value, the lookup would
      // return null and the block would be left. The exception would name only this id, because no
      // later lookups run; other views that are also missing stay unreported until this one is
      // present.
      id = R.id.constraintLayoutPreparationToChatWarning;
      ConstraintLayout constraintLayoutPreparationToChatWarning = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatWarning == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatLyricsStyle;
      AppCompatEditText editTextPreparationToChatLyricsStyle = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatLyricsStyle == null) {
        break missingId;
      }

      // The main edit text must exist for bind to succeed. Like every lookup, a wrong widget class
      // under this id surfaces as a ClassCastException on the assignment, not as the missing-view
      // message.
      id = R.id.editTextPreparationToChatMain;
      AppCompatEditText editTextPreparationToChatMain = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatMain == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatProgrammingLanguage;
      AppCompatEditText editTextPreparationToChatProgrammingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatProgrammingLanguage == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatVoiceTone;
      AppCompatEditText editTextPreparationToChatVoiceTone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatVoiceTone == null) {
        break missingId;
      }

      id = R.id.imageViewIconBlogTone;
      AppCompatImageView imageViewIconBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconBlogTone == null) {
        break missingId;
      }

      id = R.id.imageViewIconDifficulty;
      AppCompatImageView imageViewIconDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconDifficulty == null) {
        break missingId;
      }

      id = R.id.imageViewIconEmotion;
      AppCompatImageView imageViewIconEmotion = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconEmotion == null) {
        break missingId;
      }

      id = R.id.imageViewIconEssayType;
      AppCompatImageView imageViewIconEssayType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconEssayType == null) {
        break missingId;
      }

      id = R.id.imageViewIconImproveAudience;
      AppCompatImageView imageViewIconImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconImproveAudience == null) {
        break missingId;
      }

      id = R.id.imageViewIconImproveStyle;
      AppCompatImageView imageViewIconImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconImproveStyle == null) {
        break missingId;
      }

      id = R.id.imageViewIconImproveTone;
      AppCompatImageView imageViewIconImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconImproveTone == null) {
        break missingId;
      }

      id = R.id.imageViewIconLanguage;
      AppCompatImageView imageViewIconLanguage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconLanguage == null) {
        break missingId;
      }

      id = R.id.imageViewIconLanguageLevel;
      AppCompatImageView imageViewIconLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconLanguageLevel == null) {
        break missingId;
      }

      id = R.id.imageViewIconRhyme;
      AppCompatImageView imageViewIconRhyme = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconRhyme == null) {
        break missingId;
      }

      id = R.id.imageViewIconTargetAudience;
      AppCompatImageView imageViewIconTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIconTargetAudience == null) {
        break missingId;
      }

      id = R.id.imageViewPreparationToChatAddFile;
      AppCompatImageView imageViewPreparationToChatAddFile = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreparationToChatAddFile == null) {
        break missingId;
      }

      id = R.id.imageViewPreparationToChatToolbarIcon;
      AppCompatImageView imageViewPreparationToChatToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreparationToChatToolbarIcon == null) {
        break missingId;
      }

      id = R.id.imageViewRemainingMessage;
      AppCompatImageView imageViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRemainingMessage == null) {
        break missingId;
      }

      // Required like all the others. The code has no optional views, so a layout variant without
      // this id makes bind throw.
      id = R.id.linearLayoutPremiumAccount;
      LinearLayoutCompat linearLayoutPremiumAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPremiumAccount == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatBlogTone;
      LinearLayoutCompat linearLayoutPreparationToChatBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatBlogTone == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatDifficulty;
      LinearLayoutCompat linearLayoutPreparationToChatDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatDifficulty == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatEmotion;
      LinearLayoutCompat linearLayoutPreparationToChatEmotion = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatEmotion == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatEssayType;
      LinearLayoutCompat linearLayoutPreparationToChatEssayType = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatEssayType == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatImproveAudience;
      LinearLayoutCompat linearLayoutPreparationToChatImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatImproveAudience == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatImproveStyle;
      LinearLayoutCompat linearLayoutPreparationToChatImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatImproveStyle == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatImproveTone;
      LinearLayoutCompat linearLayoutPreparationToChatImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatImproveTone == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatLanguage;
      LinearLayoutCompat linearLayoutPreparationToChatLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatLanguage == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatLanguageLevel;
      LinearLayoutCompat linearLayoutPreparationToChatLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatLanguageLevel == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatLyricsStyle;
      LinearLayoutCompat linearLayoutPreparationToChatLyricsStyle = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatLyricsStyle == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatProgrammingLanguage;
      LinearLayoutCompat linearLayoutPreparationToChatProgrammingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatProgrammingLanguage == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatRhyme;
      LinearLayoutCompat linearLayoutPreparationToChatRhyme = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatRhyme == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatTargetAudience;
      LinearLayoutCompat linearLayoutPreparationToChatTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatTargetAudience == null) {
        break missingId;
      }

      id = R.id.linearLayoutPreparationToChatVoiceTone;
      LinearLayoutCompat linearLayoutPreparationToChatVoiceTone = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutPreparationToChatVoiceTone == null) {
        break missingId;
      }

      id = R.id.linearLayoutRemainingMessage;
      LinearLayoutCompat linearLayoutRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutRemainingMessage == null) {
        break missingId;
      }

      id = R.id.materialToolbarPreparationToChat;
      MaterialToolbar materialToolbarPreparationToChat = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarPreparationToChat == null) {
        break missingId;
      }

      // Assigned to a plain View, so this lookup checks only presence and never the widget class.
      id = R.id.separatorPreparationToChatToolbar;
      View separatorPreparationToChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorPreparationToChatToolbar == null) {
        break missingId;
      }

      // A view under this id that is not a TabLayout fails the implicit cast on this assignment
      // with a ClassCastException.
      id = R.id.tabLayoutPreparationToChatTrivia;
      TabLayout tabLayoutPreparationToChatTrivia = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPreparationToChatTrivia == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatAddFile;
      AppCompatTextView textViewPreparationToChatAddFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatAddFile == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatBlogTone;
      AppCompatTextView textViewPreparationToChatBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatBlogTone == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatDifficulty;
      AppCompatTextView textViewPreparationToChatDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatDifficulty == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatEmotion;
      AppCompatTextView textViewPreparationToChatEmotion = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatEmotion == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatEssayType;
      AppCompatTextView textViewPreparationToChatEssayType = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatEssayType == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatImproveAudience;
      AppCompatTextView textViewPreparationToChatImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatImproveAudience == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatImproveStyle;
      AppCompatTextView textViewPreparationToChatImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatImproveStyle == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatImproveTone;
      AppCompatTextView textViewPreparationToChatImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatImproveTone == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatLanguage;
      AppCompatTextView textViewPreparationToChatLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatLanguage == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatLanguageLevel;
      AppCompatTextView textViewPreparationToChatLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatLanguageLevel == null) {
        break missingId;
      }

      // Each local found here is passed straight to the constructor and nowhere else. Nothing else
      // is done with the views during bind.
      id = R.id.textViewPreparationToChatMaxCharacter;
      AppCompatTextView textViewPreparationToChatMaxCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatMaxCharacter == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatRhyme;
      AppCompatTextView textViewPreparationToChatRhyme = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatRhyme == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatTargetAudience;
      AppCompatTextView textViewPreparationToChatTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatTargetAudience == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatTitle;
      AppCompatTextView textViewPreparationToChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatTitle == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatToolbarTitle;
      AppCompatTextView textViewPreparationToChatToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatToolbarTitle == null) {
        break missingId;
      }

      id = R.id.textViewRemainingMessage;
      AppCompatTextView textViewRemainingMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessage == null) {
        break missingId;
      }

      // The last lookup in the sequence. Once it passes, every local holds a non-null view and
      // construction can proceed.
      id = R.id.textViewRemainingMessagePro;
      AppCompatTextView textViewRemainingMessagePro = ViewBindings.findChildViewById(rootView, id);
      if (textViewRemainingMessagePro == null) {
        break missingId;
      }

      // Locals are passed in the constructor's parameter order. The cast of rootView to
      // ConstraintLayout happens only here, so a root of another class fails with a
      // ClassCastException, and only after all lookups have succeeded, rather than through the
      // missing-view message below.
      return new FragmentPreparationToChatBinding((ConstraintLayout) rootView, appCompatImageView,
          buttonPreparationToChatAddFile, buttonPreparationToChatCameraScan,
          buttonPreparationToChatGenerateButton, cardViewPreparationToChatGenerateButtonBg,
          constraintLayout, constraintLayoutPreparationToChatBlogTone,
          constraintLayoutPreparationToChatDifficulty, constraintLayoutPreparationToChatEmotion,
          constraintLayoutPreparationToChatEssayType, constraintLayoutPreparationToChatImproveAudience,
          constraintLayoutPreparationToChatImproveStyle, constraintLayoutPreparationToChatImproveTone,
          constraintLayoutPreparationToChatLanguage, constraintLayoutPreparationToChatLanguageLevel,
          constraintLayoutPreparationToChatLyricsStyle, constraintLayoutPreparationToChatProgrammingLanguage,
          constraintLayoutPreparationToChatRhyme, constraintLayoutPreparationToChatTargetAudience,
          constraintLayoutPreparationToChatVoiceTone, constraintLayoutPreparationToChatWarning,
          editTextPreparationToChatLyricsStyle, editTextPreparationToChatMain,
          editTextPreparationToChatProgrammingLanguage, editTextPreparationToChatVoiceTone,
          imageViewIconBlogTone, imageViewIconDifficulty, imageViewIconEmotion,
          imageViewIconEssayType, imageViewIconImproveAudience, imageViewIconImproveStyle,
          imageViewIconImproveTone, imageViewIconLanguage, imageViewIconLanguageLevel,
          imageViewIconRhyme, imageViewIconTargetAudience, imageViewPreparationToChatAddFile,
          imageViewPreparationToChatToolbarIcon, imageViewRemainingMessage, linearLayoutPremiumAccount,
          linearLayoutPreparationToChatBlogTone, linearLayoutPreparationToChatDifficulty,
          linearLayoutPreparationToChatEmotion, linearLayoutPreparationToChatEssayType,
          linearLayoutPreparationToChatImproveAudience, linearLayoutPreparationToChatImproveStyle,
          linearLayoutPreparationToChatImproveTone, linearLayoutPreparationToChatLanguage,
          linearLayoutPreparationToChatLanguageLevel, linearLayoutPreparationToChatLyricsStyle,
          linearLayoutPreparationToChatProgrammingLanguage, linearLayoutPreparationToChatRhyme,
          linearLayoutPreparationToChatTargetAudience, linearLayoutPreparationToChatVoiceTone,
          linearLayoutRemainingMessage, materialToolbarPreparationToChat,
          separatorPreparationToChatToolbar, tabLayoutPreparationToChatTrivia,
          textViewPreparationToChatAddFile, textViewPreparationToChatBlogTone,
          textViewPreparationToChatDifficulty, textViewPreparationToChatEmotion,
          textViewPreparationToChatEssayType, textViewPreparationToChatImproveAudience,
          textViewPreparationToChatImproveStyle, textViewPreparationToChatImproveTone,
          textViewPreparationToChatLanguage, textViewPreparationToChatLanguageLevel,
          textViewPreparationToChatMaxCharacter, textViewPreparationToChatRhyme,
          textViewPreparationToChatTargetAudience, textViewPreparationToChatTitle,
          textViewPreparationToChatToolbarTitle, textViewRemainingMessage,
          textViewRemainingMessagePro);
    }
    // Turns the failing numeric id into its resource name of the form package:type/entry. For
    // example, a missing textViewRemainingMessagePro yields a name ending in
    // id/textViewRemainingMessagePro, which makes the message readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and the resource name, giving, for the example above,
    // text that begins "Missing required view with ID: " followed by that name. Since it is a
    // NullPointerException, callers that catch failures of bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
