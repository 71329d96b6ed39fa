/*
 * Application subclass holding public static values shared across the process; the class itself
 * sets nothing beyond their initial values, leaving every change to other code.
 */
package com.brivevia.lolmobafire;

import android.app.Application;

public class keepIt extends Application {

	public static String bakgrund1 = "";
	public static String champS = "";
	public static String namn = "";
	public static String buildUrl = "";
	public static String champUrl1 = "";
	public static int aboutAuthor = 0;
	public static boolean franFav = false;
	public static String champNamn = "";
	public static String champD ="";
	public static boolean ai = true;

}
