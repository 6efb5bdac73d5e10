/*
 * Turns a JSON document with an entries array into a map keyed by each entry's name, whose value
 * holds that entry's name, icon (stored as spec), total and activeTime strings.
 */
package evnovia;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DamageDoneParser {

	public HashMap parse(String json_string) {
		HashMap<String, HashMap> damage_done = new HashMap<String, HashMap>();

		try {
			JSONObject damage_done_json = new JSONObject(json_string);

			JSONArray entries = damage_done_json.getJSONArray("entries");

			for (int i = 0; i < entries.length(); i++) {
				JSONObject player = entries.getJSONObject(i);

				HashMap<String, String> player_map = new HashMap<String, String>();
				
				player_map.put("name", player.getString("name"));
				player_map.put("spec", player.getString("icon"));
				player_map.put("total", player.getString("total"));
				player_map.put("activeTime", player.getString("activeTime"));
				
				// A later entry with the same name replaces the earlier one.
				damage_done.put(player.getString("name"), player_map);
			}

		} catch (JSONException e) {
			// A missing key or malformed JSON fails the whole parse, so no partial map is
			// returned.
			throw new RuntimeException(e);
		}

		return damage_done;
	}

}
