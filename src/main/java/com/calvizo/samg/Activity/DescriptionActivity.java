/*
 * Shows the "title" and "step" extras in two text views under a loaded banner; an absent extra
 * arrives as null, which a TextView shows as empty text.
 */
package com.calvizo.samg.Activity;

import android.os.Bundle;
import android.widget.TextView;

import com.calvizo.samg.R;

import app.ads.base.AdBaseActivity;

public class DescriptionActivity extends AdBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_description);

        loadBanner(this, findViewById(R.id.banner));

        ((TextView) findViewById(R.id.tvdescription)).setText(getIntent().getStringExtra("step"));
        ((TextView) findViewById(R.id.tvtitle)).setText(getIntent().getStringExtra("title"));
    }

}
