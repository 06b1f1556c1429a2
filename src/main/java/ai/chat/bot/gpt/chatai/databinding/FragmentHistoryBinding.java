/*
 * Binds the views of the fragment_history layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand its root to bind,
 * which looks up each required child by id and passes them to the private constructor; bind can
 * also be called directly on a tree inflated elsewhere. If any required child is absent, no
 * instance is created and bind throws, so a binding that exists always holds all five views.
 */
package ai.chat.bot.gpt.chatai.databinding;

import ai.chat.bot.gpt.chatai.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentHistoryBinding implements ViewBinding {
    /**
     * Root of the layout as cast in bind; kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar progressBarHistory;

    @NonNull
    public final RecyclerView recyclerViewHistoryChats;

    @NonNull
    public final RecyclerView recyclerViewHistoryTabMainSubjects;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshHistory;

    @NonNull
    public final AppCompatTextView textViewHistoryEmpty;

    /**
     * Arguments are positional, and the two RecyclerView parameters share a type, so swapping them
     * at the call in bind would still compile but wire each field to the other list.
     */
    private FragmentHistoryBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar progressBarHistory,
            @NonNull RecyclerView recyclerViewHistoryChats,
            @NonNull RecyclerView recyclerViewHistoryTabMainSubjects,
            @NonNull SwipeRefreshLayout swipeRefreshHistory,
            @NonNull AppCompatTextView textViewHistoryEmpty) {
        this.rootView = rootView;
        this.progressBarHistory = progressBarHistory;
        this.recyclerViewHistoryChats = recyclerViewHistoryChats;
        this.recyclerViewHistoryTabMainSubjects = recyclerViewHistoryTabMainSubjects;
        this.swipeRefreshHistory = swipeRefreshHistory;
        this.textViewHistoryEmpty = textViewHistoryEmpty;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root instead of parent,
        // which is the view bind needs; parent is still passed so layout params are generated for
        // the root.
        View root = inflater.inflate(R.layout.fragment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first child view that is missing.
        int id;
        // Each failed lookup leaves the block early with id naming the view that failed; falling
        // through to the return means all five were found.
        missingId: {
            id = R.id.progressBarHistory;
            ProgressBar progressBarHistory = ViewBindings.findChildViewById(rootView, id);
            if (progressBarHistory == null) {
                break missingId;
            }

            id = R.id.recyclerViewHistoryChats;
            RecyclerView recyclerViewHistoryChats = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistoryChats == null) {
                break missingId;
            }

            id = R.id.recyclerViewHistoryTabMainSubjects;
            RecyclerView recyclerViewHistoryTabMainSubjects = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHistoryTabMainSubjects == null) {
                break missingId;
            }

            id = R.id.swipeRefreshHistory;
            SwipeRefreshLayout swipeRefreshHistory = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshHistory == null) {
                break missingId;
            }

            id = R.id.textViewHistoryEmpty;
            AppCompatTextView textViewHistoryEmpty = ViewBindings.findChildViewById(rootView, id);
            if (textViewHistoryEmpty == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new FragmentHistoryBinding((ConstraintLayout) rootView, progressBarHistory,
                    recyclerViewHistoryChats, recyclerViewHistoryTabMainSubjects,
                    swipeRefreshHistory, textViewHistoryEmpty);
        }
        // Example: if both progressBarHistory and textViewHistoryEmpty are absent, the block exits
        // at the first check, so only the progress bar's resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
