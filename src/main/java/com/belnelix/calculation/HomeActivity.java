package com.belnelix.calculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Start screen: each button opens one tool screen, and the info icon may show an interstitial
 * before the about dialog.
 */
public class HomeActivity extends Activity {

	/** Button to get to evolve pokemon options **/
	Button evolveButton;
	/** Button to get to lucky egg options **/
	Button luckyEggsButton;
	/** Button to get to pokemon weaknesses **/
	Button weaknessButton;
	/** Button to reward **/
	Button rewardButton;
	
	AdView bannerAd;
	
	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.home_activity);

		// We get the buttons from our XML layout to which we can attach
		// listeners
		evolveButton = (Button) findViewById(R.id.button1);
		luckyEggsButton = (Button) findViewById(R.id.Button03);
		weaknessButton = (Button) findViewById(R.id.Button02);
		rewardButton = (Button) findViewById(R.id.Button01);

		// One request object is shared by the banner and the interstitial load.
		AdRequest adRequest = new AdRequest.Builder().build();
		// Look up the AdView as a resource and load a request.
		bannerAd = (AdView) this.findViewById(R.id.adView);
		bannerAd.loadAd(adRequest);
		
		//this for interstitial ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
		interstitialAd.loadAd(adRequest);	
		// The listener body is empty, so the interstitial is not reloaded after being shown; later
		// taps show it only while isLoaded() is true.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				
			}
		});
		
		// imageview and show dialog
		ImageView infoButton = (ImageView) findViewById(R.id.imageView1);
		infoButton.setOnClickListener(new View.OnClickListener() {

			// The ad is shown first, then the dialog is created, so the dialog may end up beneath
			// the ad.
			@Override
			public void onClick(View v) {
				//display ads here
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				}				
				showAboutDialog();
			}
		});
		
		// Listener for the evolve button
		evolveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each navigation starts a new activity and leaves this one in the back stack.
				Intent intent = new Intent(HomeActivity.this,
						EvalutionActivity.class);
				startActivity(intent);
			}
		});

		// Listener for the lucky eggs button
		luckyEggsButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,
						LuckyEggsActivity.class);
				startActivity(intent);
			}
		});

		// Listener for the weakness button
		weaknessButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,
						WeaknessActivity.class);
				startActivity(intent);
			}
		});

		// Listener for the reward button.
		rewardButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(HomeActivity.this,
						RewardActivity.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * Protected so a subclass can replace the about dialog.
	 */
	protected void showAboutDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("About Us!!");
        
        String msg = "This is support application for Pokemon Go. This is fan made app to help you use Pokemon Go." +
        		"\n\nIf you do not userstand? How to use then please find info button on every page and uderstand it otherwise contact us. " +
        		"Please do not hesitate to rate the app." +
        		"\n\nThanks for supoort.";

        builder.setMessage(msg);
        builder.setPositiveButton("Got it!!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
