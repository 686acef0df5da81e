/*
 * Works out how to spend a stock of one Pokemon and its candies around a Lucky Egg. The user picks
 * a Pokemon through a picker dialog on the name field, enters a Pokemon count and a candy count,
 * then presses Calculate. onClick checks that both count fields are filled in. calculate then
 * simulates evolving and transferring, builds text lines and shows them in a ResultDialog. Banner
 * and interstitial ads are loaded in onCreate, and the interstitial is only ever shown from the
 * help icon.
 */
package com.belnelix.calculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The activity itself is the click listener for the Calculate button, and onClick filters on
 * button1's id.
 */
public class LuckyEggsActivity extends Activity implements View.OnClickListener {

	private EditText pokemonCountInput;
	private EditText candyCountInput;
	private TextView pokemonNameView;
	private Button calculateButton;
	private Context context;
	private TextView nameLabel;
	SharedPreferences preferences;
	//just a counter to store
	private int eggCounter;

	InterstitialAd interstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.luckeggs);

		// The activity is kept here so the anonymous touch listener can hand it to the picker
		// builder.
		context = this;

		pokemonCountInput = (EditText) findViewById(R.id.editText2);
		pokemonNameView = (TextView) findViewById(R.id.editText1);
		candyCountInput = (EditText) findViewById(R.id.EditText01);
		nameLabel = (TextView) findViewById(R.id.textView9);
		calculateButton = (Button) findViewById(R.id.button1);
		calculateButton.setOnClickListener(this);

		AdRequest adRequest = new AdRequest.Builder().build();
		// Look up the AdView as a resource and load a request.
		AdView adView = (AdView) this.findViewById(R.id.adView);
		adView.loadAd(adRequest);
		
		//this for interstitial ads
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");		
		interstitialAd.loadAd(adRequest);	
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				
			}
		});
		
		ImageView helpButton = (ImageView)findViewById(R.id.imageView1);
		helpButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				//display ads here
				if (interstitialAd.isLoaded()) {
					// show() runs only once loading has finished; otherwise the help dialog opens
					// with no ad.
					interstitialAd.show();
				}
				showHelpDialog();
			}
		});
		

		pokemonNameView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (event.getAction() == MotionEvent.ACTION_DOWN) {

					// The picker gets pokemonNameView and nameLabel; calculate later reads
					// pokemonNameView's text as the name and its tag as the candy cost.
					Dialog d = new CandyPickerDialog.Builder(context).build(
							v.getLeft(), v.getTop(), "Select", pokemonNameView,
							nameLabel);

					d.getWindow().setBackgroundDrawableResource(
							R.color.app_color);
					d.show();

				}
				// Returning false leaves the touch unconsumed, so the view's own handling still
				// runs after the dialog opens.
				return false;
			}
		});
		
		preferences = getSharedPreferences("_PIDGCALC_", Context.MODE_PRIVATE);
		// The stored counter defaults to 0 when the key is absent.
		eggCounter = preferences.getInt("_counter", 0);
	}

	// check for the click.
	@Override
	public void onClick(View v) {

		if (v.getId() == R.id.button1) {
			// Only blank fields are caught here; zero, non-numeric and oversized values are left
			// to calculate, which then returns without showing anything.
			if (pokemonCountInput.getText().toString().trim().length() == 0
					|| candyCountInput.getText().toString().trim().length() == 0) {
				Toast.makeText(this, "You need to enter value for each field",
						Toast.LENGTH_SHORT).show();
				return;
			}

			calculate();
			// The keyboard is hidden after every non-blank press, even when calculate returned
			// early.
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(candyCountInput.getWindowToken(), 0);
		}
	}

	private void calculate() {

		String pokemonName = pokemonNameView.getText().toString();

		// 12 is kept when there is no tag or its text does not parse as an int.
		int candyCostToEvolve = 12;
		if (pokemonNameView.getTag() != null) {
			try {
				candyCostToEvolve = Integer.parseInt(pokemonNameView.getTag()
						.toString());
			} catch (Exception ex) {
			}
		}

		// Text that is not a number an int holds ends the calculation silently, as counts above
		// 9999 do.
		int pokemonCounter;
		int candyCounter;
		try {
			pokemonCounter = Integer.parseInt(pokemonCountInput.getText()
					.toString());
			candyCounter = Integer
					.parseInt(candyCountInput.getText().toString());
		} catch (NumberFormatException e) {
			return;
		}
 
		// A zero count of either kind also ends here without a dialog.
		if (pokemonCounter > 9999 || candyCounter > 9999 || pokemonCounter == 0
				|| candyCounter == 0)
			return;

		// Number of pokemon evolved
		int numberOfPokemonEvolved = 0;
		// Number of pokemon to transfer before enable the lucky egg
		int numberOfPokemonToTransferBeforeEnableLuckyEgg = 0;

		// Example with cost 12, 10 Pokemon and 30 candies: each evolution spends 12 candies and
		// gives back 1, so phase 1 evolves twice, leaving 8 Pokemon and 8 candies; 8/12 is 0, so
		// it stops.
		boolean evolutionPossible = true;

		// Simulation of evolving: first evolve as long as there are enough
		// candies, then transfer pokemon for candies to evolve the rest.
		while (evolutionPossible) {

			// Phase 1: there are enough candies to
			// evolve pokemon without transfer to optimize the use
			// of the lucky egg
			if (candyCounter / candyCostToEvolve == 0 || pokemonCounter == 0) {
				evolutionPossible = false;
				continue;
			}
			// evolving.
			pokemonCounter -= 1;
			candyCounter = (candyCounter - candyCostToEvolve) + 1;
			// one more pokemon evolved
			numberOfPokemonEvolved += 1;

			// No more pokemon
			if (pokemonCounter == 0)
				break;
		}

		// Phase 2: transfer some pokemon
		// to evolve with the lucky egg. (number of candy needed - pokemon you
		// got) > 0
		while (candyCounter + pokemonCounter >= (candyCostToEvolve + 1)
				&& pokemonCounter != 0) {

			// Each transfer turns one Pokemon into one candy, and the outer condition (candies
			// plus Pokemon at least cost+1) leaves at least one Pokemon to evolve after topping
			// up. In the example, 4 transfers give 4 Pokemon and 12 candies, and one evolution
			// then leaves 3 Pokemon and 1 candy. Since 1+3 < 13 the loop ends with 3 evolved.
			while (candyCounter < candyCostToEvolve) {
				numberOfPokemonToTransferBeforeEnableLuckyEgg += 1;
				pokemonCounter -= 1;
				candyCounter += 1;
			}

			numberOfPokemonEvolved += 1;
			pokemonCounter -= 1;
			candyCounter = candyCounter - candyCostToEvolve;
			candyCounter += 1;
		}

		// So let's compute now some data.

		int numberOfEggs = (numberOfPokemonEvolved * 30) / 60 / 30;
		// The egg count uses integer division, so it gives one egg per full 60 evolutions: 60
		// evolutions make 1800/60/30 = 1, while 59 make 0. time adds half a minute per evolution,
		// rounded to two decimals, so 3 evolutions give 1.5.
		double time = (numberOfPokemonEvolved * 30) / 60.0;
		time = Math.round(time * 100.0) / 100.0;

		String message = "";
		String transferInfo;
		String evolvedInfo;
		String xpInfo;
		String timeInfo;
		String remainingPokemonInfo;
		String remainingCandyInfo;

		// The transfer line stays empty when phase 2 needed no transfers.
		if (numberOfPokemonToTransferBeforeEnableLuckyEgg > 0) {
			transferInfo = "To optimize your XP gain, you should transfer "
					+ numberOfPokemonToTransferBeforeEnableLuckyEgg + " " + pokemonName
					+ "s before using your Lucky Egg";
		} else {
			transferInfo = "";
		}

		evolvedInfo = "Number of " + pokemonName + " evolved : "
				+ numberOfPokemonEvolved;

		xpInfo = "XP gained : "
				+ (numberOfPokemonEvolved * 1000);

		// A time of exactly 1, or anything below it, gets the singular word; the candy line below
		// follows the same rule.
		if (time > 1) {
			timeInfo = "Average Time To Evolve : " + time
					+ " minutes ";
		} else {
			timeInfo = "Average Time To Evolve : " + time
					+ " minute ";
		}

		remainingPokemonInfo = "Remaining " + pokemonName + " : " + pokemonCounter;

		if (candyCounter > 1) {
			remainingCandyInfo = "Remaining Candies : " + candyCounter;
		} else {
			remainingCandyInfo = "Remaining Candy : " + candyCounter;
		}

		// Without a full egg's worth of evolutions, the tip names how many more evolutions would
		// bring time up to 30.
		if (numberOfEggs > 0) {
			message = "Tip:\n" + "You should use "
					+ numberOfEggs + " Lucky Eggs !";
		} else {
			message = "Tip:\n"
					+ "Do not use any Lucky Egg until you got "
					+ this.evolutionsNeeded(time) + " more " + pokemonName + "s to evolve !";
		}

		Dialog d = new ResultDialog.ResultBuilder(this).build(
				calculateButton.getLeft(), calculateButton.getTop(), "Result",
				message, transferInfo, evolvedInfo, xpInfo, timeInfo,
				remainingPokemonInfo, remainingCandyInfo);

		d.getWindow().setBackgroundDrawableResource(R.color.app_color);
		d.show();

	}

	/**
	 * Each evolution adds 0.5 to time, so this rounds up the number of evolutions still missing to
	 * reach 30; for a time of 1.5 it gives ceil(28.5/0.5) = 57.
	 */
	private int evolutionsNeeded(double time) {
		return (int) Math.ceil((30 - time) / 0.5);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	//this is to show the help dialog for lucky egg.
	private void showHelpDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("How to XP gains!!");

        String help = "Maximise your XP gains when using Lucky eggs ! \n\n"+
        		"The best way is to stock up on numerous low cost poke_mons and then activate the lucky egg.\n"+
        		"This calculator will tell you how many XP gains you can get easily !\n\n" +
        		"1. Select the pokemon\n\n2. Enter the number of pokemons you have and candies\n\n3. Click on 'Calculate' to see the result !";
        builder.setMessage(help);
        builder.setPositiveButton("Got it!!", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
