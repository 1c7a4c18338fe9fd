/*
 * Reads the "SetAppValue" extra, splits it at its last '#', shows the part after as the title and
 * loads the part before into the WebView.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

/**
 * Article screen. Extra "SetAppValue" holds url + "#" + title.
 */
public class KontenActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_konten);

        getSupportActionBar().hide();

        String value = getIntent().getStringExtra("SetAppValue");
        int split = value.lastIndexOf('#');

        TextView textTitle = findViewById(R.id.textTitle);
        textTitle.setText(value.substring(split + 1));

        WebView webKonten = findViewById(R.id.webKonten);
        webKonten.loadUrl(value.substring(0, split));
    }
}
