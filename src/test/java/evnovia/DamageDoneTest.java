/*
 * Starts the stub API server on port 8071 over the files in stubs/reports, then downloads a
 * damage-done table through Downloader and checks that DamageDoneParser maps each player's name to
 * a map of their fields. The second test checks that an entry without the required fields makes
 * parsing throw.
 */
package evnovia;

import static org.junit.Assert.*;

import java.io.UncheckedIOException;
import java.util.HashMap;

import org.junit.Test;

import stubs.WarcraftLogs;

public class DamageDoneTest {

	@Test
	public void downloads_and_parses_table() throws Exception {
		WarcraftLogs.main(new String[] { "8071", "stubs/reports" });
		Downloader downloader = new Downloader();
		downloader.url_base = "http://localhost:8071/v1";
		String path = "/report/tables/damage-done/a1B2c3";
		String table = downloader.download(path + "?start=0&end=305000");
		// The stub ignores start and end, so the same table comes back with or without them.
		assertEquals(table, downloader.download(path));
		// The stub answers 404 when there is no such file, which download reports as
		// UncheckedIOException.
		assertThrows(UncheckedIOException.class, () -> downloader.download("/report/tables/damage-done/none"));

		HashMap players = new DamageDoneParser().parse(table);
		assertEquals(2, players.size());
		HashMap arwen = (HashMap) players.get("Arwen");
		assertEquals("Mage-Fire", arwen.get("spec"));
		assertEquals("1523400", arwen.get("total"));
		assertEquals("298000", arwen.get("activeTime"));
	}

	@Test(expected = RuntimeException.class)
	public void fails_on_missing_field() {
		// Entry B has no icon, total or activeTime.
		new DamageDoneParser().parse("{'entries':[{'name':'A','icon':'x','total':1,'activeTime':2},{'name':'B'}]}");
	}

}
