/*
 * Runs the magazine list screen under Robolectric against the site, rotates it to landscape, and
 * checks the filled list. It then follows a tap through to the address the page viewer loads. A
 * second test checks that an unanswered download gives an empty object.
 */
package com.garrinor.khawateen_ka_islam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class magazine_activity_test {

	/**
	 * This must equal magazine_activity.site, because the last assertion builds the expected page
	 * address from this copy.
	 */
	static final String site = "http://www.magazine-host.example/magazine/khawateen_ka_islam/index.php?act=";

	@Test
	public void lists_the_magazines_and_opens_the_tapped_one() throws Exception {
		var launch = Robolectric.buildActivity(magazine_activity.class).setup();
		// Landscape is set before configurationChange so the change applies a new configuration,
		// and get() returns the activity current after it.
		RuntimeEnvironment.setQualifiers("+land");
		magazine_activity activity = launch.configurationChange().get();
		ListView listv = activity.findViewById(R.id.listView1);
		// Polls up to 1000 times, 10 ms apart (about ten seconds), running queued main-looper work
		// each time so results posted back from loading reach the list.
		for (int i = 0; i < 1000 && listv.getAdapter() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		// Exactly one dialog was shown during loading, and it is closed by the time the list
		// fills.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals(2, listv.getCount());
		assertEquals("Shumara # 12 - Muharram", listv.getItemAtPosition(0));
		assertEquals("Shumara # 13 - \u0631\u0645\u0636\u0627\u0646", listv.getItemAtPosition(1));
		// Position 1 is issue number 13, so the started intent should carry magazine_id 13.
		listv.performItemClick(null, 1, 1);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(show_page_activity.class.getName(), intent.getComponent().getClassName());
		show_page_activity page = Robolectric.buildActivity(show_page_activity.class, intent).setup().get();
		assertEquals(site + "magazine_pages&magazine_id=13", shadowOf((WebView) shadowOf(page).getContentView()).getLastLoadedUrl());
	}

	@Test
	public void a_url_the_site_does_not_answer_gives_an_empty_object() {
		assertEquals(0, new parse_json_array().getJSONFromUrl(site + "none").length());
	}
}
