/*
 * Runs on the UI thread to create the banner's container layout, hidden at first, and add it to
 * the host's main layout.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

class AddLayoutTask implements Runnable { private final MenuAdBanner host;
 AddLayoutTask(MenuAdBanner host) { this.host = host; }
 public void run() { host.container=new RelativeLayout(host.activity); host.container.setVisibility(View.GONE); host.mLayout.addView(host.container); } }
