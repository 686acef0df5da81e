/*
 * Lets the user pick a Pokemon from a picker dialog, then shows in an alert which types it is
 * strong against and which it is weak to. onCreate wires the views, the banner and interstitial
 * ads and the picker, then loads the assets through the DataLoader singleton. The button handler
 * looks up the chosen name's index in the loaded array and builds the message from getStrengths
 * and getWeaknesses. Strengths come from the strengths table keyed by the Pokemon's types;
 * weaknesses come straight from its own entry.
 */
package com.belnelix.calculation;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

public class WeaknessActivity extends Activity implements View.OnClickListener
{
    private TextView nameInput;
    private TextView typeOneView;
    private TextView typeTwoView;
    private TextView weaknessView;
    private TextView strengthView;

    /**
     * This field is read when the name field is touched, so the picker gets the array that load
     * assigns later in onCreate.
     */
    private JSONArray pokemonArray;
    private DataLoader loader;
    private Context context;
    private Button button;
    InterstitialAd interstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_weekness);
        context = this;

        nameInput = (TextView)this.findViewById(R.id.editText1);
        typeOneView=(TextView)this.findViewById(R.id.textView3);
        typeTwoView=(TextView)this.findViewById(R.id.textView5);
        weaknessView=(TextView)this.findViewById(R.id.textView2);
        strengthView=(TextView)this.findViewById(R.id.textView4);
        button=(Button)this.findViewById(R.id.button1);
        button.setOnClickListener(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView)findViewById(R.id.adView)).loadAd(adRequest);
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(adRequest);
        // The empty listener leaves the interstitial unshown after loading; it is shown only when
        // the help icon is tapped and isLoaded reports true.
        interstitial.setAdListener(new AdListener(){@Override public void onAdLoaded(){}});

        ImageView helpView=(ImageView)this.findViewById(R.id.imageView1);
        helpView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(interstitial.isLoaded())
                    interstitial.show();
                showHelp();

            }
        });
        // Each touch-down opens a new picker. nameInput is passed as both target arguments, so the
        // picked name and its evolution tag land on this field.
        nameInput.setOnTouchListener(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                if(event.getAction()==MotionEvent.ACTION_DOWN)
                {
                    PokemonDialog dialog=new PokemonDialog.PickerBuilder(context).build(v.getLeft(),v.getTop(),"Select",nameInput,nameInput,pokemonArray);
                    dialog.getWindow().setBackgroundDrawableResource(R.color.app_color);
                    dialog.show();
                }
                // Returning false leaves the event unconsumed, so the field's own touch handling
                // still runs.
                return false;
            }
        });
        // A load failure is only printed, which leaves pokemonArray and the loader's data as they
        // were, possibly null.
        try
        {
            loader=DataLoader.getInstance();
            loader.load(context);
            pokemonArray=loader.getPokemon();
        } catch (IOException e)
        {
            e.printStackTrace();
        } catch (JSONException e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.button1:
            {
                // The name text is matched exactly against the array, so a name set by the picker
                // finds its entry, and a name that matches nothing yields index -1.
                if(nameInput.getText().toString().length()>0)
                {
                    int index = findPokemonIndex(nameInput.getText().toString());
                    android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                    builder.setTitle("Weakness Result!!");
                    builder.setMessage(nameInput.getText().toString() + " is strong against\n" + getStrengths(index) +  "\n\n\n" + nameInput.getText().toString()
                                               + " is weak compare to\n" + getWeaknesses(index));

                    builder.setPositiveButton("Got it!!", new android.content.DialogInterface.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog,int which){dialog.dismiss();}
                    });
                    android.app.AlertDialog alert = builder.create();
                    alert.show();
                }
                else
                    Toast.makeText(this,"Please select poke first",Toast.LENGTH_SHORT).show();
                break;
            }
        }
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

    /**
     * Scans linearly for the first entry whose Name equals pokeName exactly, case included;
     * entries without a readable Name are skipped, and -1 means no match.
     */
    public int findPokemonIndex(String pokeName)
    {
        int index=-1;
        for(int i=0;i<loader.getPokemon().length();i++)
        {
            try
            {
                if(loader.getPokemon().getJSONObject(i).getString("Name").equals(pokeName))
                {
                    index=i;
                    break;
                }
            }
            catch (JSONException e)
            {
                continue;
            }
        }
        return index;
    }

    public String getWeaknesses(int index)
    {
        String weakness="";
        try
        {
            // Flattens the JSON array text: ["A","B"] loses its quotes, gains a space after each
            // comma and drops the brackets, giving "A, B". A missing Weaknesses array leaves the
            // result empty.
            weakness=loader.getPokemon().getJSONObject(index).getJSONArray("Weaknesses").toString().replace("\"","").replace(",",", ").replaceAll(Pattern.quote("["),"").replace("]","");
        } catch (JSONException e)
        {
        }
        return weakness;
    }

    public String getStrengths(int index)
    {
        String strength="";
        String typeOne="";

        try
        {
            typeOne = loader.getPokemon().getJSONObject(index).getJSONArray("Type I").getString(0);
        }
        catch(Exception e){}

        String typeTwo="";
        try
        {
            typeTwo=loader.getPokemon().getJSONObject(index).getJSONArray("Type II").getString(0);
        }
        catch(Exception e){}

        String one="";
        String two="";

        try
        {
            // If the first lookup throws, the second is skipped too, because both sit in one try.
            if(typeOne.length()>0)
                one+=loader.getStrengths().getJSONObject(typeOne).getJSONArray("Strength").toString().replace("\"","").replace(",",", ").replaceAll(Pattern.quote("["),"").replace("]","");
            if(typeTwo.length()>0)
                two+=loader.getStrengths().getJSONObject(typeTwo).getJSONArray("Strength").toString().replace("\"","").replace(",",", ").replaceAll(Pattern.quote("["),"").replace("]","");
        }
        catch(JSONException e)
        {
            e.printStackTrace();
        }
        // When both lists are present, type lists "A, B" and "C" give "A, B , C"; with only one
        // list, that list alone is used; with neither, the result is the empty string.
        if(one.length()>0 && two.length()>0)
            strength=one+" , "+two;
        else if(one.length()!=0)
        {
            if(two.length()==0)
                strength=one;
        }
        else
            strength=two;
        return strength;
    }


    private void showHelp()
    {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
        builder.setTitle("Weakness and Strengths!!");
        builder.setMessage("Check easily the weaknesses and strengths of any pokemon !\n 1. Select the pokemon you want to check \n 2. Click on 'Calculate' to see the result !");
        builder.setPositiveButton("Got it!!",new android.content.DialogInterface.OnClickListener()
        {
            public void onClick(DialogInterface dialog,int which){dialog.dismiss();}
        });
        android.app.AlertDialog alert = builder.create();
        alert.show();
    }
}
