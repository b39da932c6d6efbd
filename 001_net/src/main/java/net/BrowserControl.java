package net;

import java.awt.Desktop;
import java.io.File;
import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a page title and opens folders or web addresses, with each failure printed rather than
 * thrown.
 */
public class BrowserControl {

	/**
	 * Reads the page and returns the text of its title. When the page can't be read the answer
	 * is "Could Not Connect", which does not start with "v" as a version does.
	 */
	public static String getTitle(String url) {
		try {
			URLConnection connection = new URL(url).openConnection();
			connection.setConnectTimeout(3000);
			connection.setReadTimeout(3000);
			InputStream in = connection.getInputStream();
			// The "\A" delimiter makes the whole stream one token, and an empty body gives "", so
			// no title is found.
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			String page = scanner.hasNext() ? scanner.next() : "";
			scanner.close();
			// The lazy match stops at the first closing tag, DOTALL lets a title span lines, and
			// case is ignored, so "<TITLE>" matches too.
			Matcher title = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(page);
			if (title.find()) {
				return title.group(1).trim();
			}
		} catch (Exception e) {
			System.out.println("Could not read " + url + ": " + e);
		}
		// A page that is read but has no title also ends here.
		return "Could Not Connect";
	}

	/**
	 * Opens a folder in the file manager, or a web address in the browser.
	 */
	public static void openUrl(String url) {
		try {
			File folder = new File(url);
			Desktop.Action action = folder.exists() ? Desktop.Action.OPEN : Desktop.Action.BROWSE;
			if (Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(action)) {
				if (folder.exists()) {
					Desktop.getDesktop().open(folder);
				} else {
					Desktop.getDesktop().browse(new URI(url));
				}
			} else {
				// Where Desktop can't do the action, this needs an xdg-open program on the path;
				// if it is missing, start throws and the trace is printed.
				new ProcessBuilder("xdg-open", url).inheritIO().start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
