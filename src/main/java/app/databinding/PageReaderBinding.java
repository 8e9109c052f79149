/*
 * Binds the page reader screen, a RelativeLayout root holding seventeen required child views.
 * inflate and inflateInto build the view tree and pass its root to bind, which looks up each child
 * by id, casts it to its widget type and builds one PageReaderBinding. Callers then reach the
 * widgets through the public final fields and the root through getRoot. Binding is all or nothing:
 * the first child missing in bind's lookup order ends it with a NullPointerException that names
 * that child's resource id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.slider.Slider;

import app.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PageReaderBinding implements ViewBinding {

    /**
     * The same object getRoot returns; bind fills it with the inflated root itself, cast to
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final ImageView forwardButton;

    @NonNull
    public final ImageView refreshButton;

    @NonNull
    public final ImageView menuButton;

    @NonNull
    public final EditText pageInput;

    @NonNull
    public final FrameLayout toolbarContainer;

    @NonNull
    public final LinearLayout topBar;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final TextView pageCountView;

    @NonNull
    public final ImageView bookmarkButton;

    @NonNull
    public final EditText noteInput;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final Slider brightnessSlider;

    @NonNull
    public final TextView statusView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Stores the views as given without checking them. bind is the path that fills every argument
     * from one root after checking each lookup for null.
     */
    public PageReaderBinding(@NonNull RelativeLayout rootView,
        @NonNull EditText searchInput,
        @NonNull ImageView backButton,
        @NonNull ImageView forwardButton,
        @NonNull ImageView refreshButton,
        @NonNull ImageView menuButton,
        @NonNull EditText pageInput,
        @NonNull FrameLayout toolbarContainer,
        @NonNull LinearLayout topBar,
        @NonNull LinearLayout bottomBar,
        @NonNull TextView pageCountView,
        @NonNull ImageView bookmarkButton,
        @NonNull EditText noteInput,
        @NonNull ImageView shareButton,
        @NonNull RecyclerView contentList,
        @NonNull Slider brightnessSlider,
        @NonNull TextView statusView,
        @NonNull SwipeRefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.backButton = backButton;
        this.forwardButton = forwardButton;
        this.refreshButton = refreshButton;
        this.menuButton = menuButton;
        this.pageInput = pageInput;
        this.toolbarContainer = toolbarContainer;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        this.pageCountView = pageCountView;
        this.bookmarkButton = bookmarkButton;
        this.noteInput = noteInput;
        this.shareButton = shareButton;
        this.contentList = contentList;
        this.brightnessSlider = brightnessSlider;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull 
    public RelativeLayout getRoot() {
        return rootView;
    }




    /**
     * With no parent, the inflater has no container to build layout parameters from, and the root
     * stays detached until the caller adds it somewhere.
     */
    @NonNull 
    public static PageReaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }




    @NonNull
    public static PageReaderBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent only supplies layout parameters here. Attachment is done below by hand so the
        // inflater returns the screen's own root rather than the parent.
        View rootView = inflater.inflate(AppResources.Layout.pageReader, root, false);
        // addView is called on root, so passing attachToRoot as true requires a non-null root.
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }




    @NonNull 
    public static PageReaderBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the failure path after the block can report exactly
        // which view was absent.
        int id;
        missingId: {
            // findChildViewById searches the descendants of rootView and returns the first match
            // in child order. If rootView is not a ViewGroup, every lookup returns null and
            // searchInput is the one reported.
            id = AppResources.Id.searchInput;
            // A view found under this id but of another class fails the cast with a
            // ClassCastException, not with the missing-view exception.
            EditText searchInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            id = AppResources.Id.backButton;
            ImageView backButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = AppResources.Id.forwardButton;
            ImageView forwardButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (forwardButton == null) {
                break missingId;
            }

            id = AppResources.Id.refreshButton;
            ImageView refreshButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            id = AppResources.Id.menuButton;
            ImageView menuButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (menuButton == null) {
                break missingId;
            }

            id = AppResources.Id.pageInput;
            EditText pageInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (pageInput == null) {
                break missingId;
            }

            id = AppResources.Id.toolbarContainer;
            FrameLayout toolbarContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = AppResources.Id.topBar;
            LinearLayout topBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = AppResources.Id.bottomBar;
            LinearLayout bottomBar = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = AppResources.Id.pageCountView;
            TextView pageCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageCountView == null) {
                break missingId;
            }

            id = AppResources.Id.bookmarkButton;
            ImageView bookmarkButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bookmarkButton == null) {
                break missingId;
            }

            id = AppResources.Id.noteInput;
            EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (noteInput == null) {
                break missingId;
            }

            id = AppResources.Id.shareButton;
            ImageView shareButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (shareButton == null) {
                break missingId;
            }

            id = AppResources.Id.contentList;
            RecyclerView contentList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (contentList == null) {
                break missingId;
            }

            id = AppResources.Id.brightnessSlider;
            Slider brightnessSlider = (Slider) ViewBindings.findChildViewById(rootView, id);
            if (brightnessSlider == null) {
                break missingId;
            }

            id = AppResources.Id.statusView;
            TextView statusView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The swipe refresh layout is looked up under the readerRefreshLayout id but stored in
            // the field named refreshLayout.
            id = AppResources.Id.readerRefreshLayout;
            SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root is cast only after all seventeen children are found. A root that is not a
            // RelativeLayout therefore fails here with a ClassCastException even when every lookup
            // succeeded.
            return new PageReaderBinding((RelativeLayout) rootView, searchInput, backButton, forwardButton, refreshButton, menuButton, pageInput, toolbarContainer, topBar, bottomBar, pageCountView, bookmarkButton, noteInput, shareButton, contentList, brightnessSlider, statusView, refreshLayout);
        }
        // Turns the numeric id into its full resource name for the message. For example, if every
        // view up to pageCountView is found but bookmarkButton is absent, id still holds the
        // bookmarkButton id and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
