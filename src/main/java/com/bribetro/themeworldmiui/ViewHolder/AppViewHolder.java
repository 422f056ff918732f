/*
 * Holds the ImageView with id appicon from an inflated item, looked up once so an adapter can set
 * its image directly.
 */
package com.bribetro.themeworldmiui.ViewHolder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetro.themeworldmiui.R;

public class AppViewHolder extends RecyclerView.ViewHolder {

    public ImageView img;
    public AppViewHolder(@NonNull View itemView) {
        super(itemView);
        img=itemView.findViewById(R.id.appicon);


    }
}
