/*
 * Holds the parsed contents of four text assets in a process-wide singleton: load reads and parses
 * them, and the getters then return the parsed JSON. Until load succeeds, the getters return null,
 * and each call to load rereads every asset and replaces the earlier values.
 */
package com.belnelix.calculation;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataLoader
{
    private JSONObject multiplier;
    private JSONArray pokemon;
    private JSONObject strengths;


    private static DataLoader instance;

    private String baseNumbers[];
    private DataLoader()
    {
        this.multiplier=null;
        this.pokemon=null;
    }

    public static DataLoader getInstance()
    {
        if(instance==null)
            instance=new DataLoader();
        return instance;
    }

    /**
     * Joins the asset's lines with no separator, because readLine strips line endings, so the
     * parsed content cannot depend on newlines.
     */
    private String readAsset(Context context,String fileName) throws IOException
    {
        StringBuilder sb=new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(new BufferedInputStream(context.getAssets().open(fileName)),"UTF-8"));
        String mLine=null;
        while ((mLine = reader.readLine()) != null)
            sb.append(mLine);
        reader.close();
        return sb.toString();
    }

    public JSONObject getMultiplier() {
        return multiplier;
    }

    public JSONArray getPokemon() {
        return pokemon;
    }

    public JSONObject getStrengths()
    {
        return strengths;
    }

    public void load(Context context)throws IOException,JSONException
    {
        // The assets are parsed in order, so a failure in a later asset leaves the earlier fields
        // already replaced.
        pokemon=new JSONArray(readAsset(context,"pokemon.txt"));
        multiplier=new JSONObject(readAsset(context,"multiplier.txt"));
        strengths = new JSONObject(readAsset(context, "strengths.txt"));
        // Records in basenumbers.tsv are split on '%'; line breaks cannot serve as separators,
        // because readAsset has already dropped them.
        baseNumbers=readAsset(context, "basenumbers.tsv").split("%");
        Log.d("tsv",baseNumbers.length+baseNumbers[0]);
    }
}
