/*
 * Second-level screen built entirely in code. onCreate reads the "titles" extra (default 0), picks
 * bg1 for index 1 and bg2 otherwise, and fills the linear container with one styled TextView per
 * entry, followed by two blank spacer rows. Each entry's view id equals its index, and its click
 * listener forwards that as "sublist" together with the same "titles" value. Immersive full-screen
 * flags are set in onCreate and set again each time the window gains focus.
 */
package com.obvivia.common;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.stories.VratKatha;

import com.obvivia.karwachauth.vratkahaniya.poojanvidhi.sampoornavratkatha.R;

/**
 * Lists the entries of VratKatha.b[titleIndex]. Tapping one opens StoryActivity for that title
 * and entry index.
 */
public class ListActivity  extends Activity  {
	 /**
	  * Loaded from assets and overwritten on every onCreate; it is a separate field from
	  * MainActivity.typeface.
	  */
	 public static	Typeface typeface;
	 @Override
		public void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 System.out.println(" oncreate of main list");
		 getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
		 		| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		 		| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
		 		| View.SYSTEM_UI_FLAG_IMMERSIVE);
		setContentView(R.layout.activity_list);  	
		   RelativeLayout layout = findViewById(R.id.rel_layout);	
		   typeface=Typeface.createFromAsset(getAssets(), "shruti.ttf");
		   Intent i=getIntent();
		   // Must be a valid row index of VratKatha.b, because the loop below indexes that array
		   // without a check.
		   final int titleIndex=i.getIntExtra("titles", 0);
		   if(titleIndex==1	) {
			   layout.setBackgroundResource(R.drawable.bg1);   

		   }else{
			   layout.setBackgroundResource(R.drawable.bg2);   
		   }
		   
		   LinearLayout linear=findViewById(R.id.linear);
		   Resources rs=getResources();
		   float dimen=rs.getDimension(R.dimen.size_text_onmain);
		   
		   // Padding is three quarters of the text dimension after truncation, e.g. 24.7 becomes
		   // 24, giving padding 18.
		   int padding=(int)(0.75*((int)dimen));
		   for(int ii=0;ii<VratKatha.b[titleIndex].length;ii++)
	 			{

	 			   final TextView text=	new TextView(ListActivity.this);	 			
	 			   text.setText((ii+1)+"   "+VratKatha.b[titleIndex][ii]);
	 			   // The id doubles as the entry index that the click listener reads back.
	 			   text.setId(ii);
		 				text.setAllCaps(true);
		 			  text.setTypeface(typeface);
		 			 text.setTextColor(	getResources().getColor(R.color.color_text_main));
		 			 text.setPadding(padding, padding, padding, padding);
		 			 text.setBackgroundResource(R.drawable.border);
		 			  text.setTextSize(dimen);
		 			  text.setGravity(Gravity.CENTER);

		 			  linear.addView(text);
		 			  text.setOnClickListener(new OnClickListener() {
		 				@Override
		 				public void onClick(View v) {
		 					Intent intent=new Intent(ListActivity.this, StoryActivity.class);
		 	 				intent.putExtra("titles", titleIndex);
		 	 				intent.putExtra("sublist", text.getId());
		 	 				startActivity(intent);
		 				}
		 			});
	 			}
		   
			// The spacers reuse ids 0 and 1 but get no listener, so no click ever reads them.
			for(int ii=0;ii<2;ii++)
 			{

 			   TextView text=	new TextView(ListActivity.this);	 			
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
			// Once the window has focus again, IMMERSIVE_STICKY takes the place of the IMMERSIVE
			// flag used in onCreate.
			if (hasFocus) {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
						| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
		}
		 

}
