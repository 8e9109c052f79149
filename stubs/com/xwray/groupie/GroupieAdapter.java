// Stand-in for Groupie (com.xwray.groupie), which the registry does not serve: the adapter for any kind of view holder.
package com.xwray.groupie;

public class GroupieAdapter extends GroupAdapter<GroupieViewHolder> {
}
