/*
 * Gives typed, named access to every view of the fragment_preparation_to_chat_backup layout so
 * callers need no findViewById calls or casts. Callers usually go through one of the inflate
 * overloads, which build the view tree from the layout resource and hand its root to bind. bind
 * finds 45 child views by id, one after another, and passes them all, plus the root, to the
 * private constructor, which stores each in a final field. If any id is missing, bind stops at the
 * first gap and throws a NullPointerException naming that id, so no half-filled object is ever
 * returned. After construction the object only hands out the stored references; getRoot returns
 * the root view.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;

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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic fragment or activity code can call getRoot without knowing
 * this concrete type. Every view field is public and final and is set exactly once in the
 * constructor. Callers read the fields directly and should not re-find views by id.
 */
public final class FragmentPreparationToChatBackupBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot. It holds the same object that was passed to bind,
   * cast to ConstraintLayout, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from R.id.appCompatImageView. The field name follows that id exactly, so renaming the id
   * in the layout also changes this field's name.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * This is the first of eleven AutoCompleteTextView fields. Each of the eleven has a dropdownMenu
   * field of type TextInputLayout with a matching name further down. The two sets are found
   * independently by id, so callers can set adapters or read text on the AutoCompleteTextView, and
   * set hints or errors on the TextInputLayout, without walking the hierarchy.
   */
  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatBlogTone;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatDifficulty;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatEmotion;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatEssayType;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatImproveAudience;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatImproveStyle;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatImproveTone;

  /**
   * Named Language (singular), while its counterpart further down is
   * dropdownMenuPreparationToChatLanguages (plural). The names come from the ids, so search for
   * both spellings when tracing this dropdown.
   */
  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatLanguage;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatLanguageLevel;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatRhyme;

  @NonNull
  public final AutoCompleteTextView autoCompletePreparationToChatTargetAudience;

  /**
   * Despite its name, this is a LinearLayoutCompat, not a Button. Click listeners and enabled
   * state must be set on this container, because bind looks it up as that type.
   */
  @NonNull
  public final LinearLayoutCompat buttonPreparationToChatAddFile;

  /**
   * Typed as AppCompatImageView, so any click handling for the camera scan action attaches to an
   * image view.
   */
  @NonNull
  public final AppCompatImageView buttonPreparationToChatCameraScan;

  /**
   * Typed as CardView, as is the next field. The card acts as the tappable generate control, while
   * the separate Bg card is found by its own id.
   */
  @NonNull
  public final CardView buttonPreparationToChatGenerateButton;

  @NonNull
  public final CardView cardViewPreparationToChatGenerateButtonBg;

  /**
   * A child ConstraintLayout with id R.id.constraintLayout, distinct from the private rootView. It
   * is not the root itself, because bind only searches the root's descendants.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Container for a warning area. As a ConstraintLayout, it can be shown or hidden as one unit
   * through its visibility.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutPreparationToChatWarning;

  /**
   * The eleven dropdownMenu TextInputLayout fields start here. They are the outer boxes that pair
   * with the autoComplete fields above.
   */
  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatBlogTone;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatDifficulty;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatEmotion;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatEssayType;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatImproveAudience;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatImproveStyle;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatImproveTone;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatLanguageLevel;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatLanguages;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatRhyme;

  @NonNull
  public final TextInputLayout dropdownMenuPreparationToChatTargetAudience;

  /**
   * Three of the four edit text fields are TextInputEditText. editTextPreparationToChatMain is an
   * AppCompatEditText instead, so it has no TextInputLayout-specific behaviour unless the layout
   * nests it in one.
   */
  @NonNull
  public final TextInputEditText editTextPreparationToChatLyricsStyle;

  /**
   * The main text input. It is typed as AppCompatEditText, not TextInputEditText, and bind looks
   * it up with that type.
   */
  @NonNull
  public final AppCompatEditText editTextPreparationToChatMain;

  @NonNull
  public final TextInputEditText editTextPreparationToChatProgrammingLanguage;

  @NonNull
  public final TextInputEditText editTextPreparationToChatVoiceTone;

  @NonNull
  public final AppCompatImageView imageViewPreparationToChatAddFile;

  @NonNull
  public final AppCompatImageView imageViewPreparationToChatToolbarIcon;

  /**
   * The toolbar for this screen. The icon and title views below are found as separate children by
   * their own ids, not through the toolbar.
   */
  @NonNull
  public final MaterialToolbar materialToolbarPreparationToChat;

  /**
   * Bound as a plain View, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View separatorPreparationToChatToolbar;

  /**
   * A TabLayout. Any tabs and selection listeners are configured by the caller after binding.
   */
  @NonNull
  public final TabLayout tabLayoutPreparationToChatTrivia;

  /**
   * Three TextInputLayout fields use the textFieldMenu prefix instead of dropdownMenu. By name
   * they pair with the LyricsStyle, ProgrammingLanguage and VoiceTone edit text fields.
   */
  @NonNull
  public final TextInputLayout textFieldMenuPreparationToChatLyricsStyle;

  @NonNull
  public final TextInputLayout textFieldMenuPreparationToChatProgrammingLanguage;

  @NonNull
  public final TextInputLayout textFieldMenuPreparationToChatVoiceTone;

  @NonNull
  public final AppCompatTextView textViewPreparationToChatAddFile;

  /**
   * A text view, separate from editTextPreparationToChatMain, whose text the caller sets. The
   * binding does not link it to any input.
   */
  @NonNull
  public final AppCompatTextView textViewPreparationToChatMaxCharacter;

  @NonNull
  public final AppCompatTextView textViewPreparationToChatTitle;

  @NonNull
  public final AppCompatTextView textViewPreparationToChatToolbarTitle;

  /**
   * Private, so bind is the only way to get an instance. Arguments are positional and many share a
   * type, such as eleven consecutive AutoCompleteTextView parameters. Swapping two same-typed
   * arguments here or in bind's call still compiles but wires a field to the wrong view.
   */
  private FragmentPreparationToChatBackupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatBlogTone,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatDifficulty,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatEmotion,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatEssayType,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatImproveAudience,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatImproveStyle,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatImproveTone,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatLanguage,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatLanguageLevel,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatRhyme,
      @NonNull AutoCompleteTextView autoCompletePreparationToChatTargetAudience,
      @NonNull LinearLayoutCompat buttonPreparationToChatAddFile,
      @NonNull AppCompatImageView buttonPreparationToChatCameraScan,
      @NonNull CardView buttonPreparationToChatGenerateButton,
      @NonNull CardView cardViewPreparationToChatGenerateButtonBg,
      @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayoutPreparationToChatWarning,
      @NonNull TextInputLayout dropdownMenuPreparationToChatBlogTone,
      @NonNull TextInputLayout dropdownMenuPreparationToChatDifficulty,
      @NonNull TextInputLayout dropdownMenuPreparationToChatEmotion,
      @NonNull TextInputLayout dropdownMenuPreparationToChatEssayType,
      @NonNull TextInputLayout dropdownMenuPreparationToChatImproveAudience,
      @NonNull TextInputLayout dropdownMenuPreparationToChatImproveStyle,
      @NonNull TextInputLayout dropdownMenuPreparationToChatImproveTone,
      @NonNull TextInputLayout dropdownMenuPreparationToChatLanguageLevel,
      @NonNull TextInputLayout dropdownMenuPreparationToChatLanguages,
      @NonNull TextInputLayout dropdownMenuPreparationToChatRhyme,
      @NonNull TextInputLayout dropdownMenuPreparationToChatTargetAudience,
      @NonNull TextInputEditText editTextPreparationToChatLyricsStyle,
      @NonNull AppCompatEditText editTextPreparationToChatMain,
      @NonNull TextInputEditText editTextPreparationToChatProgrammingLanguage,
      @NonNull TextInputEditText editTextPreparationToChatVoiceTone,
      @NonNull AppCompatImageView imageViewPreparationToChatAddFile,
      @NonNull AppCompatImageView imageViewPreparationToChatToolbarIcon,
      @NonNull MaterialToolbar materialToolbarPreparationToChat,
      @NonNull View separatorPreparationToChatToolbar,
      @NonNull TabLayout tabLayoutPreparationToChatTrivia,
      @NonNull TextInputLayout textFieldMenuPreparationToChatLyricsStyle,
      @NonNull TextInputLayout textFieldMenuPreparationToChatProgrammingLanguage,
      @NonNull TextInputLayout textFieldMenuPreparationToChatVoiceTone,
      @NonNull AppCompatTextView textViewPreparationToChatAddFile,
      @NonNull AppCompatTextView textViewPreparationToChatMaxCharacter,
      @NonNull AppCompatTextView textViewPreparationToChatTitle,
      @NonNull AppCompatTextView textViewPreparationToChatToolbarTitle) {
    // Each assignment stores the reference as given; no view is copied, wrapped or checked here.
    // bind has already rejected nulls before calling.
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.autoCompletePreparationToChatBlogTone = autoCompletePreparationToChatBlogTone;
    this.autoCompletePreparationToChatDifficulty = autoCompletePreparationToChatDifficulty;
    this.autoCompletePreparationToChatEmotion = autoCompletePreparationToChatEmotion;
    this.autoCompletePreparationToChatEssayType = autoCompletePreparationToChatEssayType;
    this.autoCompletePreparationToChatImproveAudience = autoCompletePreparationToChatImproveAudience;
    this.autoCompletePreparationToChatImproveStyle = autoCompletePreparationToChatImproveStyle;
    this.autoCompletePreparationToChatImproveTone = autoCompletePreparationToChatImproveTone;
    this.autoCompletePreparationToChatLanguage = autoCompletePreparationToChatLanguage;
    this.autoCompletePreparationToChatLanguageLevel = autoCompletePreparationToChatLanguageLevel;
    this.autoCompletePreparationToChatRhyme = autoCompletePreparationToChatRhyme;
    this.autoCompletePreparationToChatTargetAudience = autoCompletePreparationToChatTargetAudience;
    this.buttonPreparationToChatAddFile = buttonPreparationToChatAddFile;
    this.buttonPreparationToChatCameraScan = buttonPreparationToChatCameraScan;
    this.buttonPreparationToChatGenerateButton = buttonPreparationToChatGenerateButton;
    this.cardViewPreparationToChatGenerateButtonBg = cardViewPreparationToChatGenerateButtonBg;
    this.constraintLayout = constraintLayout;
    this.constraintLayoutPreparationToChatWarning = constraintLayoutPreparationToChatWarning;
    this.dropdownMenuPreparationToChatBlogTone = dropdownMenuPreparationToChatBlogTone;
    this.dropdownMenuPreparationToChatDifficulty = dropdownMenuPreparationToChatDifficulty;
    this.dropdownMenuPreparationToChatEmotion = dropdownMenuPreparationToChatEmotion;
    this.dropdownMenuPreparationToChatEssayType = dropdownMenuPreparationToChatEssayType;
    this.dropdownMenuPreparationToChatImproveAudience = dropdownMenuPreparationToChatImproveAudience;
    this.dropdownMenuPreparationToChatImproveStyle = dropdownMenuPreparationToChatImproveStyle;
    this.dropdownMenuPreparationToChatImproveTone = dropdownMenuPreparationToChatImproveTone;
    this.dropdownMenuPreparationToChatLanguageLevel = dropdownMenuPreparationToChatLanguageLevel;
    this.dropdownMenuPreparationToChatLanguages = dropdownMenuPreparationToChatLanguages;
    this.dropdownMenuPreparationToChatRhyme = dropdownMenuPreparationToChatRhyme;
    this.dropdownMenuPreparationToChatTargetAudience = dropdownMenuPreparationToChatTargetAudience;
    this.editTextPreparationToChatLyricsStyle = editTextPreparationToChatLyricsStyle;
    this.editTextPreparationToChatMain = editTextPreparationToChatMain;
    this.editTextPreparationToChatProgrammingLanguage = editTextPreparationToChatProgrammingLanguage;
    this.editTextPreparationToChatVoiceTone = editTextPreparationToChatVoiceTone;
    this.imageViewPreparationToChatAddFile = imageViewPreparationToChatAddFile;
    this.imageViewPreparationToChatToolbarIcon = imageViewPreparationToChatToolbarIcon;
    this.materialToolbarPreparationToChat = materialToolbarPreparationToChat;
    this.separatorPreparationToChatToolbar = separatorPreparationToChatToolbar;
    this.tabLayoutPreparationToChatTrivia = tabLayoutPreparationToChatTrivia;
    this.textFieldMenuPreparationToChatLyricsStyle = textFieldMenuPreparationToChatLyricsStyle;
    this.textFieldMenuPreparationToChatProgrammingLanguage = textFieldMenuPreparationToChatProgrammingLanguage;
    this.textFieldMenuPreparationToChatVoiceTone = textFieldMenuPreparationToChatVoiceTone;
    this.textViewPreparationToChatAddFile = textViewPreparationToChatAddFile;
    this.textViewPreparationToChatMaxCharacter = textViewPreparationToChatMaxCharacter;
    this.textViewPreparationToChatTitle = textViewPreparationToChatTitle;
    this.textViewPreparationToChatToolbarTitle = textViewPreparationToChatToolbarTitle;
  }

  /**
   * Returns the root cast in bind. Callers such as a fragment's onCreateView return this as the
   * fragment's view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The layout is inflated without a parent to resolve its root
   * layout parameters against, and the caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentPreparationToChatBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be null only when attachToParent is false. With true and a null parent,
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPreparationToChatBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. With true, LayoutInflater.inflate
    // would return the parent instead of the inflated root, and bind would search from the wrong
    // view. Passing the parent still lets the root's layout parameters be built for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_preparation_to_chat_backup, parent, false);
    // Attachment happens only after inflation, so root is still the layout's own top view when it
    // reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If bind then throws because an id is missing, the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Looks up every required child by id under rootView and returns a binding only when all 45 are
   * found. It works on any view tree that contains those ids, whether it came from inflate or was
   * inflated elsewhere.
   */
  @NonNull
  public static FragmentPreparationToChatBackupBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id whose lookup
    // failed, for the error message after the block.
    int id;
    // A labeled block used as a jump target. Any break missingId skips the remaining lookups and
    // the constructor call, and goes straight to the error path.
    missingId: {
      // Lookups run in alphabetical order of the id names. If several views are missing, only the
      // first in this order is reported.
      id = R.id.appCompatImageView;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its return
      // type is inferred from this variable, so a view with the right id but an incompatible class
      // fails with a ClassCastException rather than the missing-id error.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatBlogTone;
      AutoCompleteTextView autoCompletePreparationToChatBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatBlogTone == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatDifficulty;
      AutoCompleteTextView autoCompletePreparationToChatDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatDifficulty == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatEmotion;
      AutoCompleteTextView autoCompletePreparationToChatEmotion = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatEmotion == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatEssayType;
      AutoCompleteTextView autoCompletePreparationToChatEssayType = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatEssayType == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatImproveAudience;
      AutoCompleteTextView autoCompletePreparationToChatImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatImproveAudience == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatImproveStyle;
      AutoCompleteTextView autoCompletePreparationToChatImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatImproveStyle == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatImproveTone;
      AutoCompleteTextView autoCompletePreparationToChatImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatImproveTone == null) {
        break missingId;
      }

      // Looks up the singular Language id. The matching TextInputLayout uses the plural Languages
      // id at the lookup further down.
      id = R.id.autoCompletePreparationToChatLanguage;
      AutoCompleteTextView autoCompletePreparationToChatLanguage = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatLanguage == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatLanguageLevel;
      AutoCompleteTextView autoCompletePreparationToChatLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatLanguageLevel == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatRhyme;
      AutoCompleteTextView autoCompletePreparationToChatRhyme = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatRhyme == null) {
        break missingId;
      }

      id = R.id.autoCompletePreparationToChatTargetAudience;
      AutoCompleteTextView autoCompletePreparationToChatTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (autoCompletePreparationToChatTargetAudience == null) {
        break missingId;
      }

      // Bound as LinearLayoutCompat. If the layout changes this element to a Button, this lookup
      // must change type too, or the assignment fails at runtime.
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

      // Finds a descendant with id constraintLayout. The root's own id would not satisfy this,
      // because only children of rootView and their subtrees are searched.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayoutPreparationToChatWarning;
      ConstraintLayout constraintLayoutPreparationToChatWarning = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutPreparationToChatWarning == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatBlogTone;
      TextInputLayout dropdownMenuPreparationToChatBlogTone = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatBlogTone == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatDifficulty;
      TextInputLayout dropdownMenuPreparationToChatDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatDifficulty == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatEmotion;
      TextInputLayout dropdownMenuPreparationToChatEmotion = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatEmotion == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatEssayType;
      TextInputLayout dropdownMenuPreparationToChatEssayType = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatEssayType == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatImproveAudience;
      TextInputLayout dropdownMenuPreparationToChatImproveAudience = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatImproveAudience == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatImproveStyle;
      TextInputLayout dropdownMenuPreparationToChatImproveStyle = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatImproveStyle == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatImproveTone;
      TextInputLayout dropdownMenuPreparationToChatImproveTone = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatImproveTone == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatLanguageLevel;
      TextInputLayout dropdownMenuPreparationToChatLanguageLevel = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatLanguageLevel == null) {
        break missingId;
      }

      // The plural Languages id, paired by name with the singular
      // autoCompletePreparationToChatLanguage lookup above.
      id = R.id.dropdownMenuPreparationToChatLanguages;
      TextInputLayout dropdownMenuPreparationToChatLanguages = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatLanguages == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatRhyme;
      TextInputLayout dropdownMenuPreparationToChatRhyme = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatRhyme == null) {
        break missingId;
      }

      id = R.id.dropdownMenuPreparationToChatTargetAudience;
      TextInputLayout dropdownMenuPreparationToChatTargetAudience = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenuPreparationToChatTargetAudience == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatLyricsStyle;
      TextInputEditText editTextPreparationToChatLyricsStyle = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatLyricsStyle == null) {
        break missingId;
      }

      // The only edit text looked up as AppCompatEditText. A TextInputEditText in the layout would
      // still pass, because it extends AppCompatEditText.
      id = R.id.editTextPreparationToChatMain;
      AppCompatEditText editTextPreparationToChatMain = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatMain == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatProgrammingLanguage;
      TextInputEditText editTextPreparationToChatProgrammingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatProgrammingLanguage == null) {
        break missingId;
      }

      id = R.id.editTextPreparationToChatVoiceTone;
      TextInputEditText editTextPreparationToChatVoiceTone = ViewBindings.findChildViewById(rootView, id);
      if (editTextPreparationToChatVoiceTone == null) {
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

      id = R.id.materialToolbarPreparationToChat;
      MaterialToolbar materialToolbarPreparationToChat = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbarPreparationToChat == null) {
        break missingId;
      }

      // Bound as View, the widest type, so this lookup can only fail when the id is absent, never
      // because of a class mismatch.
      id = R.id.separatorPreparationToChatToolbar;
      View separatorPreparationToChatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorPreparationToChatToolbar == null) {
        break missingId;
      }

      id = R.id.tabLayoutPreparationToChatTrivia;
      TabLayout tabLayoutPreparationToChatTrivia = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutPreparationToChatTrivia == null) {
        break missingId;
      }

      id = R.id.textFieldMenuPreparationToChatLyricsStyle;
      TextInputLayout textFieldMenuPreparationToChatLyricsStyle = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMenuPreparationToChatLyricsStyle == null) {
        break missingId;
      }

      id = R.id.textFieldMenuPreparationToChatProgrammingLanguage;
      TextInputLayout textFieldMenuPreparationToChatProgrammingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMenuPreparationToChatProgrammingLanguage == null) {
        break missingId;
      }

      id = R.id.textFieldMenuPreparationToChatVoiceTone;
      TextInputLayout textFieldMenuPreparationToChatVoiceTone = ViewBindings.findChildViewById(rootView, id);
      if (textFieldMenuPreparationToChatVoiceTone == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatAddFile;
      AppCompatTextView textViewPreparationToChatAddFile = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatAddFile == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatMaxCharacter;
      AppCompatTextView textViewPreparationToChatMaxCharacter = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatMaxCharacter == null) {
        break missingId;
      }

      id = R.id.textViewPreparationToChatTitle;
      AppCompatTextView textViewPreparationToChatTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatTitle == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all 45 ids were found with non-null
      // views.
      id = R.id.textViewPreparationToChatToolbarTitle;
      AppCompatTextView textViewPreparationToChatToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationToChatToolbarTitle == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every lookup has succeeded. A root
      // of another class with all ids present throws a ClassCastException at this point, not the
      // missing-id exception.
      return new FragmentPreparationToChatBackupBinding((ConstraintLayout) rootView, appCompatImageView,
          autoCompletePreparationToChatBlogTone, autoCompletePreparationToChatDifficulty,
          autoCompletePreparationToChatEmotion, autoCompletePreparationToChatEssayType,
          autoCompletePreparationToChatImproveAudience, autoCompletePreparationToChatImproveStyle,
          autoCompletePreparationToChatImproveTone, autoCompletePreparationToChatLanguage,
          autoCompletePreparationToChatLanguageLevel, autoCompletePreparationToChatRhyme,
          autoCompletePreparationToChatTargetAudience, buttonPreparationToChatAddFile,
          buttonPreparationToChatCameraScan, buttonPreparationToChatGenerateButton,
          cardViewPreparationToChatGenerateButtonBg, constraintLayout,
          constraintLayoutPreparationToChatWarning, dropdownMenuPreparationToChatBlogTone,
          dropdownMenuPreparationToChatDifficulty, dropdownMenuPreparationToChatEmotion,
          dropdownMenuPreparationToChatEssayType, dropdownMenuPreparationToChatImproveAudience,
          dropdownMenuPreparationToChatImproveStyle, dropdownMenuPreparationToChatImproveTone,
          dropdownMenuPreparationToChatLanguageLevel, dropdownMenuPreparationToChatLanguages,
          dropdownMenuPreparationToChatRhyme, dropdownMenuPreparationToChatTargetAudience,
          editTextPreparationToChatLyricsStyle, editTextPreparationToChatMain,
          editTextPreparationToChatProgrammingLanguage, editTextPreparationToChatVoiceTone,
          imageViewPreparationToChatAddFile, imageViewPreparationToChatToolbarIcon,
          materialToolbarPreparationToChat, separatorPreparationToChatToolbar,
          tabLayoutPreparationToChatTrivia, textFieldMenuPreparationToChatLyricsStyle,
          textFieldMenuPreparationToChatProgrammingLanguage, textFieldMenuPreparationToChatVoiceTone,
          textViewPreparationToChatAddFile, textViewPreparationToChatMaxCharacter,
          textViewPreparationToChatTitle, textViewPreparationToChatToolbarTitle);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, such as
    // one ending in id/textViewPreparationToChatTitle, so the message names the view, not a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if the layout lacks textViewPreparationToChatTitle, every lookup before it
    // succeeds and the break fires at that check. id still holds
    // R.id.textViewPreparationToChatTitle, and the exception message ends with
    // id/textViewPreparationToChatTitle. Callers see this as a NullPointerException raised from
    // bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
