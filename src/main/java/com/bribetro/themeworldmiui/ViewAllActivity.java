/*
 * Shows one theme category as a three-column grid that stays in step with the Firebase node
 * Themes/<id>/data, where id and the heading text arrive as intent extras. FirebaseRecyclerAdapter
 * maps each child into a Themes object and binds it into a ThemeViewHolder, loading a preview with
 * Picasso and labeling its tier. Tapping a preview packs the theme's fields and derived image and
 * download URLs into an intent that opens ThemeActivity. The loading spinner is hidden once the
 * first item binds.
 */
package com.bribetro.themeworldmiui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.firebase.ui.database.FirebaseRecyclerOptions;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.bribetro.themeworldmiui.Model.Themes;
import com.bribetro.themeworldmiui.ViewHolder.ThemeViewHolder;
import com.squareup.picasso.Picasso;

public class ViewAllActivity extends AppCompatActivity {

    private String id,type;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager manager;
    FirebaseRecyclerAdapter<Themes, ThemeViewHolder> adapter;
    FirebaseDatabase database;
    DatabaseReference reference;
    ProgressBar loadingtheme;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        loadingtheme=findViewById(R.id.loadingThemes);
        Intent getintent=getIntent();
        // The id extra names the child under Themes to list, while type only feeds the heading, so
        // type "Dark" shows "Dark Themes".
        id=getintent.getStringExtra("getid");
        type=getintent.getStringExtra("gettype");
        TextView textView=findViewById(R.id.typeText);
        textView.setText(type+ " Themes");

        //Firebase
        database=FirebaseDatabase.getInstance();
        reference=database.getReference("Themes");

        //Recyclerview
        manager = new GridLayoutManager(this, 3);

        recyclerView = findViewById(R.id.viewallRv);
        recyclerView.setLayoutManager(manager);
        // Children are ordered by their price value, ascending, so cheaper themes come first; the
        // lifecycle owner ties the adapter's listening to this activity's onStart and onStop.
        FirebaseRecyclerOptions<Themes> options = new FirebaseRecyclerOptions.Builder<Themes>()
                .setQuery(reference.child(id).child("data").orderByChild("price"), Themes.class)
                .setLifecycleOwner(this)
                .build();
        adapter = new FirebaseRecyclerAdapter<Themes, ThemeViewHolder>(options) {
            @Override
            protected void onBindViewHolder(@NonNull final ThemeViewHolder holder, int position, @NonNull final Themes model) {
                // This runs on every bind, so the spinner disappears as soon as any item is shown;
                // if the node has no children nothing binds and the spinner stays visible.
                loadingtheme.setVisibility(View.GONE);
                holder.themeName.setText(model.getThemeName());
                // The image path is img4, then blob/main/imgs, the theme name and 1.jpg, fetched
                // raw from the same host and scaled to 250 by 500 pixels.
                Picasso.get().load("https://github.com/"+model.getImg4()+"/blob/main/imgs/"+model.getThemeName()+"/1.jpg?raw=true").
                        resize(250,500). into(holder.preview);
                // The id field holds the price tier, not a key. Any value other than "free" or
                // "paid", a missing id too, shows as Premium.
                holder.themeType.setBackground(null);
                // The background was cleared just above because holders are recycled: without
                // that, a row that once showed Paid would keep the buy drawable for a free or
                // Premium theme.
                if ("free".equals(model.getId())){
                    holder.themeType.setText("free");
                }
                else if ("paid".equals(model.getId())){
                    holder.themeType.setText("Paid");
                    holder.themeType.setBackgroundResource(R.drawable.buy);
                }
                else {
                    holder.themeType.setText("Premium");
                }

                // The listener is replaced on every bind and captures this bind's model, so a
                // recycled holder always opens the theme it currently shows.
                holder.preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent themeIntent=new Intent(ViewAllActivity.this,ThemeActivity.class);
                        themeIntent.putExtra("themeName",model.getThemeName());
                        themeIntent.putExtra("price",model.getPrice());
                        // The .mtz download uses the same img4 prefix but sits at the branch root
                        // as the theme name plus .mtz, not under imgs.
                        themeIntent.putExtra("url","https://github.com/"+model.getImg4()+"/blob/main/"+model.getThemeName()+".mtz?raw=true");
                        themeIntent.putExtra("emuiVersion",model.getEmuiVersion());
                        // img1 to img3 follow the preview pattern with pictures 1, 2 and 3, and
                        // img4 is also sent on its own so the next screen gets the prefix.
                        themeIntent.putExtra("img1","https://github.com/"+model.getImg4()+"/blob/main/imgs/"+model.getThemeName()+"/1.jpg?raw=true");
                        themeIntent.putExtra("img2","https://github.com/"+model.getImg4()+"/blob/main/imgs/"+model.getThemeName()+"/2.jpg?raw=true");
                        themeIntent.putExtra("img3","https://github.com/"+model.getImg4()+"/blob/main/imgs/"+model.getThemeName()+"/3.jpg?raw=true");
                        themeIntent.putExtra("img4",model.getImg4());
                        themeIntent.putExtra("id",model.getId());
                        themeIntent.putExtra("nameid",model.getPreview());
                        // The videoid extra is always present: a record without a videoId sends
                        // the string "no" instead of leaving it null.
                        if(model.getVideoId()==null){
                            themeIntent.putExtra("videoid","no");
                        }
                        else {
                            themeIntent.putExtra("videoid",model.getVideoId());
                        }
                        startActivity(themeIntent);
                    }
                });

            }

            @NonNull
            @Override
            public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // attachToRoot is false because RecyclerView adds the item view itself; the parent
                // is still passed so the XML layout params apply.
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.theme_layout, parent, false);
                return new ThemeViewHolder(view);
            }
        };
        // This starts the Firebase listener right away. Items arrive asynchronously and show once
        // setAdapter below connects the adapter to the grid.
        adapter.startListening();
        adapter.notifyDataSetChanged();
        recyclerView.setAdapter(adapter);

    }
}
