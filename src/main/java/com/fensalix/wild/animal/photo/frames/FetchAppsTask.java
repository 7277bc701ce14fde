package com.fensalix.wild.animal.photo.frames;

import android.os.AsyncTask;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adnetwork.frame.AdAppData;
import adnetwork.frame.JsonParser;

public class FetchAppsTask extends AsyncTask<String, String, String> {

	final ABCU activity;
	final String tag = "AsyncTaskParseJson.java";

	// An jsonArray of all the products we find
	JSONArray applications = null;

	public FetchAppsTask(ABCU mainActivity) {
		this.activity = mainActivity;
	}

	// Before starting background thread
	@Override
	protected void onPreExecute() {
	}

	// Parsing the data in non-ui thread
	@Override
	protected String doInBackground(String... args) {

		try {
			// instantiate our jsonparser class
			JsonParser parser = new JsonParser();

			// get jsonobject from JSONParser
			JSONObject json = parser.getJSONFromUrl(AppConfig.baseUrl
					+ "start.html");
			AdAppData.appLinks = new ArrayList<>();
			AdAppData.appIcons = new ArrayList<>();

			if (json != null) {
				// get the array of applications
				applications = json.getJSONArray("Applications");
				try {
					applications = AppConfig.shuffleArray(applications);
				} catch (Exception e) {

				}
				for (int i = 0; i < applications.length(); i++) {
					JSONObject product = applications.getJSONObject(i);

					// Entries whose link equals ownMarketLink get the default link and icon
					if (AppConfig.ownMarketLink.equalsIgnoreCase(product.getString("ap_link"))) {
						AdAppData.appLinks.add(AppConfig.marketLinkPrefix);
						AdAppData.appIcons.add(AppConfig.defaultIconUrl);
					} else {
						AdAppData.appLinks.add(product.getString("ap_link"));
						AdAppData.appIcons.add(product.getString("ap_icon"));	
					}
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	// After completing background task
	@Override
	protected void onPostExecute(String s) {
		this.onFetchComplete(s);
	}

	protected void onFetchComplete(String s) {
		try {
			this.activity.showMainContent();
		} catch (Exception e) {

		}
	}
}
