package evnovia;

import java.util.HashMap;

// The library's one example: args are the API's base URL and a damage-done table's path.
public class Example {

	public static void main(String[] args) {
		Downloader downloader = new Downloader();
		downloader.url_base = args[0];
		HashMap<String, HashMap> players = new DamageDoneParser().parse(downloader.download(args[1]));
		for (HashMap player : players.values()) {
			System.out.println(player.get("name") + " (" + player.get("spec") + "): " + player.get("total"));
		}
	}

}
