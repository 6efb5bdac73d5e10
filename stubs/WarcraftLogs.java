// Stand-in for the Warcraft Logs v1 API server.
package stubs;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.sun.net.httpserver.HttpServer;

public class WarcraftLogs {

	public static void main(String[] args) throws Exception {
		Path dir = Paths.get(args[1]);
		HttpServer server = HttpServer.create(new InetSocketAddress("localhost", Integer.parseInt(args[0])), 0);
		server.createContext("/v1/", exchange -> {
			String query = "&" + exchange.getRequestURI().getRawQuery();
			Path file = dir.resolve(exchange.getRequestURI().getPath().substring(4) + ".json");
			// Any api_key passes and start/end are ignored; the real API checks keys and filters
			// by time.
			int status = !query.matches(".*&api_key=[^&]+.*") ? 401 : Files.isRegularFile(file) ? 200 : 404;
			byte[] body = status == 200 ? Files.readAllBytes(file) : new byte[0];
			exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
	}

}
