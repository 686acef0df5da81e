/*
 * Shows a searchable list of reward bundles, each a multi-line text of item names and quantities,
 * and loads a full-screen interstitial ad that appears as soon as it finishes loading. onCreate
 * builds the bundle texts in a fixed order and wraps each in a RewardItem whose label is its
 * position plus two. It hands the list to a RewardAdapter and forwards every search-box edit to
 * the adapter's filter. The lifecycle overrides only call through to Activity.
 */
package com.belnelix.calculation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class RewardActivity extends Activity
{
    private ListView rewardList;
    private Context context;
    private EditText searchBox;
    InterstitialAd interstitial;
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reword_activity);

        // The listener registered below shows this ad as soon as onAdLoaded fires, so it appears
        // without any user action while the activity is open.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        interstitial.setAdListener(new AdListener(){@Override public void onAdLoaded(){interstitial.show();}});

        // The activity is kept as the Context for the adapter built below.
        context=this;
        searchBox = (EditText) findViewById(R.id.search);
        rewardList=(ListView)findViewById(R.id.lw);
        // Order matters here: an entry's label comes from its index, so inserting or removing an
        // entry shifts the labels of every entry after it.
        final List<String> rewards = new ArrayList<String>();
        rewards.add("Poké Ball x10");
        rewards.add("Poké Ball x15");
        // Identical texts, such as this one and the previous entry, are kept as separate entries
        // and still get different labels.
        rewards.add("Poké Ball x15");
        rewards.add("Poké Ball x20\n" +
                "Potion x10\n" +
                "Revive x10\n" +
                "Incense x1");
        rewards.add("Poké Ball x15\n" +
                "Potion x10\n" +
                "Revive x5\n" +
                "Egg Incubator x1");
        rewards.add("Poké Ball x15\n" +
                "Potion x10\n" +
                "Revive x5\n" +
                "Incense x1");
        rewards.add("Poké Ball x15\n" +
                "Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x10\n" +
                "Lure Module x1");
        rewards.add("Poké Ball x15\n" +
                "Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x3\n" +
                "Lucky Egg x1");
        // From this entry on, every fifth entry (labels 10, 15, 20, 25 and 30) lists eight item
        // kinds; the others list five or fewer.
        rewards.add("Poké Ball x20\n" +
                "Super Potion x20\n" +
                "Revive x10\n" +
                "Razz Berry x 10\n" +
                "Incense x1\n" +
                "Lucky Egg x1\n" +
                "Egg Incubator x1\n" +
                "Lure Module x1");
        rewards.add("Poké Ball x15\n" +
                "Super Potion x10\n" +
                "Revive x3\n" +
                "Razz Berry x 3");
        // Entries from here through label 19 give Great Balls; Poké Balls cover labels 2 to 11,
        // and Ultra Balls cover labels 20 to 30.
        rewards.add("Great Ball x20\n" +
                "Super Potion x10\n" +
                "Revive x3\n" +
                "Razz Berry x 3");
        rewards.add("Great Ball x10\n" +
                "Super Potion x10\n" +
                "Revive x3\n" +
                "Razz Berry x 3");
        rewards.add("Great Ball x10\n" +
                "Super Potion x10\n" +
                "Revive x3\n" +
                "Razz Berry x 3");
        rewards.add("Great Ball x15\n" +
                "Hyper Potion x20\n" +
                "Revive x10\n" +
                "Razz Berry x 10\n" +
                "Incense x1\n" +
                "Lucky Egg x1\n" +
                "Egg Incubator x1\n" +
                "Lure Module x1");
        rewards.add("Great Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x5");
        rewards.add("Great Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x5");
        rewards.add("Great Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x5");
        rewards.add("Great Ball x15\n" +
                "Hyper Potion x10\n" +
                "Revive x5\n" +
                "Razz Berry x5");
        rewards.add("Ultra Ball x20\n" +
                "Hyper Potion x20\n" +
                "Revive x20\n" +
                "Razz Berry x20\n" +
                "Incense x2\n" +
                "Lucky Egg x2\n" +
                "Egg Incubator x2\n" +
                "Lure Module x2");
        rewards.add("Ultra Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x10\n" +
                "Razz Berry x10");
        rewards.add("Ultra Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x10\n" +
                "Razz Berry x10");
        rewards.add("Ultra Ball x10\n" +
                "Hyper Potion x10\n" +
                "Revive x10\n" +
                "Razz Berry x10");
        rewards.add("Ultra Ball x15\n" +
                "Hyper Potion x10\n" +
                "Revive x10\n" +
                "Razz Berry x10");
        rewards.add("Ultra Ball x25\n" +
                "Max Potion x20\n" +
                "Revive x15\n" +
                "Razz Berry x15\n" +
                "Incense\n" +
                "Lucky Egg\n" +
                "Egg Incubator x1\n" +
                "Lure Module x1");
        rewards.add("Ultra Ball x10\n" +
                "Max Potion x15\n" +
                "Revive x10\n" +
                "Razz Berry x15");
        rewards.add("Ultra Ball x10\n" +
                "Max Potion x15\n" +
                "Revive x10\n" +
                "Razz Berry x15");
        rewards.add("Ultra Ball x10\n" +
                "Max Potion x15\n" +
                "Revive x10\n" +
                "Razz Berry x15");
        rewards.add("Ultra Ball x10\n" +
                "Max Potion x15\n" +
                "Revive x10\n" +
                "Razz Berry x15");
        // The last entry, labelled 30, is the only one with Max Revive and with three of each
        // boost item.
        rewards.add("Ultra Ball x30\n" +
                "Max Potion x20\n" +
                "Max Revive x20\n" +
                "Razz Berry x 20\n" +
                "Incense x3\n" +
                "Lucky Eggs x3\n" +
                "Egg Incubators x3\n" +
                "Lure Modules x3");
        List<RewardItem> rewardItems = new ArrayList<RewardItem>();
        // With 29 entries, the labels run from "2" for the first to "30" for the last, stored as
        // strings.
        for (int i = 0; i < rewards.size(); i++)
        {
            rewardItems.add(new RewardItem(rewards.get(i), String.valueOf(i+2)));
        }

        final RewardAdapter adapter = new RewardAdapter(context, rewardItems, null, null);
        rewardList.setAdapter(adapter);

        searchBox.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s)
            {
                // Each edit re-filters the adapter with the lowercased box text, so the shown
                // bundles follow what has been typed.
                adapter.filter(searchBox.getText().toString().toLowerCase(Locale.getDefault()));
            }

        });
    }



    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
