/*
 * Shows a random four-digit code; each press of the check button compares the typed text with it,
 * opening PictureList and closing this screen on a match or showing a toast otherwise. The code is
 * drawn once per onCreate and held in a public field.
 */
package com.dornelio.freebudokaitenkaichi3.tricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import java.util.Random;

/**
 * Check screen before the list. It shows a four digit code and opens PictureList once the same
 * code is typed.
 */
public class CapcayActivity extends AppCompatActivity {

    public String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capcay);

        getSupportActionBar().hide();

        final EditText inputCode = findViewById(R.id.inputCode);
        TextView textCode = findViewById(R.id.textCode);

        // nextInt(10000) gives 0 to 9999 and %04d pads to four digits, so 42 is shown as "0042"
        // and must be typed with its zeros.
        code = String.format("%04d", new Random().nextInt(10000));
        textCode.setText(code);

        findViewById(R.id.btnCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact match with no trimming, so empty or padded input fails.
                if (inputCode.getText().toString().equals(code)) {
                    Intent intent = new Intent(CapcayActivity.this, PictureList.class);
                    startActivity(intent);
                    finish();
                }else {
                    Toast.makeText(getApplicationContext(), "Wrong code", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
