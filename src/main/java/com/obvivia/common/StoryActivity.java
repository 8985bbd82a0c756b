/*
 * Shows one page of a title, chosen by the "titles" and "sublist" extras, in full-screen mode with
 * the screen kept on. The subject and body views show VratKatha.b and VratKatha.c at
 * [titleIndex][pageIndex]. Next and Back move pageIndex within bounds and rewrite both views, and
 * Share sends the current body text. At the end of onCreate an AdManager attaches its banners to
 * the ad3 container, and the lifecycle methods forward pause, resume and destroy to both banners.
 */
package com.obvivia.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.stories.AdManager;
import app.stories.AdVisibilityTask;
import app.stories.VratKatha;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

import java.util.Random;

public class StoryActivity extends Activity {
	public int titleIndex;
	public int pageIndex;
	public float textSize;
	/**
	 * Null until the last lines of onCreate, which is why the lifecycle methods check it.
	 */
	public AdManager      adManager;

	public RelativeLayout adContainer;

	public StoryActivity() {
		new Random();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
				| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
				| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
				| View.SYSTEM_UI_FLAG_IMMERSIVE);
		setContentView(R.layout.layout); 
	 
		// The same container receives the background and becomes the AdManager's layout, so it
		// holds both banners.
		adContainer = findViewById(R.id.ad3);

		Intent intent=getIntent();
		titleIndex=intent.getIntExtra("titles", 0);
		pageIndex=intent.getIntExtra("sublist", 0);
		
		if(titleIndex==1)
				{
			adContainer.setBackgroundResource(R.drawable.bg1);			
		}else{
			adContainer.setBackgroundResource(R.drawable.bg2);

		}
				
		final TextView subject=findViewById(R.id.subject);
		final TextView body=findViewById(R.id.object);
		// MainActivity.typeface is set by MainActivity.onCreate; this screen does not load its
		// own.
		body.setTypeface(MainActivity.typeface);
		subject.setTypeface(MainActivity.typeface);

		subject.setText(VratKatha.b[titleIndex ][pageIndex]);  
		body.setText(VratKatha.c[titleIndex ][pageIndex]);
		Resources rs=getResources();
		textSize=rs.getDimension(R.dimen.size_text_onmain);	
		body.setTextSize(textSize);
 
		
		
		TextView next=findViewById(R.id.next);

		next.setOnClickListener(new View.OnClickListener() {
		
			@Override
			public void onClick(View v) {
				// The bound comes from VratKatha.c's row, so VratKatha.b's row must be at least as
				// long. On the last page, e.g. pageIndex 2 in a row of 3, the index stays 2 and
				// the same page is redrawn.
				if(pageIndex+1<VratKatha.c[titleIndex].length)
				{
					pageIndex++;
				}
				subject.setText(VratKatha.b[titleIndex ][pageIndex]);  
				body.setText(VratKatha.c[titleIndex ][pageIndex]);	
			 
			}
		});

		TextView back=findViewById(R.id.back);
		back.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			 
				// Stops at 0, so Back on the first page redraws page 0.
				if(pageIndex>0)			
					{
				pageIndex--;
					}
				
				subject.setText(VratKatha.b[titleIndex ][pageIndex]);  
				body.setText(VratKatha.c[titleIndex ][pageIndex]);	
			 
			}
		});
	
	TextView share=findViewById(R.id.share);
		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
			 
				// Any exception from building or starting the chooser is caught and dropped,
				// leaving the screen as it was.
				try {
					Intent share = new Intent(Intent.ACTION_SEND);
					share.setType("text/plain");

					share.putExtra(Intent.EXTRA_SUBJECT,VratKatha.a[titleIndex]);
					share.putExtra(Intent.EXTRA_TEXT, VratKatha.c[titleIndex ][pageIndex]+"\n");

					startActivity(Intent.createChooser(share, "Share  at "));
				} catch (Exception e) {
					e.toString();
				}
			 
			}
		});
	
		adManager = new AdManager(this, adContainer);
		// This runs on the UI thread, so runOnUiThread runs the task at once and it affects only
		// banners already flagged as loaded. Otherwise the top banner stays hidden and the bottom
		// one stays visible.
		adManager.activity.runOnUiThread(new AdVisibilityTask(adManager, false, true));
		// Raises the ad container above its siblings so other views do not cover the banners.
		adManager.layout.bringToFront();

	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		AdManager manager = this.adManager;
		if (manager != null) {
			if (manager.topBanner != null) {
				manager.topBanner.a();
			}
			if (manager.bottomBanner != null) {
				manager.bottomBanner.a();
			}

		}
	}

	@Override
    public void onPause() {
        super.onPause();
        AdManager manager = this.adManager;
        if ( manager != null) {
            if ( manager.topBanner != null) {
                manager.topBanner.b();
            }
            if (manager.bottomBanner != null) {
                manager.bottomBanner.b();
            }
        }
    }

	@Override
	public void onResume() {
		super.onResume();
		AdManager manager = this.adManager;
        if ( manager != null) {
            if ( manager.topBanner != null) {
                manager.topBanner.c();
            }
            if (manager.bottomBanner != null) {
                manager.bottomBanner.c();
            }

        }
	}
	
	
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus); 
        if (hasFocus) {        	
        	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        			| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        			| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
	}

}
