/*
 * Binds the item layout. inflate and inflateInto build the view tree and hand its root to bind,
 * which looks up three required text views by id and wraps them, with the root, in an ItemBinding
 * whose fields never change afterwards. If a view is absent, binding stops with an exception
 * naming that view's resource id, so callers get either a complete binding or none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.AppResources;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final RelativeLayout contentView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView detailView;

    public ItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView titleView,
        @NonNull RelativeLayout contentView, @NonNull TextView subtitleView,
        @NonNull TextView detailView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.contentView = contentView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
    }

    @Override
    @NonNull 
    public RelativeLayout getRoot() {
        return rootView;
    }




    @NonNull 
    public static ItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateInto(inflater, null, false);
    }




    /**
     * Passing root lets the inflater build layout parameters from that parent. Attaching by hand
     * keeps the return value as the inflated view rather than the parent, so bind always receives
     * the item's own root.
     */
    @NonNull
    public static ItemBinding inflateInto(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        View rootView = inflater.inflate(AppResources.Layout.item, root, false);
        if (attachToRoot) {
            root.addView(rootView);
        }
        return bind(rootView);
    }




    @NonNull 
    public static ItemBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break out of the block it still names
        // the view that was missing.
        int id;
        // Lookups run in the order titleView, subtitleView, detailView and stop at the first
        // absent one. If titleView is found but subtitleView is not, the exception reports the
        // subtitle id and detailView is never looked up.
        missingId: {
            id = AppResources.Id.itemTitleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // The root view doubles as the content container
            RelativeLayout contentView = (RelativeLayout) rootView;

            id = AppResources.Id.subtitleView;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleView == null) {
                break missingId;
            }

            id = AppResources.Id.detailView;
            TextView detailView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailView == null) {
                break missingId;
            }

            return new ItemBinding(contentView, titleView, contentView, subtitleView, detailView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
