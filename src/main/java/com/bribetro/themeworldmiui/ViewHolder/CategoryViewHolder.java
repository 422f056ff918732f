/*
 * Holds one category row: a title, a view-all button and a nested horizontal RecyclerView for that
 * category's themes, each looked up once in the constructor.
 */
package com.bribetro.themeworldmiui.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetro.themeworldmiui.R;

public class CategoryViewHolder extends RecyclerView.ViewHolder {
    public TextView type;
    public ImageView viewAllbtn;

    public RecyclerView category_recyclerView;
    public RecyclerView.LayoutManager manager;
    public CategoryViewHolder(@NonNull View itemView) {
        super(itemView);
        //horizontal linearlayout manager for recyclerview of all the theme data
        manager=new LinearLayoutManager(itemView.getContext(),LinearLayoutManager.HORIZONTAL,false);
        type=itemView.findViewById(R.id.type);

        viewAllbtn=itemView.findViewById(R.id.viewAllBtn);

        category_recyclerView=itemView.findViewById(R.id.rv_themes);
        // Each holder builds its own manager because a LayoutManager can belong to only one
        // RecyclerView at a time, so sharing one across rows would fail.
        category_recyclerView.setLayoutManager(manager);

    }
}
