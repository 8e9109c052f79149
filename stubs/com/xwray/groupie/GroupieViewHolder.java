// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: the view holder of an item's view.
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GroupieViewHolder extends RecyclerView.ViewHolder {
    public GroupieViewHolder(View rootView) {
        super(rootView);
    }
}
