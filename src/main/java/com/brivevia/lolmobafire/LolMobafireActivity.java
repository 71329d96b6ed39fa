/*
 * Shows the launcher layout, starts the background update service, and gives each menu button a
 * click listener that opens one screen. onCreate must set the content view before opens runs,
 * because opens looks each button up by id in that layout. The service is started on every launch.
 * Whether it then notifies depends on the setting it reads itself.
 */
package com.brivevia.lolmobafire;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * The launcher screen: a button for each screen of the app. It starts the background check, which
 * itself reads notify.dat to decide whether to notify.
 */
public class LolMobafireActivity extends SherlockActivity {

	/**
	 * Champion names as the game spells them; the counter screen offers them for completion and
	 * only searches for a name found here.
	 */
	public static String[] champNamn = { "Aatrox", "Ahri", "Akali", "Alistar", "Amumu", "Anivia",
			"Annie", "Ashe", "Blitzcrank", "Brand", "Caitlyn", "Cassiopeia", "Cho'Gath", "Corki",
			"Darius", "Diana", "Dr. Mundo", "Draven", "Elise", "Evelynn", "Ezreal", "Fiddlesticks",
			"Fiora", "Fizz", "Galio", "Gangplank", "Garen", "Gragas", "Graves", "Hecarim",
			"Heimerdinger", "Irelia", "Janna", "Jarvan IV", "Jax", "Jayce", "Jinx", "Karma",
			"Karthus", "Kassadin", "Katarina", "Kayle", "Kennen", "Kha'Zix", "Kog'Maw", "LeBlanc",
			"Lee Sin", "Leona", "Lissandra", "Lucian", "Lulu", "Lux", "Malphite", "Malzahar",
			"Maokai", "Master Yi", "Miss Fortune", "Mordekaiser", "Morgana", "Nami", "Nasus",
			"Nautilus", "Nidalee", "Nocturne", "Nunu", "Olaf", "Orianna", "Pantheon", "Poppy",
			"Quinn", "Rammus", "Renekton", "Rengar", "Riven", "Rumble", "Ryze", "Sejuani", "Shaco",
			"Shen", "Shyvana", "Singed", "Sion", "Sivir", "Skarner", "Sona", "Soraka", "Swain",
			"Syndra", "Talon", "Taric", "Teemo", "Thresh", "Tristana", "Trundle", "Tryndamere",
			"Twisted Fate", "Twitch", "Udyr", "Urgot", "Varus", "Vayne", "Veigar", "Vi", "Viktor",
			"Vladimir", "Volibear", "Warwick", "Wukong", "Xerath", "Xin Zhao", "Yasuo", "Yorick",
			"Zac", "Zed", "Ziggs", "Zilean", "Zyra" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// An intent with only an action and no component is implicit, so it resolves only to a
		// service that declares the BgUpdater class name as an action.
		startService(new Intent(BgUpdater.class.getName()));

		// Each call connects one button id in the main layout to the activity class that its click
		// should open.
		opens(R.id.champButton, champions.class);
		opens(R.id.itemButton, item.class);
		opens(R.id.favButton, favoritesA.class);
		opens(R.id.counterButton, counterActivity.class);
		opens(R.id.serverButton, serverstat.class);
		opens(R.id.jungleButton, jungleA.class);
		opens(R.id.aboutButton, about1.class);
	}

	/**
	 * The class is captured by the anonymous listener, so each click starts a new instance of that
	 * one screen on top of the launcher.
	 */
	private void opens(int buttonId, final Class<?> screen) {
		Button button = (Button) findViewById(buttonId);
		button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(LolMobafireActivity.this, screen));
			}
		});
	}
}
