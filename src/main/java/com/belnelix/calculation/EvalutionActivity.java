package com.belnelix.calculation;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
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

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EvalutionActivity extends Activity {

	EditText valueField;
	Button calculateButton;
	private DataLoader evolutionData;
	private TextView pokemonNameView;
	private TextView evolveText1, evolveText2, evolveText3;
	private TextView evolveResult1, evolveResult2, evolveResult3;
	private JSONArray pokemonNames;
	private JSONObject evolutionJson;

	InterstitialAd interstitialAd;

	private static int clickCount = 0;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		pokemonNameView = (TextView) findViewById(R.id.editText1);
		valueField = (EditText) findViewById(R.id.editText2);
		calculateButton = (Button) findViewById(R.id.button1);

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
		
		
		ImageView infoButton = (ImageView) findViewById(R.id.imageView1);
		infoButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showInfoDialog();
			}
		});

		evolveText1 = (TextView) findViewById(R.id.textView3);
		evolveText2 = (TextView) findViewById(R.id.textView5);
		evolveText3 = (TextView) findViewById(R.id.textView7);
		evolveResult1 = (TextView) findViewById(R.id.textView2);
		evolveResult2 = (TextView) findViewById(R.id.textView4);
		evolveResult3 = (TextView) findViewById(R.id.textView6);

		calculateButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The counter is static, so it survives across instances of this screen; the
				// interstitial is tried on every fourth press, and the count resets even when no
				// ad is loaded.
				if (clickCount == 3) {
					//display ads here
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();
					}
					//reset count
					clickCount = 0;					
				} else {
					//count++
					clickCount++;
				}
				
				
				// A zero or blank CP, or no pick yet, is rejected before calculate(); note the press
				// still advances the ad counter.
				if (valueField.getText().toString().trim().equals("0") || valueField.getText().toString().trim().length() == 0 || pokemonNameView.getTag() == null) {
					Toast.makeText(EvalutionActivity.this,
							"Please enter a value for each field",
							Toast.LENGTH_SHORT).show();
					return;
				}
				calculate();
			}
		});

		pokemonNameView.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					Dialog d = new PokemonDialog.PickerBuilder(
							EvalutionActivity.this).build(

					v.getLeft(), v.getTop(), "Select",
							EvalutionActivity.this.pokemonNameView,
							EvalutionActivity.this.pokemonNameView,
							EvalutionActivity.this.pokemonNames);

					d.getWindow().setBackgroundDrawableResource(
							R.color.app_color);
					d.show();
				}

				return false;
			}
		});

		// A load failure is only printed, leaving pokemonNames and evolutionData possibly null;
		// the picker and computeEvolution then depend on those fields.
		try {
			evolutionData = DataLoader.getInstance();
			evolutionData.load(this);
			pokemonNames = evolutionData.getPokemon();

		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		}

	}

	/**
	 * getTag() is set by the picker; onClick calls this only after a pick. A CP too large for an
	 * int shows no result.
	 */
	private void calculate() {

		try {			
			computeEvolution(pokemonNameView.getText().toString(), pokemonNameView.getTag().toString());
			final InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		    imm.hideSoftInputFromWindow(valueField.getWindowToken(), 0);
		} catch (JSONException e) {

		} catch (NumberFormatException e) {

		}		
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// noinspection SimplifiableIfStatement
		if (id == R.id.action_settings) {
			return true;
		}

		return super.onOptionsItemSelected(item);
	}	

	/**
	 * evolutionStage is an "@"-separated chain of names; step 0 looks up the multiplier by
	 * pokemonName, step i by evolution[i - 1]. The returned string is always empty.
	 */
	public String computeEvolution(String pokemonName, String evolutionStage)
			throws JSONException {

		evolutionJson = evolutionData.getMultiplier();

		// Example: "B@C" gives two steps, filling at most the first two result sections; only
		// three sections exist, so steps past index 2 compute but show nothing.
		String[] evolution = evolutionStage.split("@");

		// different values if there are multiple mults
		String result = "";
		// A multiplier is either one number or a bracketed pair such as "[1.5,1.8]"; brackets are
		// stripped below before parsing.
		String cp_multipler = "";
		String originalPokemonCp = valueField.getText().toString();
		// current cp values, carried over from one evolution to the next
		String firstValue = originalPokemonCp;
		// firstValue and secondValue carry the low and high ends forward, so each later step
		// multiplies the previous result, not the original CP.
		String secondValue = originalPokemonCp;
		// Clear all sections so a shorter chain leaves none of the last result.
		for (TextView view : new TextView[] { evolveText1, evolveText2, evolveText3, evolveResult1, evolveResult2, evolveResult3 })
			view.setText("");
		int i;
		for (i = 0; i < evolution.length; i++) {
			// Reset so a failed lookup on step 0 leaves an empty multiplier and the step is
			// skipped instead of reusing the last one.
			cp_multipler = "";
			// first mult = pokemonName.
			if (i == 0) {
				try {
					cp_multipler = evolutionJson.getString(pokemonName);
				} catch (JSONException e) {

				}
			} else {
				// get the evolution mult
				cp_multipler = evolutionJson.getString(evolution[i - 1]);
			}

			// replace the symbols
			cp_multipler = cp_multipler.replace("[", "").replace("]", "");

			// if the starting cp is empty
			if (originalPokemonCp.length() == 0)
				originalPokemonCp = "0";

			// if there is an evolution.
			if (cp_multipler.length() > 0) {
				// if there are two multipliers, the result is a range.
				if (cp_multipler.contains(",")) {
					// Example: CP 100 with "1.5,1.8" gives "150 - 180"; each end is floored
					// separately.
					result = (int) Math.floor((Integer
							.parseInt(firstValue) * Double
							.parseDouble(cp_multipler.split(",")[0])))
							+ " - "
							+ (int) Math.floor((Integer
									.parseInt(secondValue) * Double
									.parseDouble(cp_multipler.split(",")[1])));
					// lower end of the range.
					firstValue = result.split("-")[0].trim();
					// upper end of the range.
					secondValue = result.split("-")[1].trim();
				} else {
					// A single multiplier scales both ends; after a range step the result stays a
					// range.
					result = (int) Math
							.floor((Integer.parseInt(firstValue) * Double
									.parseDouble(cp_multipler.split(",")[0])))
							+ "";
					firstValue = result.split("-")[0].trim();
					secondValue = (int) Math.floor(Integer.parseInt(secondValue) * Double.parseDouble(cp_multipler)) + "";
					if (!secondValue.equals(firstValue))
						result += " - " + secondValue;
				}

				// different sections of the page.
				if (i == 0) {
					// first section is for pokemonName
					evolveResult1.setText(result);
					evolveText1.setText("Your " + pokemonName
							+ " will evolve into a " + evolution[0] + " with "
							+ result + " Combat Power (CP)");
				} else if (i == 1) {
					// second section.
					evolveResult2.setText(result);
					evolveText2.setText("Your " + evolution[i - 1]
							+ " can then be evolved into " + evolution[i]
							+ " with " + result + "  Combat Power (CP)");
				} else if (i == 2) {
					// third section
					evolveResult3.setText(result);
					evolveText3.setText("Your " + evolution[i - 1]
							+ " can then be evolved into " + evolution[i]
							+ " with " + result + "  Combat Power (CP)");
				}
			}

		}

		return "";

	}	
	
	//this is to show the help dialog for pokemon CP calculation
	private void showInfoDialog(){

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Pokemon CP(Combat Power)!!");

		String msg = "Check what Pokemon CP likely to evolve into\n\n" +
				"1. Select the pokemon and enter the current CP\n\n2. Click on 'Calculate' to see the result !";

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
