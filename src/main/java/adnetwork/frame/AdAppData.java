package adnetwork.frame;

import java.util.ArrayList;

/**
 * The promoted apps read from the app-list server, links and icons index for index, and the last
 * one tapped.
 */
public class AdAppData {

	public static ArrayList appLinks = new ArrayList();
	public static ArrayList appIcons = new ArrayList();
	public static int clickedIndex;
	public static String clickedLink;
}
