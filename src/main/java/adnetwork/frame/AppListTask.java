/*
 * Downloads the app list off the main thread and then has the activity populate its grid.
 * doInBackground replaces both AdAppData lists before parsing, so a null response leaves them
 * empty and the grid shows no cells. The parsed array is first passed through
 * AppConfig.shuffleArray; if that throws, the parsed order is kept.
 */
package adnetwork.frame;

import android.os.AsyncTask;

import com.fensalix.wild.animal.photo.frames.AppConfig;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Downloads the app list and fills AdAppData.appLinks and AdAppData.appIcons index for index. The grid
 * is built afterwards.
 */
public class AppListTask extends AsyncTask<String, Integer, String> {

	final String fileName = "AsyncTaskParseJson.java";
	JSONArray applications = null;
	final Adnetwork_5 activity;

	public AppListTask(Adnetwork_5 activity) {
		this.activity = activity;
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected String doInBackground(String... args) {

		try {
			JsonParser jParser = new JsonParser();

			// Fetches AppConfig.baseUrl with "exit.html" appended; a null result skips parsing but
			// onPostExecute still runs.
			JSONObject json = jParser
					.getJSONFromUrl(AppConfig.baseUrl + "exit.html");

			AdAppData.appLinks = new ArrayList();
			AdAppData.appIcons = new ArrayList();

			if (json != null) {
				applications = json.getJSONArray("Applications");

				try {
					applications = AppConfig.shuffleArray(applications);
				} catch (Exception e) {
				}

				for (int i = 0; i < applications.length(); i++) {
					JSONObject jObject = applications.getJSONObject(i);

					// An entry matching this app's own market link, ignoring case, keeps its slot
					// but gets the bare market prefix and the default icon, so both lists stay as
					// long as the array.
					if (AppConfig.ownMarketLink.equalsIgnoreCase(jObject
							.getString("ap_link"))) {
						AdAppData.appLinks
								.add(AppConfig.marketLinkPrefix);
						AdAppData.appIcons.add(AppConfig.defaultIconUrl);
					} else {
						AdAppData.appLinks.add(jObject
								.getString("ap_link"));
						AdAppData.appIcons.add(jObject
								.getString("ap_icon"));

					}
				}

				return null;
			}
		} catch (JSONException e) {
			// A malformed entry stops the loop; entries added before it stay in the lists and are
			// still shown.
			e.printStackTrace();

			return null;
		}
		return null;
	}

	@Override
	protected void onPostExecute(String msg) {
		// Runs on the main thread, so the grid is built whatever doInBackground returned.
		showGrid(msg);
	}

	protected void showGrid(String msg) {
		try {
			activity.populateGrid();
		} catch (Exception e) {
		}
	}

}
