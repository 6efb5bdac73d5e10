/*
 * Fetches a text response over HTTP by appending the given path to a fixed base URL plus the API
 * key parameter, and returns the body as one string.
 */
package evnovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class Downloader {

	protected String url_base = "https://www.warcraftlogs.com:443/v1";
	protected String api_key = "?api_key=YOUR_API_KEY";
	protected String api_key2 = "&api_key=YOUR_API_KEY";

	public String download(String url_part) {

		StringBuilder input = new StringBuilder();

		try {
			URL url;
			// The key is joined with & when the path already carries a query, else it starts the
			// query with ?.
			if (url_part.contains("?")) // if get string already contains
										// parameters
			{
				url = new URL(url_base + url_part + api_key2);
			} else {
				url = new URL(url_base + url_part + api_key);
			}
			HttpURLConnection con = (HttpURLConnection) url.openConnection();

			BufferedReader in = new BufferedReader(new InputStreamReader(
					con.getInputStream()));

			String decodedString;

			try {
				// readLine strips line breaks, so lines are concatenated with nothing between
				// them.
				while ((decodedString = in.readLine()) != null) {
					input.append(decodedString);
				}
			} finally {
				in.close();
			}
		} catch (IOException e) {
			// Connection or read failures surface unchecked.
			throw new UncheckedIOException(e);
		}

		return input.toString();
	}

}
