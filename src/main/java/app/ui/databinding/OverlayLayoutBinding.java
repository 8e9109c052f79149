/*
 * Holds typed references to the title text, content layout and icon views of the overlay layout.
 * inflate attaches the layout's views to the given parent and then calls bind on that parent, so
 * getRoot returns the parent itself rather than a new view. bind looks up each child by id and
 * builds a binding only when all three are found; otherwise it throws.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose views are inflated straight into a parent view.
 */
public final class OverlayLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final AppCompatImageView iconImage;

    private OverlayLayoutBinding(
        @NonNull View rootView,
        @NonNull AppCompatTextView titleText,
        @NonNull ConstraintLayout contentLayout,
        @NonNull AppCompatImageView iconImage
    ) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static OverlayLayoutBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so that, when one fails, it still holds the id of
        // the missing view; the lookups stop at the first failure.
        int id = R.id.title_text;

        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = R.id.content_layout;

            ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout != null) {
                id = R.id.icon_image;
                AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                if (iconImage != null) {
                    return new OverlayLayoutBinding(rootView, titleText, contentLayout, iconImage);
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the last id tried into
        // its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static OverlayLayoutBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The views are added straight to parent with no root of their own, so bind has to search
        // parent for all three views.
        inflater.inflate(R.layout.overlay_layout, parent);

        return bind(parent);
    }
}
