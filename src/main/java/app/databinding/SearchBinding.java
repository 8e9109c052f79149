/*
 * Binds the search screen. inflate and inflateInto create the view tree and hand its root to bind,
 * which resolves twenty required child views by id in a fixed order. bind packs them, with the
 * RelativeLayout root, into one SearchBinding of public final fields. If any lookup finds nothing,
 * bind throws a NullPointerException naming the first absent id instead of returning a partial
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds references to every bound view for as long as the binding is kept, so a binding that
 * outlives its screen also keeps the whole view tree reachable.
 */
public final class SearchBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind fills it with the inflated root itself.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout headerBar;

    @NonNull
    public final RecyclerView resultList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final EditText queryInput;

    @NonNull
    public final ImageView clearButton;

    @NonNull
    public final ImageView filterButton;

    @NonNull
    public final ImageView sortButton;

    @NonNull
    public final FrameLayout filterContainer;

    @NonNull
    public final LinearLayout chipRow;

    @NonNull
    public final LinearLayout footerBar;

    @NonNull
    public final TextView countView;

    @NonNull
    public final ImageView voiceButton;

    @NonNull
    public final EditText hintInput;

    @NonNull
    public final ImageView searchButton;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout emptyContainer;

    @NonNull
    public final RecyclerView suggestionList;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Takes the root plus the twenty children in the same order bind passes them. The views are
     * assigned unchecked, so direct callers have to supply views from one tree themselves.
     */
    public SearchBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headerBar,
        @NonNull RecyclerView resultList, @NonNull TextView titleView,
        @NonNull EditText queryInput, @NonNull ImageView clearButton,
        @NonNull ImageView filterButton, @NonNull ImageView sortButton,
        @NonNull FrameLayout filterContainer, @NonNull LinearLayout chipRow,
        @NonNull LinearLayout footerBar, @NonNull TextView countView,
        @NonNull ImageView voiceButton, @NonNull EditText hintInput,
        @NonNull ImageView searchButton, @NonNull SwipeRefreshLayout refreshLayout,
        @NonNull View divider, @NonNull RelativeLayout emptyContainer,
        @NonNull RecyclerView suggestionList, @NonNull TextView messageView,
        @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.headerBar = headerBar;
        this.resultList = resultList;
        this.titleView = titleView;
        this.queryInput = queryInput;
        this.clearButton = clearButton;
        this.filterButton = filterButton;
        this.sortButton = sortButton;
        this.filterContainer = filterContainer;
        this.chipRow = chipRow;
        this.footerBar = footerBar;
        this.countView = countView;
        this.voiceButton = voiceButton;
        this.hintInput = hintInput;
        this.searchButton = searchButton;
        this.refreshLayout = refreshLayout;
        this.divider = divider;
        this.emptyContainer = emptyContainer;
        this.suggestionList = suggestionList;
        this.messageView = messageView;
        this.progressBar = progressBar;
    }

    /**
     * Returns the root typed as RelativeLayout, a narrower type than the View that ViewBinding
     * requires.
     */
    @Override
    @NonNull 
    public RelativeLayout getRoot() {
        return rootView;
    }




    /**
     * Shorthand for inflateInto with no parent and no attaching, so the returned root lacks
     * parent-derived layout parameters.
     */
    @NonNull 
    public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }




    @NonNull
    public static SearchBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false makes the inflater return the search layout's own
        // root; the parent, when given, only supplies layout parameters.
        View rootView = inflater.inflate(AppResources.Layout.search, root, false);
        // addView is called on root here, so attachToRoot true requires a non-null root.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }




    @NonNull 
    public static SearchBinding bind(@NonNull View rootView) {
        // Set before each lookup so that, after a break, it holds the id of the view that was not
        // found.
        int id;
        missingId: {
            // Each lookup searches the root's descendants for the id. It returns null if none
            // matches, or if the root is not a ViewGroup, in which case headerBar is the view
            // reported missing.
            id = AppResources.Id.headerBar;
            LinearLayout headerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = AppResources.Id.resultList;
            RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (resultList == null) {
                break missingId;
            }

            // The title is resolved through the searchTitleView id but kept in the field
            // titleView.
            id = AppResources.Id.searchTitleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first null, so later views are never looked up. A layout missing
            // both the title and progressBar reports only the title id.
            if (titleView == null) {
                break missingId;
            }

            id = AppResources.Id.queryInput;
            EditText queryInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (queryInput == null) {
                break missingId;
            }

            id = AppResources.Id.clearButton;
            ImageView clearButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (clearButton == null) {
                break missingId;
            }

            id = AppResources.Id.filterButton;
            ImageView filterButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (filterButton == null) {
                break missingId;
            }

            id = AppResources.Id.sortButton;
            ImageView sortButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (sortButton == null) {
                break missingId;
            }

            id = AppResources.Id.filterContainer;
            FrameLayout filterContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (filterContainer == null) {
                break missingId;
            }

            id = AppResources.Id.chipRow;
            LinearLayout chipRow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (chipRow == null) {
                break missingId;
            }

            id = AppResources.Id.footerBar;
            LinearLayout footerBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (footerBar == null) {
                break missingId;
            }

            id = AppResources.Id.countView;
            TextView countView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countView == null) {
                break missingId;
            }

            id = AppResources.Id.voiceButton;
            ImageView voiceButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (voiceButton == null) {
                break missingId;
            }

            id = AppResources.Id.hintInput;
            EditText hintInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (hintInput == null) {
                break missingId;
            }

            id = AppResources.Id.searchButton;
            ImageView searchButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (searchButton == null) {
                break missingId;
            }

            // The refresh layout is resolved through searchRefreshLayout and kept in the field
            // refreshLayout.
            id = AppResources.Id.searchRefreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = AppResources.Id.divider;
            // No cast here: divider keeps the plain View type, so any widget class under this id
            // satisfies bind.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = AppResources.Id.emptyContainer;
            RelativeLayout emptyContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyContainer == null) {
                break missingId;
            }

            id = AppResources.Id.suggestionList;
            RecyclerView suggestionList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (suggestionList == null) {
                break missingId;
            }

            id = AppResources.Id.messageView;
            TextView messageView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (messageView == null) {
                break missingId;
            }

            id = AppResources.Id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root cast comes last, after all twenty lookups. A root of another class raises a
            // ClassCastException rather than the missing-view message.
            return new SearchBinding((RelativeLayout) rootView, headerBar, resultList, titleView, queryInput, clearButton, filterButton, sortButton, filterContainer, chipRow, footerBar, countView, voiceButton, hintInput, searchButton, refreshLayout, divider, emptyContainer, suggestionList, messageView, progressBar);
        }
        // getResourceName gives the full package, type and entry name of the id, so the message
        // identifies the absent view without showing only a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
