/*
 * Shows a list of magazine issues fetched as JSON from a remote list endpoint and opens the chosen
 * issue's pages. onCreate loads a banner ad, randomly decides whether to load an interstitial,
 * then starts the JSONParse background task. That task shows a progress dialog and downloads off
 * the main thread. Back on the UI thread it fills two parallel lists, one of display labels and
 * one of ids. Because they share indexes, a tapped row's position picks the id passed to
 * show_page_activity.
 */
package com.garrinor.khawateen_ka_islam;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class magazine_activity extends Activity {

	static final String site = "http://www.magazine-host.example/magazine/khawateen_ka_islam/index.php?act=";

	String author_id;
	ListView listv;
	JSONArray jsonarray = null;
	/**
	 * Display labels, kept index-aligned with magazine_id.
	 */
	ArrayList<String> magazine = new ArrayList<String>();
	ArrayList<String> magazine_id = new ArrayList<String>();

	private InterstitialAd interstitial;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.author_activity);

		listv = findViewById(R.id.listView1);
		AdView ad = findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)	
			.build();
			ad.loadAd(adRequest);



				// show an interstitial on about half of the launches
				Random r = new Random();
				// nextInt(2) yields 0 or 1, so the interstitial branch runs with roughly even
				// odds.
				int n = r.nextInt(2);
				if (n == 1) {
		            // Create the interstitial.
		            interstitial = new InterstitialAd(this);
		            interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		            interstitial.loadAd(adRequest);
		            // The ad is shown only from this callback, once loading finishes, rather than
		            // right after loadAd returns.
		            interstitial.setAdListener(new AdListener() {
		                @Override
		                public void onAdLoaded() {
		                    if (interstitial.isLoaded()) {
		                        interstitial.show();
		                     }
		                }
		            });
				}
			
				
		
		// The download runs on a worker thread so the network call does not block the UI.
		new JSONParse().execute();
	}

	private class JSONParse extends AsyncTask<String, String, JSONObject> {
		private ProgressDialog dialogbox;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialogbox = new ProgressDialog(magazine_activity.this);
			dialogbox.setMessage("Loading Magazine....");
			dialogbox.setTitle("Please Wait");
			dialogbox.setIndeterminate(false);
			dialogbox.setCancelable(true);
			dialogbox.show();
		}

		@Override
		protected JSONObject doInBackground(String... args) {

			parse_json_array jparser = new parse_json_array();

			// getting JSON from URL
			JSONObject json = jparser
					.getJSONFromUrl(site + "magazine_list");
			return json;
		}

		@Override
		protected void onPostExecute(JSONObject json) {
			// The activity may be destroyed before the download returns; stopping here avoids
			// touching its dialog and views.
			if (isDestroyed()) return;
			// dismiss the dialog
			dialogbox.dismiss(); 

			try {
				jsonarray = json.getJSONArray("magazine");

				Log.w("length", jsonarray.length() + "");

				// Both lists are appended in the same iteration so index i matches. For example,
				// an entry with id 5 and name X adds the label "Shumara # 5 - X" and the id "5" at
				// the same position.
				for (int i = 0; i < jsonarray.length(); i++) {

					JSONObject c = jsonarray.getJSONObject(i);
					magazine_id.add(c.getString("magazine_id"));
					magazine.add("Shumara # " + c.getString("magazine_id") + " - " + c.getString("magazine"));

				}

				ArrayAdapter<String> adapter = new ArrayAdapter<String>(
						getApplicationContext(), R.layout.list_items,
						R.id.item, magazine);

				listv.setAdapter(adapter);

				// open the pages of the selected magazine

				listv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View view,
							int position, long id) {

						Intent intent = new Intent(magazine_activity.this,
								show_page_activity.class);
						// The adapter shows the magazine list in order, so position also indexes
						// the matching id.
						intent.putExtra("magazine_id", magazine_id.get(position));


						startActivity(intent);
					}
				});

			} catch (JSONException e) {
				// On a JSON error the adapter is never set, so the list shows no rows.
				e.printStackTrace();
			}
		}
	}
}
