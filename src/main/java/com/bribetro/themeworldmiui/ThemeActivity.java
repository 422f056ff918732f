/*
 * Detail screen for one theme, filled only from intent extras: a name, three preview image URLs, a
 * download URL and a video id. The download and video buttons build ACTION_VIEW intents, so
 * whatever app handles the link opens it.
 */
package com.bribetro.themeworldmiui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.squareup.picasso.Picasso;

public class ThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme);
        Intent getintent=getIntent();
        ((TextView) findViewById(R.id.themeName)).setText(getintent.getStringExtra("themeName"));
        // The extras "img1" to "img3" feed these views in order; the "+1" is there because the
        // extra names count from 1 while the array counts from 0.
        int[] images={R.id.img1,R.id.img2,R.id.img3};
        for (int i=0;i<images.length;i++) Picasso.get().load(getintent.getStringExtra("img"+(i+1))).into((ImageView) findViewById(images[i]));
        // The "url" extra is read when the button is clicked, not in onCreate, and it is parsed as
        // a Uri as it stands.
        findViewById(R.id.download).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getintent.getStringExtra("url")))));
        String videoid=getintent.getStringExtra("videoid");
        // The value "no" hides the video button. Any other id is appended to a YouTube watch link.
        // The extra must be present, because a missing one gives null and equals would then throw.
        if (videoid.equals("no")) findViewById(R.id.video).setVisibility(View.GONE);
        else findViewById(R.id.video).setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v="+videoid))));
    }
}
