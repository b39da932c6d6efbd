/*
 * Checks getTitle against a local HttpServer that serves a page with an upper-case, padded title,
 * and against a port with nothing listening.
 */
package net;

import static org.junit.Assert.assertEquals;

import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.junit.Test;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class BrowserControlTest {

	@Test
	public void readsTheTitleOfThePage() throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/version", new HttpHandler() {
			public void handle(HttpExchange exchange) throws java.io.IOException {
				// The upper-case tags and the spaces test the case-insensitive match and the trim,
				// which together give "v9.9".
				byte[] page = "<html><head><TITLE> v9.9 </TITLE></head></html>".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, page.length);
				exchange.getResponseBody().write(page);
				exchange.close();
			}
		});
		server.start();
		try {
			assertEquals("v9.9", BrowserControl.getTitle("http://127.0.0.1:" + server.getAddress().getPort() + "/version"));
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void aPageThatDoesNotAnswerGivesNoVersion() throws Exception {
		// Binding port 0 and then closing the socket leaves a port with nothing listening, so the
		// connection fails and getTitle returns its fallback text.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		assertEquals("Could Not Connect", BrowserControl.getTitle("http://127.0.0.1:" + port + "/version"));
	}
}
