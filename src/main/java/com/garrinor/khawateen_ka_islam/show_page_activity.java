/*
 * Shows one magazine's pages in a full-screen WebView built in code, with no layout file.
 */
package com.garrinor.khawateen_ka_islam;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class show_page_activity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webv = new WebView(this);
		setContentView(webv);
		// A missing magazine_id extra comes back as null, and string concatenation puts the text
		// null into the address.
		webv.loadUrl(magazine_activity.site + "magazine_pages&magazine_id="
				+ getIntent().getStringExtra("magazine_id"));
	}
}
