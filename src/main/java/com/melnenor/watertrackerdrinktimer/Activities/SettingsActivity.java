/*
 * Edits two settings held in the default SharedPreferences through DateUtil. The screen loads them
 * into the field and the switch, and Save writes both back and closes.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.util.DateUtil;

import com.melnenor.watertrackerdrinktimer.R;

/** The daily limit, kept as text under "daily_limit", and the reminder switch "notification". */
public class SettingsActivity extends AppCompatActivity {
    public EditText limitEdit;
    public Switch notificationSwitch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        getSupportActionBar().setTitle("Settings");

        limitEdit = findViewById(R.id.limit_edit);
        notificationSwitch = findViewById(R.id.notification_switch);
        // With nothing stored, getString returns null, which leaves the field empty.
        limitEdit.setText(DateUtil.getString(this, "daily_limit"));
        // Reminders count as on until the switch is first saved.
        notificationSwitch.setChecked(DateUtil.getBoolean(this, "notification", true));

        findViewById(R.id.save_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String limit = limitEdit.getText().toString().trim();
                // A blank limit stops the save, so the switch state is not written either until a
                // limit is entered.
                if (limit.isEmpty()) {
                    Toast.makeText(SettingsActivity.this, "Please enter a daily limit", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The limit is kept as the trimmed text, not as a number; apply writes in the
                // background, so finish does not wait for the disk.
                DateUtil.putString(SettingsActivity.this, "daily_limit", limit);
                DateUtil.putBoolean(SettingsActivity.this, "notification", notificationSwitch.isChecked());
                finish();
            }
        });
    }
}
