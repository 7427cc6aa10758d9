/*
 * Lets the user pick a glass. Each change in GlassViewModel's glass list refills the single-choice
 * list in the same order, so list row i and glasses.get(i) are always the same glass. A tap stores
 * that size as text under "selected_value1", sets the status flag on the tapped glass only, and
 * closes the screen. The add button inserts an unselected glass of the typed size, and a native
 * banner ad loads alongside, with its events going to SelectGlassAdListener.
 */
package com.melnenor.watertrackerdrinktimer.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import app.ads.SelectGlassAdListener;
import app.ads2.AdBannerManager;
import app.model.Glass;
import app.util.DateUtil;
import app.viewmodel.GlassViewModel;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;
import com.melnenor.watertrackerdrinktimer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the glasses, smallest first. The one tapped becomes the glass size on Home and is saved
 * as the chosen glass; a glass of a typed size can be added.
 */
public class SelectGlassActivity extends AppCompatActivity {
    public GlassViewModel glassViewModel;
    public List<Glass> glasses = new ArrayList<>();
    public ListView glassList;
    public ArrayAdapter<String> glassAdapter;

    public LinearLayout adContainer;
    public NativeAdLayout adLayout;
    public NativeBannerAd bannerAd;
    public AdBannerManager adBannerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_glass);
        getSupportActionBar().setTitle("Select Glass");

        adBannerManager = new AdBannerManager(this);
        bannerAd = new NativeBannerAd(this, getString(R.string.FacebookNativeBannerId));
        bannerAd.setAdListener(new SelectGlassAdListener(this));
        bannerAd.loadAd();

        glassList = findViewById(R.id.glass_list);
        // The adapter starts empty; the observer below fills its rows.
        glassAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, new ArrayList<String>());
        glassList.setAdapter(glassAdapter);

        glassViewModel = DateUtil.viewModelProvider(this).get(GlassViewModel.class);
        glassViewModel.glassesLiveData.observe(this, new Observer<List<Glass>>() {
            @Override
            public void onChanged(List<Glass> list) {
                // The list is kept so that a click position can be mapped back to its Glass.
                glasses = list;
                glassAdapter.clear();
                for (int i = 0; i < list.size(); i++) {
                    glassAdapter.add(list.get(i).size + " ml");
                    // In single-choice mode, checking one row unchecks the others, so if several
                    // glasses have status set, only the last of them shows as checked.
                    glassList.setItemChecked(i, list.get(i).status);
                }
            }
        });

        glassList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Glass chosen = glasses.get(position);
                DateUtil.putString(SelectGlassActivity.this, "selected_value1", String.valueOf(chosen.size));
                // Only glasses whose status must change are written. For example, with sizes 100
                // (selected), 200 and 300, tapping 300 sets 100 to false and 300 to true and
                // leaves 200 alone, so two update tasks run.
                for (Glass glass : glasses) {
                    if (glass.status != (glass == chosen)) {
                        glass.status = glass == chosen;
                        glassViewModel.new UpdateGlassTask(glassViewModel.dao).execute(glass);
                    }
                }
                finish();
            }
        });

        final EditText sizeEdit = findViewById(R.id.glass_size);
        findViewById(R.id.add_glass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String size = sizeEdit.getText().toString().trim();
                // An empty or blank field only shows a toast and adds nothing.
                if (size.isEmpty()) {
                    Toast.makeText(SelectGlassActivity.this, "Please enter a glass size", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The trimmed text is parsed as an int for the new glass, which starts with status
                // false; the field is then cleared for the next entry.
                glassViewModel.new InsertGlassTask(glassViewModel.dao).execute(new Glass(Integer.parseInt(size), false));
                sizeEdit.setText("");
            }
        });
    }
}
