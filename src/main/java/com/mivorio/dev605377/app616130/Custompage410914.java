/*
 * Shows one page of content in a WebView inside an ActionBarSherlock activity, with an action bar
 * and a refresh menu item. onCreate builds the layout, applies the action bar mode, sets up the
 * WebView and its chrome, page and download clients, then picks what to load. It loads a bundled
 * asset page named by the launching intent if there is one, otherwise the saved WebView state,
 * otherwise a URL from a string resource. The lifecycle callbacks forward each stage to
 * InterstitialHelper and pause or resume the WebView and cookie syncing. The back key steps
 * through the WebView history before it leaves the activity.
 */
package com.mivorio.dev605377.app616130;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

// A WebView activity.
public class Custompage410914 extends SherlockActivity {
    /**
     * Static, so every instance of this class shares it; onCreate asks it whether the home button
     * should act as up.
     */
    private static HomeAsUpResolver homeAsUpResolver = new HomeAsUpResolver();

	WebView webView;
	/**
	 * Null until onCreateOptionsMenu runs, which is why both progress methods check it before use.
	 */
	private MenuItem refreshItem;


	/**
	 * A value of -1 means no mode has been chosen yet; onCreate fills it in and onStart reapplies
	 * it.
	 */
	int actionBarMode = -1;
	private int toolbarMode = -1;




	boolean cacheEnabled = true;
	/**
	 * When true, the refresh item shows the progress view as soon as the menu is built.
	 */
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	// Calls a no-argument WebView method by name; methods missing on this platform are ignored.
	private void invokeWebMethod(final String name) {
		if (webView != null)
        {
	    	try {
		    	// getMethod sees only public methods. A missing method, or any exception thrown
		    	// inside the call, is caught and ignored, so the call may do nothing.
		    	Method m = WebView.class.getMethod(name);
		    	m.invoke(webView);
	    	}
	    	catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ex) { }
        }
	}

    protected final void showRefreshProgress()
    {
    	if (refreshItem != null)
    	{
    		// Replaces the refresh button with the indeterminate progress layout;
    		// hideRefreshProgress restores the button by clearing the action view.
    		refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
    protected final void hideRefreshProgress()
    {
    	if (refreshItem != null)
    	{
    		refreshItem.setActionView(null);
    	}
    }

    @Override
    public void onBackPressed()
    {
        // The helper is told first, before the default handling finishes the activity.
        InterstitialHelper.onBackPressed(this);
        super.onBackPressed();
    }

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);





        // Must come before findViewById, which looks up the WebView and content layout inside this
        // layout.
        setContentView(R.layout.custompage410914);

        // Only replaces the -1 placeholder, so a mode already set on the field is kept.
        if (actionBarMode == -1)
        {
	        actionBarMode = ActivityUtils.getActionBarMode(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
			ActivityUtils.setupHomeButton(actionBar,false, homeAsUpResolver.shouldUseHomeAsUp(this, "button_grid"));
	        ActivityUtils.applyActionBarMode(this, actionBar, actionBarMode);
        }



		// Must run before onPause and onResume call CookieSyncManager.getInstance(), which throws
		// if no instance exists.
		CookieSyncManager.createInstance(this);


		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage410914ChromeClient(this, (byte) 0));
		// With the field left at false this step is skipped, and geolocation keeps the WebView
		// default.
		if (geolocationEnabled)
		{
			webView.getSettings().setGeolocationEnabled(true);
		}


		webView.setWebViewClient(new Custompage410914WebViewClient(this, (byte) 0));
		


        
		webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // For example, the package com.example.app gives /data/data/com.example.app/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState exists only from API level 8, hence the check for versions above 7.
        if(Build.VERSION.SDK_INT > 7)
        {
            webView.getSettings().setPluginState(WebSettings.PluginState.ON);
         }
	

        // With zoomEnabled true, the page gets built-in zoom controls, opens zoomed out to fit,
        // and honours a wide viewport.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);




		webView.setDownloadListener(new Custompage410914DownloadListener(this));

        String navigationPage = "";
        Intent src = this.getIntent();
        if (src != null)
        {
            // getStringExtra returns null when the extra is absent, and the next check treats null
            // like an empty string.
            navigationPage = src.getStringExtra("com.mivorio.dev605377.app616130.NAVIGATION_PAGE");
        }
        if ((navigationPage != null) && (!navigationPage.equals("")))
        {
            webView.loadUrl("file:///android_asset/Custompage410914" + navigationPage);
        }
        else if (savedInstanceState != null)
		{
        	// Restores the history that onSaveInstanceState stored, for example after a rotation,
        	// instead of reloading the start page.
        	webView.restoreState(savedInstanceState);
		}
        else
		{            
			// On a fresh start with no page extra, the start URL comes from a string resource.
			webView.loadUrl(getString(R.string.Custompage410914_webview_content));
		}





        InterstitialHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout), SlideDirection.NONE);

        StartupTasks.run(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Dialog id 0 is built by DialogFactory; any other id goes to the default, which returns
		// null for ids it does not know.
		switch (id) {
		case 0:
	        dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        ActivityUtils.addCommonMenuItems(inflater, menu);

        refreshItem = menu.findItem(R.id.refresh);
        if (showProgress)
        {
        	showRefreshProgress();
        }


		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // Back first steps through the WebView history. Only when there is nothing to go back to
	    // does the key reach the default handling, which ends in onBackPressed.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}    

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true and becomes false only when neither the common-item handler nor the
		// superclass claims the item.
		boolean result = true;
		switch (item.getItemId())
		{
        case R.id.refresh: {
            if (webView != null)
            {
                // The refresh item counts as handled even when the WebView is null.
                webView.reload();
            }
            break;
        }
		default:
            if (!ActivityUtils.handleCommonMenuItem(this, item))
            {
                if (!super.onOptionsItemSelected(item))
                    result = false;
            }
		}
		return result;
	}
	@Override
	protected void onDestroy()
    {
        InterstitialHelper.onDestroy(this);

        super.onDestroy();
	}	
	@Override
	protected void onPause() {
        // The helper is paused first here and resumed last in onResume.
        InterstitialHelper.onPause(this);
		super.onPause();

		invokeWebMethod("onPause");
		// Cookie syncing stops while the activity is paused and restarts in onResume.
		CookieSyncManager.getInstance().stopSync();
	}
	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebMethod("onResume");
		CookieSyncManager.getInstance().startSync();

        InterstitialHelper.onResume(this);
	}    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Stores the WebView history in the bundle that onCreate later passes to restoreState when
        // there is no page extra.
        webView.saveState(outState);
    }	
  
	
	@Override
	protected void onStart() {
		super.onStart();
		
        InterstitialHelper.onStart(this);        
        
        ActionBar actionBar = getSupportActionBar(); 
        // Reapplies the action bar mode resolved in onCreate each time the activity becomes
        // visible again.
        ActivityUtils.updateActionBar(actionBar, actionBarMode);

	}
  
    @Override  
    protected void onStop()  
    {  
       super.onStop();  
       InterstitialHelper.onStop(this);
    }  


}
