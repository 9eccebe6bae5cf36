/*
 * Declares what an activity hosting a SlidingMenu must offer: setting the view shown behind the
 * content from a layout id or a view, reaching the menu, switching between content and menus, and
 * an action-bar sliding flag.
 */
package com.gallero.maimaisimple.lib.app;

import android.view.View;
import android.view.ViewGroup;

import com.gallero.maimaisimple.slidingmenu.lib.SlidingMenu;

public interface SlidingActivityBase {

	
	void setBehindContentView(int layoutResID);
	
	void setBehindContentView(View view);
	
	void setBehindContentView(View view, ViewGroup.LayoutParams layoutParams);
	
	SlidingMenu getSlidingMenu();

	
	void toggle();
	
	void showContent();
	
	void showMenu();
	
	void showSecondaryMenu();
	
	void setSlidingActionBarEnabled(boolean slidingActionBarEnabled);
	
}
