/*
 * Gives typed access to the views of the fragment_main_settings layout, whose root is a
 * LinearLayoutCompat. inflate creates the tree and delegates to bind, and bind resolves five child
 * views by id in a fixed order and only then calls the private constructor, so every instance
 * holds non-null references for all of them. A missing child stops construction with an exception
 * naming its resource id.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMainSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final CardView buttonSettingsGetPremium;

    @NonNull
    public final CardView cardViewMainSettingsGetPremium;

    @NonNull
    public final FrameLayout settings;

    @NonNull
    public final AppCompatTextView textViewPremiumCardTitle;

    @NonNull
    public final AppCompatTextView textViewPremiumCardTitleDesc;

    /**
     * The two CardView parameters come first and share a type; their order must match the call in
     * bind, since a swap would still compile.
     */
    private FragmentMainSettingsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull CardView buttonSettingsGetPremium,
            @NonNull CardView cardViewMainSettingsGetPremium,
            @NonNull FrameLayout settings,
            @NonNull AppCompatTextView textViewPremiumCardTitle,
            @NonNull AppCompatTextView textViewPremiumCardTitleDesc) {
        this.rootView = rootView;
        this.buttonSettingsGetPremium = buttonSettingsGetPremium;
        this.cardViewMainSettingsGetPremium = cardViewMainSettingsGetPremium;
        this.settings = settings;
        this.textViewPremiumCardTitle = textViewPremiumCardTitle;
        this.textViewPremiumCardTitleDesc = textViewPremiumCardTitleDesc;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the layout's root rather than parent, and the
        // explicit addView below performs the attach when it is requested.
        View root = inflater.inflate(R.layout.fragment_main_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainSettingsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // The lookups run in field order, so when several views are missing the error names
        // whichever comes first in that order.
        missingId: {
            id = R.id.buttonSettingsGetPremium;
            CardView buttonSettingsGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (buttonSettingsGetPremium == null) {
                break missingId;
            }

            id = R.id.cardViewMainSettingsGetPremium;
            CardView cardViewMainSettingsGetPremium = ViewBindings.findChildViewById(rootView, id);
            if (cardViewMainSettingsGetPremium == null) {
                break missingId;
            }

            // Example: if only settings is missing, the two card lookups succeed, then this one
            // returns null and id still equals R.id.settings at the throw.
            id = R.id.settings;
            FrameLayout settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.textViewPremiumCardTitle;
            AppCompatTextView textViewPremiumCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewPremiumCardTitle == null) {
                break missingId;
            }

            id = R.id.textViewPremiumCardTitleDesc;
            AppCompatTextView textViewPremiumCardTitleDesc = ViewBindings.findChildViewById(rootView, id);
            if (textViewPremiumCardTitleDesc == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root passed in is not a LinearLayoutCompat,
            // even after all five children were found.
            return new FragmentMainSettingsBinding((LinearLayoutCompat) rootView, buttonSettingsGetPremium,
                    cardViewMainSettingsGetPremium, settings, textViewPremiumCardTitle,
                    textViewPremiumCardTitleDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
