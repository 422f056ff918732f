/*
 * Shows a list of theme categories read from the database node "Themes", and each category row
 * holds its own nested list of that category's themes ordered by price. The outer adapter keeps
 * each child as a raw snapshot. It reads the child's "type" for the row header and passes the
 * child's key and type to ViewAllActivity when "view all" is pressed. The inner adapter maps each
 * entry under "data" into Themes and loads its first preview image with Picasso. Both adapters
 * take the activity as lifecycle owner, so FirebaseUI starts and stops their listening with the
 * activity and no manual startListening call is needed.
 */
package com.bribetro.themeworldmiui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;
import com.bribetro.themeworldmiui.Model.Themes;
import com.bribetro.themeworldmiui.ViewHolder.CategoryViewHolder;
import com.bribetro.themeworldmiui.ViewHolder.ThemeViewHolder;
import com.squareup.picasso.Picasso;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The parser is the identity lambda, so each item stays a DataSnapshot and the bind step
        // can read its children as well as its key and reference.
        FirebaseRecyclerAdapter<DataSnapshot, CategoryViewHolder> adapter = new FirebaseRecyclerAdapter<DataSnapshot, CategoryViewHolder>(
                new FirebaseRecyclerOptions.Builder<DataSnapshot>().setQuery(FirebaseDatabase.getInstance().getReference("Themes"), snapshot -> snapshot).setLifecycleOwner(this).build()) {
            @Override
            protected void onBindViewHolder(CategoryViewHolder holder, int position, DataSnapshot model) {
                String type=model.child("type").getValue(String.class);
                holder.type.setText(type);
                // The extras are the child's key (for example "dark") as "getid" and its type text
                // as "gettype"; the same two extras are what the tests use to open
                // ViewAllActivity.
                holder.viewAllbtn.setOnClickListener(v -> startActivity(new Intent(MainActivity.this,ViewAllActivity.class)
                        .putExtra("getid",model.getKey()).putExtra("gettype",type)));
                // A new inner adapter is built on each bind, also when a recycled row is rebound
                // to another category. It queries this category's "data" children, sorted by their
                // "price" field.
                FirebaseRecyclerAdapter<Themes, ThemeViewHolder> themes = new FirebaseRecyclerAdapter<Themes, ThemeViewHolder>(new FirebaseRecyclerOptions.Builder<Themes>()
                        .setQuery(model.getRef().child("data").orderByChild("price"), Themes.class).setLifecycleOwner(MainActivity.this).build()) {
                    @Override
                    protected void onBindViewHolder(ThemeViewHolder holder, int position, Themes model) {
                        holder.themeName.setText(model.getThemeName());
                        // The image path is built from img4, then "blob/main/imgs", the theme name
                        // and "1.jpg" with raw=true, so only the first image of each theme is
                        // shown here; it is resized to 250 by 500 before display.
                        Picasso.get().load("https://github.com/"+model.getImg4()+"/blob/main/imgs/"+model.getThemeName()+"/1.jpg?raw=true").
                                resize(250,500). into(holder.preview);
                    }

                    @Override
                    public ThemeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                        return new ThemeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_layout, parent, false));
                    }
                };
                holder.category_recyclerView.setAdapter(themes);
            }

            @Override
            public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The row layout inflated here must provide the header text, the view-all button
                // and the nested RecyclerView that CategoryViewHolder exposes.
                return new CategoryViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.category_layout, parent, false));
            }
        };
        ((RecyclerView) findViewById(R.id.categoryRv)).setAdapter(adapter);
    }
}
