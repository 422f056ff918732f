/*
 * Caches the name label, preview image and tier label of one theme_layout grid cell so
 * ViewAllActivity can bind text, images and clicks without repeated lookups.
 */
package com.bribetro.themeworldmiui.ViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bribetro.themeworldmiui.R;

public class ThemeViewHolder extends RecyclerView.ViewHolder{
    public TextView themeName;
    public ImageView preview;
    public TextView themeType;

    public ThemeViewHolder(@NonNull View itemView) {
        super(itemView);
        themeName = itemView.findViewById(R.id.themeName);
        preview = itemView.findViewById(R.id.preview);
        themeType = itemView.findViewById(R.id.themeType);
    }
}
