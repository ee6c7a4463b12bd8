// Stand-in for LRecyclerView's OnItemClickListener (library not served): called with the tapped row and its position in the wrapped adapter.
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
