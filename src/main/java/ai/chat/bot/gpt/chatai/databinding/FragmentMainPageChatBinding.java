/*
 * Binds the views of the fragment_main_page_chat layout to typed, final fields, so callers reach
 * each view without repeated lookups or casts. Control runs from the one-argument inflate to the
 * three-argument inflate, then to bind, and finally to the private constructor, which is the only
 * place fields are assigned. bind resolves every required view by id in a fixed order and creates
 * an instance only when all of them are found. If one is absent, it throws a NullPointerException
 * naming the first missing id. An instance holds view references and nothing else, so it has no
 * state to reset and no call order beyond creating it through inflate or bind.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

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

/**
 * Immutable holder of view references for one inflated copy of the layout; every field is final
 * and set once in the constructor. A second inflate or bind call yields a separate instance
 * pointing at separate views, so two bindings never share a widget unless bind is called twice on
 * the same root.
 */
public final class FragmentMainPageChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * view it receives to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind calls the
   * constructor only after each lookup has returned a view. Callers can therefore use any field
   * without a null check for as long as they hold this binding.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final CardView buttonMainChatMessageAddOptions;

  @NonNull
  public final AppCompatImageView buttonMainChatMic;

  @NonNull
  public final AppCompatImageView buttonMainChatToolbarSend;

  @NonNull
  public final AppCompatImageView buttonMainChatVisualizationClose;

  @NonNull
  public final CardView cardViewMainPageSelectedAiModel;

  @NonNull
  public final ConstraintLayout constraintLayoutMainChatSendToolbar;

  @NonNull
  public final ConstraintLayout constraintLayoutMainChatVisualizationArea;

  @NonNull
  public final ConstraintLayout constraintLayoutMainPageSelectAiModel;

  @NonNull
  public final ConstraintLayout constraintLayoutTextArea;

  /**
   * Eighteen text views follow one pattern, two per topic across nine topics, named topic1Question
   * and topic2Question. Their ids in R are snake_case, such as culture_and_art_1_question, while
   * the fields are camelCase; renaming the id changes the lookup in bind but not the field name.
   */
  @NonNull
  public final AppCompatTextView cultureAndArt1Question;

  @NonNull
  public final AppCompatTextView cultureAndArt2Question;

  @NonNull
  public final AppCompatTextView economyAndBusiness1Question;

  @NonNull
  public final AppCompatTextView economyAndBusiness2Question;

  /**
   * The only text-input widget in the binding; its declared type AppCompatEditText lets callers
   * read or set its editable text without casting.
   */
  @NonNull
  public final AppCompatEditText editTextMainChatSendToolbar;

  @NonNull
  public final AppCompatTextView educationAndLearning1Question;

  @NonNull
  public final AppCompatTextView educationAndLearning2Question;

  @NonNull
  public final AppCompatTextView historyAndArchaeology1Question;

  @NonNull
  public final AppCompatTextView historyAndArchaeology2Question;

  @NonNull
  public final AppCompatTextView hobbiesAndEntertainment1Question;

  @NonNull
  public final AppCompatTextView hobbiesAndEntertainment2Question;

  @NonNull
  public final AppCompatImageView imageViewMainChatVisualizationCircle;

  @NonNull
  public final AppCompatImageView imageViewSelectedAiModelIcon;

  @NonNull
  public final LinearLayoutCompat linearLayoutMainChatStopVisualization;

  @NonNull
  public final LinearLayoutCompat linearLayoutSelectAiTab;

  @NonNull
  public final LinearLayoutCompat linearLayoutTabItem1;

  @NonNull
  public final LinearLayoutCompat linearLayoutTabItem2;

  @NonNull
  public final LinearLayoutCompat linearLayoutTabItemText1;

  @NonNull
  public final LinearLayoutCompat linearLayoutTabItemText2;

  @NonNull
  public final LinearLayoutCompat linearLayoutTextArea;

  @NonNull
  public final AppCompatTextView musicAndCinema1Question;

  @NonNull
  public final AppCompatTextView musicAndCinema2Question;

  /**
   * Declared as a plain android.widget.ProgressBar rather than an AppCompat class, so the view
   * found under this id must be a ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar progressBarMainChatToolbarSend;

  /**
   * Both RecyclerViews are handed out as bare widgets; under the RecyclerView library, neither
   * lays out or shows items until a caller gives it a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewMainChatMessageAreaFiles;

  @NonNull
  public final RecyclerView recyclerViewMainChatMessageAreaImages;

  @NonNull
  public final RelativeLayout relativeLayoutAiSelectedTab;

  @NonNull
  public final AppCompatTextView scienceAndDiscoveries1Question;

  @NonNull
  public final AppCompatTextView scienceAndDiscoveries2Question;

  /**
   * Typed as plain View, so any widget under this id satisfies the lookup in bind and no cast can
   * fail for it.
   */
  @NonNull
  public final View separatorMainChatSendToolbar;

  @NonNull
  public final AppCompatTextView sportsAndHealthy1Question;

  @NonNull
  public final AppCompatTextView sportsAndHealthy2Question;

  @NonNull
  public final AppCompatTextView textViewMainChatPro;

  @NonNull
  public final AppCompatTextView textViewMainPageSelectedAiModelName;

  @NonNull
  public final AppCompatTextView travelAndCultures1Question;

  @NonNull
  public final AppCompatTextView travelAndCultures2Question;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (eighteen
   * are AppCompatTextView), so swapping two arguments in the call from bind would still compile
   * and silently bind fields to the wrong views; the order here must match that call exactly.
   */
  private FragmentMainPageChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull CardView buttonMainChatMessageAddOptions,
      @NonNull AppCompatImageView buttonMainChatMic,
      @NonNull AppCompatImageView buttonMainChatToolbarSend,
      @NonNull AppCompatImageView buttonMainChatVisualizationClose,
      @NonNull CardView cardViewMainPageSelectedAiModel,
      @NonNull ConstraintLayout constraintLayoutMainChatSendToolbar,
      @NonNull ConstraintLayout constraintLayoutMainChatVisualizationArea,
      @NonNull ConstraintLayout constraintLayoutMainPageSelectAiModel,
      @NonNull ConstraintLayout constraintLayoutTextArea,
      @NonNull AppCompatTextView cultureAndArt1Question,
      @NonNull AppCompatTextView cultureAndArt2Question,
      @NonNull AppCompatTextView economyAndBusiness1Question,
      @NonNull AppCompatTextView economyAndBusiness2Question,
      @NonNull AppCompatEditText editTextMainChatSendToolbar,
      @NonNull AppCompatTextView educationAndLearning1Question,
      @NonNull AppCompatTextView educationAndLearning2Question,
      @NonNull AppCompatTextView historyAndArchaeology1Question,
      @NonNull AppCompatTextView historyAndArchaeology2Question,
      @NonNull AppCompatTextView hobbiesAndEntertainment1Question,
      @NonNull AppCompatTextView hobbiesAndEntertainment2Question,
      @NonNull AppCompatImageView imageViewMainChatVisualizationCircle,
      @NonNull AppCompatImageView imageViewSelectedAiModelIcon,
      @NonNull LinearLayoutCompat linearLayoutMainChatStopVisualization,
      @NonNull LinearLayoutCompat linearLayoutSelectAiTab,
      @NonNull LinearLayoutCompat linearLayoutTabItem1,
      @NonNull LinearLayoutCompat linearLayoutTabItem2,
      @NonNull LinearLayoutCompat linearLayoutTabItemText1,
      @NonNull LinearLayoutCompat linearLayoutTabItemText2,
      @NonNull LinearLayoutCompat linearLayoutTextArea,
      @NonNull AppCompatTextView musicAndCinema1Question,
      @NonNull AppCompatTextView musicAndCinema2Question,
      @NonNull ProgressBar progressBarMainChatToolbarSend,
      @NonNull RecyclerView recyclerViewMainChatMessageAreaFiles,
      @NonNull RecyclerView recyclerViewMainChatMessageAreaImages,
      @NonNull RelativeLayout relativeLayoutAiSelectedTab,
      @NonNull AppCompatTextView scienceAndDiscoveries1Question,
      @NonNull AppCompatTextView scienceAndDiscoveries2Question,
      @NonNull View separatorMainChatSendToolbar,
      @NonNull AppCompatTextView sportsAndHealthy1Question,
      @NonNull AppCompatTextView sportsAndHealthy2Question,
      @NonNull AppCompatTextView textViewMainChatPro,
      @NonNull AppCompatTextView textViewMainPageSelectedAiModelName,
      @NonNull AppCompatTextView travelAndCultures1Question,
      @NonNull AppCompatTextView travelAndCultures2Question) {
    // Plain assignments with no checks; the non-null guarantee comes entirely from bind having
    // verified every view first.
    this.rootView = rootView;
    this.appCompatImageView3 = appCompatImageView3;
    this.buttonMainChatMessageAddOptions = buttonMainChatMessageAddOptions;
    this.buttonMainChatMic = buttonMainChatMic;
    this.buttonMainChatToolbarSend = buttonMainChatToolbarSend;
    this.buttonMainChatVisualizationClose = buttonMainChatVisualizationClose;
    this.cardViewMainPageSelectedAiModel = cardViewMainPageSelectedAiModel;
    this.constraintLayoutMainChatSendToolbar = constraintLayoutMainChatSendToolbar;
    this.constraintLayoutMainChatVisualizationArea = constraintLayoutMainChatVisualizationArea;
    this.constraintLayoutMainPageSelectAiModel = constraintLayoutMainPageSelectAiModel;
    this.constraintLayoutTextArea = constraintLayoutTextArea;
    this.cultureAndArt1Question = cultureAndArt1Question;
    this.cultureAndArt2Question = cultureAndArt2Question;
    this.economyAndBusiness1Question = economyAndBusiness1Question;
    this.economyAndBusiness2Question = economyAndBusiness2Question;
    this.editTextMainChatSendToolbar = editTextMainChatSendToolbar;
    this.educationAndLearning1Question = educationAndLearning1Question;
    this.educationAndLearning2Question = educationAndLearning2Question;
    this.historyAndArchaeology1Question = historyAndArchaeology1Question;
    this.historyAndArchaeology2Question = historyAndArchaeology2Question;
    this.hobbiesAndEntertainment1Question = hobbiesAndEntertainment1Question;
    this.hobbiesAndEntertainment2Question = hobbiesAndEntertainment2Question;
    this.imageViewMainChatVisualizationCircle = imageViewMainChatVisualizationCircle;
    this.imageViewSelectedAiModelIcon = imageViewSelectedAiModelIcon;
    this.linearLayoutMainChatStopVisualization = linearLayoutMainChatStopVisualization;
    this.linearLayoutSelectAiTab = linearLayoutSelectAiTab;
    this.linearLayoutTabItem1 = linearLayoutTabItem1;
    this.linearLayoutTabItem2 = linearLayoutTabItem2;
    this.linearLayoutTabItemText1 = linearLayoutTabItemText1;
    this.linearLayoutTabItemText2 = linearLayoutTabItemText2;
    this.linearLayoutTextArea = linearLayoutTextArea;
    this.musicAndCinema1Question = musicAndCinema1Question;
    this.musicAndCinema2Question = musicAndCinema2Question;
    this.progressBarMainChatToolbarSend = progressBarMainChatToolbarSend;
    this.recyclerViewMainChatMessageAreaFiles = recyclerViewMainChatMessageAreaFiles;
    this.recyclerViewMainChatMessageAreaImages = recyclerViewMainChatMessageAreaImages;
    this.relativeLayoutAiSelectedTab = relativeLayoutAiSelectedTab;
    this.scienceAndDiscoveries1Question = scienceAndDiscoveries1Question;
    this.scienceAndDiscoveries2Question = scienceAndDiscoveries2Question;
    this.separatorMainChatSendToolbar = separatorMainChatSendToolbar;
    this.sportsAndHealthy1Question = sportsAndHealthy1Question;
    this.sportsAndHealthy2Question = sportsAndHealthy2Question;
    this.textViewMainChatPro = textViewMainChatPro;
    this.textViewMainPageSelectedAiModelName = textViewMainPageSelectedAiModelName;
    this.travelAndCultures1Question = travelAndCultures1Question;
    this.travelAndCultures2Question = travelAndCultures2Question;
  }

  /**
   * Satisfies the ViewBinding contract; returns the same view that was passed to bind, the top of
   * the inflated layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. Under LayoutInflater rules, the root's
   * layout parameters from the XML are then not resolved against any parent, so the caller must
   * supply them if it adds the root to a container later.
   */
  @NonNull
  public static FragmentMainPageChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh copy of the layout each time, so every call returns a binding to new,
   * independent views.
   */
  @NonNull
  public static FragmentMainPageChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attaching is requested. With true,
    // LayoutInflater returns the parent instead of the layout root, and bind would then search the
    // wrong view and cast the parent to ConstraintLayout. Passing parent still lets the root's
    // layout parameters be generated for that parent.
    View root = inflater.inflate(R.layout.fragment_main_page_chat, parent, false);
    // Attaching is done by hand after inflation. A true flag requires a non-null parent, because
    // addView is called on it directly; with parent null this line throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, bind receives the layout's own root view, so the
    // lookups and the cast behave the same in both cases.
    return bind(root);
  }

  /**
   * Works on a view that is already inflated, for example one created elsewhere from the same
   * layout. ViewBindings.findChildViewById searches the descendants of rootView, not rootView
   * itself. The result is cast to the local variable's declared type, so a view of the wrong class
   * under a right id ends in a ClassCastException instead of the NullPointerException below.
   */
  @NonNull
  public static FragmentMainPageChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id still held in "id" for the error message.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, which is alphabetical by field name. When
      // several views are missing, the error names the earliest in that order: if both
      // buttonMainChatMic and travelAndCultures2Question are absent, the loop breaks at
      // buttonMainChatMic, and the later one is never checked.
      id = R.id.appCompatImageView3;
      // The generic return type of findChildViewById is inferred from this declaration as
      // AppCompatImageView; changing the declared class here without changing the field and the
      // constructor parameter would break compilation at the constructor call.
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.buttonMainChatMessageAddOptions;
      CardView buttonMainChatMessageAddOptions = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainChatMessageAddOptions == null) {
        break missingId;
      }

      id = R.id.buttonMainChatMic;
      AppCompatImageView buttonMainChatMic = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainChatMic == null) {
        break missingId;
      }

      id = R.id.buttonMainChatToolbarSend;
      AppCompatImageView buttonMainChatToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainChatToolbarSend == null) {
        break missingId;
      }

      id = R.id.buttonMainChatVisualizationClose;
      AppCompatImageView buttonMainChatVisualizationClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonMainChatVisualizationClose == null) {
        break missingId;
      }

      id = R.id.cardViewMainPageSelectedAiModel;
      CardView cardViewMainPageSelectedAiModel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMainPageSelectedAiModel == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMainChatSendToolbar;
      ConstraintLayout constraintLayoutMainChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMainChatVisualizationArea;
      ConstraintLayout constraintLayoutMainChatVisualizationArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainChatVisualizationArea == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMainPageSelectAiModel;
      ConstraintLayout constraintLayoutMainPageSelectAiModel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMainPageSelectAiModel == null) {
        break missingId;
      }

      id = R.id.constraintLayoutTextArea;
      ConstraintLayout constraintLayoutTextArea = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutTextArea == null) {
        break missingId;
      }

      // From here the ids use snake_case while the locals use camelCase; the R constant, not the
      // local's name, decides which view is fetched, so a typo in the id picks another view or
      // fails the lookup.
      id = R.id.culture_and_art_1_question;
      AppCompatTextView cultureAndArt1Question = ViewBindings.findChildViewById(rootView, id);
      if (cultureAndArt1Question == null) {
        break missingId;
      }

      id = R.id.culture_and_art_2_question;
      AppCompatTextView cultureAndArt2Question = ViewBindings.findChildViewById(rootView, id);
      if (cultureAndArt2Question == null) {
        break missingId;
      }

      id = R.id.economy_and_business_1_question;
      AppCompatTextView economyAndBusiness1Question = ViewBindings.findChildViewById(rootView, id);
      if (economyAndBusiness1Question == null) {
        break missingId;
      }

      id = R.id.economy_and_business_2_question;
      AppCompatTextView economyAndBusiness2Question = ViewBindings.findChildViewById(rootView, id);
      if (economyAndBusiness2Question == null) {
        break missingId;
      }

      // The declared AppCompatEditText is the cast target, so a plain EditText placed under this
      // id in the layout would be rejected with a ClassCastException at this assignment.
      id = R.id.editTextMainChatSendToolbar;
      AppCompatEditText editTextMainChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (editTextMainChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.education_and_learning_1_question;
      AppCompatTextView educationAndLearning1Question = ViewBindings.findChildViewById(rootView, id);
      if (educationAndLearning1Question == null) {
        break missingId;
      }

      id = R.id.education_and_learning_2_question;
      AppCompatTextView educationAndLearning2Question = ViewBindings.findChildViewById(rootView, id);
      if (educationAndLearning2Question == null) {
        break missingId;
      }

      id = R.id.history_and_archaeology_1_question;
      AppCompatTextView historyAndArchaeology1Question = ViewBindings.findChildViewById(rootView, id);
      if (historyAndArchaeology1Question == null) {
        break missingId;
      }

      id = R.id.history_and_archaeology_2_question;
      AppCompatTextView historyAndArchaeology2Question = ViewBindings.findChildViewById(rootView, id);
      if (historyAndArchaeology2Question == null) {
        break missingId;
      }

      id = R.id.hobbies_and_entertainment_1_question;
      AppCompatTextView hobbiesAndEntertainment1Question = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesAndEntertainment1Question == null) {
        break missingId;
      }

      id = R.id.hobbies_and_entertainment_2_question;
      AppCompatTextView hobbiesAndEntertainment2Question = ViewBindings.findChildViewById(rootView, id);
      if (hobbiesAndEntertainment2Question == null) {
        break missingId;
      }

      // Image views found here and above are each checked individually; finding one image view
      // says nothing about the others, so every id keeps its own null test and break.
      id = R.id.imageViewMainChatVisualizationCircle;
      AppCompatImageView imageViewMainChatVisualizationCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainChatVisualizationCircle == null) {
        break missingId;
      }

      id = R.id.imageViewSelectedAiModelIcon;
      AppCompatImageView imageViewSelectedAiModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSelectedAiModelIcon == null) {
        break missingId;
      }

      id = R.id.linearLayoutMainChatStopVisualization;
      LinearLayoutCompat linearLayoutMainChatStopVisualization = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMainChatStopVisualization == null) {
        break missingId;
      }

      id = R.id.linearLayoutSelectAiTab;
      LinearLayoutCompat linearLayoutSelectAiTab = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutSelectAiTab == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabItem1;
      LinearLayoutCompat linearLayoutTabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTabItem1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabItem2;
      LinearLayoutCompat linearLayoutTabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTabItem2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabItemText1;
      LinearLayoutCompat linearLayoutTabItemText1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTabItemText1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabItemText2;
      LinearLayoutCompat linearLayoutTabItemText2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTabItemText2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTextArea;
      LinearLayoutCompat linearLayoutTextArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTextArea == null) {
        break missingId;
      }

      id = R.id.music_and_cinema_1_question;
      AppCompatTextView musicAndCinema1Question = ViewBindings.findChildViewById(rootView, id);
      if (musicAndCinema1Question == null) {
        break missingId;
      }

      id = R.id.music_and_cinema_2_question;
      AppCompatTextView musicAndCinema2Question = ViewBindings.findChildViewById(rootView, id);
      if (musicAndCinema2Question == null) {
        break missingId;
      }

      id = R.id.progressBarMainChatToolbarSend;
      ProgressBar progressBarMainChatToolbarSend = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMainChatToolbarSend == null) {
        break missingId;
      }

      // The two RecyclerView lookups are independent: finding the files list does not imply the
      // images list exists, and a missing images list still stops the whole bind.
      id = R.id.recyclerViewMainChatMessageAreaFiles;
      RecyclerView recyclerViewMainChatMessageAreaFiles = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainChatMessageAreaFiles == null) {
        break missingId;
      }

      id = R.id.recyclerViewMainChatMessageAreaImages;
      RecyclerView recyclerViewMainChatMessageAreaImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMainChatMessageAreaImages == null) {
        break missingId;
      }

      id = R.id.relativeLayoutAiSelectedTab;
      RelativeLayout relativeLayoutAiSelectedTab = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutAiSelectedTab == null) {
        break missingId;
      }

      id = R.id.science_and_discoveries_1_question;
      AppCompatTextView scienceAndDiscoveries1Question = ViewBindings.findChildViewById(rootView, id);
      if (scienceAndDiscoveries1Question == null) {
        break missingId;
      }

      id = R.id.science_and_discoveries_2_question;
      AppCompatTextView scienceAndDiscoveries2Question = ViewBindings.findChildViewById(rootView, id);
      if (scienceAndDiscoveries2Question == null) {
        break missingId;
      }

      // The result is used as a plain View, so only a missing id can stop the bind at this step;
      // the widget's class never can.
      id = R.id.separatorMainChatSendToolbar;
      View separatorMainChatSendToolbar = ViewBindings.findChildViewById(rootView, id);
      if (separatorMainChatSendToolbar == null) {
        break missingId;
      }

      id = R.id.sports_and_healthy_1_question;
      AppCompatTextView sportsAndHealthy1Question = ViewBindings.findChildViewById(rootView, id);
      if (sportsAndHealthy1Question == null) {
        break missingId;
      }

      id = R.id.sports_and_healthy_2_question;
      AppCompatTextView sportsAndHealthy2Question = ViewBindings.findChildViewById(rootView, id);
      if (sportsAndHealthy2Question == null) {
        break missingId;
      }

      id = R.id.textViewMainChatPro;
      AppCompatTextView textViewMainChatPro = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainChatPro == null) {
        break missingId;
      }

      id = R.id.textViewMainPageSelectedAiModelName;
      AppCompatTextView textViewMainPageSelectedAiModelName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMainPageSelectedAiModelName == null) {
        break missingId;
      }

      id = R.id.travel_and_cultures_1_question;
      AppCompatTextView travelAndCultures1Question = ViewBindings.findChildViewById(rootView, id);
      if (travelAndCultures1Question == null) {
        break missingId;
      }

      // Last of the lookups; reaching the return below means every required view was found, and
      // the id variable is no longer needed.
      id = R.id.travel_and_cultures_2_question;
      AppCompatTextView travelAndCultures2Question = ViewBindings.findChildViewById(rootView, id);
      if (travelAndCultures2Question == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout here, after all lookups; if the layout's root were
      // another class, this cast would throw ClassCastException even though every child view was
      // found. The argument order mirrors the constructor's parameter list one for one.
      return new FragmentMainPageChatBinding((ConstraintLayout) rootView, appCompatImageView3,
          buttonMainChatMessageAddOptions, buttonMainChatMic, buttonMainChatToolbarSend,
          buttonMainChatVisualizationClose, cardViewMainPageSelectedAiModel,
          constraintLayoutMainChatSendToolbar, constraintLayoutMainChatVisualizationArea,
          constraintLayoutMainPageSelectAiModel, constraintLayoutTextArea, cultureAndArt1Question,
          cultureAndArt2Question, economyAndBusiness1Question, economyAndBusiness2Question,
          editTextMainChatSendToolbar, educationAndLearning1Question,
          educationAndLearning2Question, historyAndArchaeology1Question,
          historyAndArchaeology2Question, hobbiesAndEntertainment1Question,
          hobbiesAndEntertainment2Question, imageViewMainChatVisualizationCircle,
          imageViewSelectedAiModelIcon, linearLayoutMainChatStopVisualization,
          linearLayoutSelectAiTab, linearLayoutTabItem1, linearLayoutTabItem2,
          linearLayoutTabItemText1, linearLayoutTabItemText2, linearLayoutTextArea,
          musicAndCinema1Question, musicAndCinema2Question, progressBarMainChatToolbarSend,
          recyclerViewMainChatMessageAreaFiles, recyclerViewMainChatMessageAreaImages,
          relativeLayoutAiSelectedTab, scienceAndDiscoveries1Question,
          scienceAndDiscoveries2Question, separatorMainChatSendToolbar, sportsAndHealthy1Question,
          sportsAndHealthy2Question, textViewMainChatPro, textViewMainPageSelectedAiModelName,
          travelAndCultures1Question, travelAndCultures2Question);
    }
    // Reached only by a break out of the labeled block, with id holding the R constant of the
    // first view not found. getResourceName turns that integer into a readable package:type/entry
    // name for the message, so a number like 2131230800 never reaches the log on its own.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended, for example "Missing
    // required view with ID: " followed by that name; no binding is returned, so callers never see
    // one with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
