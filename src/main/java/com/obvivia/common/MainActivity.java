/*
 * Top-level screen. onCreate stores a typeface and this activity in static fields, then adds one
 * centred TextView per element of VratKatha.a to the linear container, numbered from 1, plus two
 * blank spacers. Tapping an entry starts ListActivity with its index as the "titles" extra.
 * StoryActivity reads MainActivity.typeface, so this screen must have been created first. Back
 * presses go through onBackPressed, which uses an exiting flag and a three-button dialog and never
 * calls the superclass method.
 */
package com.obvivia.common;

import a.b.k.k;
import a.b.k.l;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.stories.VratKatha;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

public class MainActivity extends l {
	public static Typeface typeface;
	/**
	 * Assigned in onCreate; the Rate listener reads it to build the store URL from the package
	 * name.
	 */
	public static Context appContext;
	/**
	 * True while the exit dialog built by onBackPressed is expected to be open; each of the
	 * dialog's three listeners resets it.
	 */
	public boolean exiting;

	 @Override
	    public void onBackPressed() {

         // A back press while exiting is already true only clears the flag. If the dialog closes
         // without any listener running, the flag stays true, so the next press just resets it and
         // a further press is needed to show the dialog again.
         if(!exiting)
         {
        	  exiting=true;
        		 k.a_2 exitDialog=new   k.a_2(this);
        		 exitDialog.a_5.h=" Do You Want Exit?? ";
        		 exitDialog.a_5. r=true ;
        		 exitDialog.a_5. i = "Yes"; exitDialog.a_5.k =new  DialogInterface.OnClickListener() {
  					
  					@Override
  					public void onClick(DialogInterface dialog, int which) {
  						dialog.cancel();
  						exiting=false;
  						f.a();
  					}
  				};
  				  exitDialog.a_5.l = "No"; exitDialog.a_5.n= new  DialogInterface.OnClickListener() {
  					
  					@Override
  					public void onClick(DialogInterface    dialog, int which) {
  						exiting=false;
  						dialog.cancel();
  				}
  				};
        		  exitDialog.a_5.o = "Rate"; exitDialog.a_5.q= new  DialogInterface.OnClickListener() {
        			   @Override
        			   public void onClick(DialogInterface dialog, int which) {
        				   // Opens the store page for this package with ACTION_VIEW before closing
        				   // the dialog.
        				   Intent intent = new Intent (Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+appContext.getPackageName()));
        			    		startActivity(intent);
        			    		dialog.cancel();
        			   	 exiting=false;
        	  					f.a();
        	  			  
        			   }
        		   }
        		 ;  			
  				exitDialog.a().show();
        		 
         }else{
        	 exiting=false;

         }
      
	    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		appContext=this;
		exiting=false;

		setContentView(R.layout.activity_main); 
		RelativeLayout layout = findViewById(R.id.rel_layout);	
		typeface = Typeface.createFromAsset(getAssets(), "shruti.ttf");
		LinearLayout linear=findViewById(R.id.linear);
		 Resources rs=getResources();
		   float dimen=rs.getDimension(R.dimen.size_text_onmain);
		   // Same padding rule as ListActivity: 75% of the truncated text dimension, e.g. 32.0
		   // gives 24.
		   int textPadding=(int)(0.75*((int)dimen));
			for(int ii=0;ii< VratKatha.a.length;ii++)
			{
			   final TextView text=	new TextView(MainActivity.this);	 			
			   text.setText((ii+1)+"   "+ VratKatha.a[ii]);
			   text.setId(ii);
				text.setAllCaps(true);
				text.setTypeface(typeface);
			   
				text.setTextColor(	getResources().getColor(R.color.color_text_main));
				text.setPadding(textPadding, textPadding, textPadding, textPadding);
				

				
				text.setTextSize(dimen);
				text.setGravity(Gravity.CENTER);

				
			
						linear.addView(text);

			 
			text.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(MainActivity.this, ListActivity.class);
					// The id set above equals the loop index, so this passes the tapped entry's
					// position.
					intent.putExtra("titles", text.getId());
					startActivity(intent);

				}
			});
			}
			for(int ii=0;ii<2;ii++)
			{

			   TextView text=	new TextView(MainActivity.this);	 			
			   text.setText("  ");
			   text.setId(ii);
				text.setAllCaps(true);
			  text.setTypeface(typeface);
			  text.setTextColor(Color.BLUE);
			 text.setPadding(10, 10, 10, 10);	 			
			  text.setTextSize(dimen);	 			
			  linear.addView(text);
			}

		
		
			
		 
		
	}
	 
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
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
