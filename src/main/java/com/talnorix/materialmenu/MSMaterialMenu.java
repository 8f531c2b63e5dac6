/*
 * Wraps a MaterialMenuView so B4A code can drive the menu icon using plain strings for icon and
 * animation states. Each public method forwards to the view returned by getObject, so
 * innerInitialize must have set that view first. Private helpers translate between strings and the
 * library's IconState and AnimationState enums, falling back to BURGER or BURGER_ARROW for
 * unmatched text, while setState instead ignores unmatched text.
 */
package com.talnorix.materialmenu;

import android.view.animation.Interpolator;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.balysv.materialmenu.MaterialMenuDrawable;
import com.balysv.materialmenu.MaterialMenuDrawable.AnimationState;
import com.balysv.materialmenu.MaterialMenuDrawable.IconState;
import com.balysv.materialmenu.MaterialMenuView;

@BA.Author("sample_dev")
@BA.ShortName("MSMaterialMenu")
@BA.Version(0.51f)
public class MSMaterialMenu extends ViewWrapper<MaterialMenuView> {
	
	
	@Override
	@BA.Hide
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        // When the caller keeps an existing object, the view already set is reused; otherwise a
        // fresh MaterialMenuView is created from the B4A context.
        if (!keepOldObject)
            setObject(new MaterialMenuView(ba.context));
        // Always passes true because by this point an object has been set, either just above or
        // kept from before.
        super.innerInitialize(ba, eventName, true);
    }
	
	private IconState ConvertState(String state){
		// Matching is exact and case sensitive, so "arrow", null or any other text yields BURGER;
		// for example animateState("x") animates to BURGER, not X.
		return "ARROW".equals(state) ? IconState.ARROW : "CHECK".equals(state) ? IconState.CHECK : "BURGER".equals(state) ? IconState.BURGER : "X".equals(state) ? IconState.X :  IconState.BURGER;
	}
	
	private String ConvertStateToString(IconState state){
		// A null or unlisted state reads back as BURGER, so getState never returns null.
		return state == IconState.ARROW ?  "ARROW" : state == IconState.CHECK ?  "CHECK" : state == IconState.BURGER ?  "BURGER" : state == IconState.X ? "X" : "BURGER";
	}
	
	private AnimationState ConvertToAnimationState(String state){
		// Unmatched or null names, such as "X_ARROW", fall back to BURGER_ARROW.
		return "BURGER_ARROW".equals(state) ? AnimationState.BURGER_ARROW : "BURGER_X".equals(state) ? AnimationState.BURGER_X : "ARROW_CHECK".equals(state) ? AnimationState.ARROW_CHECK : "ARROW_X".equals(state) ? AnimationState.ARROW_X : "BURGER_CHECK".equals(state) ? AnimationState.BURGER_CHECK : "X_CHECK".equals(state) ? AnimationState.X_CHECK : AnimationState.BURGER_ARROW;
	}
	
	private String ConvertFromAnimationState(AnimationState state){
		return state == AnimationState.BURGER_ARROW ?  "BURGER_ARROW" : state == AnimationState.BURGER_X ?  "BURGER_X" : state == AnimationState.ARROW_CHECK ?  "ARROW_CHECK" : state == AnimationState.ARROW_X ? "ARROW_X" : state == AnimationState.BURGER_CHECK ? "BURGER_CHECK" : state == AnimationState.X_CHECK ? "X_CHECK" : "BURGER_ARROW";
	}
	
	/**
	 * 
	 * Set icon current state.
	 * 
	 */
	public void setState(String state){
		// Unlike animateState, text matching none of the four names leaves the current state
		// untouched instead of switching to BURGER.
		if("ARROW".equals(state))
			getObject().setState(IconState.ARROW);

		if("CHECK".equals(state))
			getObject().setState(IconState.CHECK);		
		
		
		if("BURGER".equals(state))
			getObject().setState(IconState.BURGER);

		if("X".equals(state))
			getObject().setState(IconState.X);
	}

	/**
	 * 
	 * Get current state
	 * 
	 */
	public String getState() {
		return ConvertStateToString(getObject().getState());
	}

	/**
	 * 
	 * Set next state.
	 * 
	 */
	public void animateState(String state){
		// Goes through ConvertState, so unknown names animate toward BURGER.
		getObject().animateState(ConvertState(state));
	}
	
	/**
	 * 
	 * Set the next pressed state.
	 * 
	 */
	public void animatePressedState(String state){
		getObject().animatePressedState(ConvertState(state));
	}
	
	/**
	 * 
	 * Set paint color for MaterialMenuDrawable.
	 * 
	 */
	@Override
	public void setColor(int color){
		getObject().setColor(color);
	}

	public void setScaleAndStroke(BA ba, int scale, int stroke){
		// Intentionally does nothing.
	}
	
	/**
	 * 
	 * Set the length of the full icon animation.
	 * 
	 */
	public void setTransformationDuration(int millis){
		getObject().setTransformationDuration(millis);
	}
	
	
	/**
	 * 
	 * Set pressed animation length.
	 * 
	 */
	public void setPressedDuration(int millis){
		getObject().setPressedDuration(millis);
	}
	
	/**
	 * 
	 * Set interpolator for animation
	 * 
	 */
	public void setInterpolator(Interpolator interpolator){
		getObject().setInterpolator(interpolator);
	}
	
	/**
	 * 
	 * Get drawable
	 * 
	 */
    public MaterialMenuDrawable getDrawable() {
        return getObject().getDrawable();
    }

    /**
     * 
     * Set transformation offset for concrete transformation
     * 
     */
    public void setTransformationOffset(String state, float offset){
    	// The name is mapped with ConvertToAnimationState, so an unknown name sets the offset of
    	// the BURGER_ARROW transformation.
    	getObject().setTransformationOffset(ConvertToAnimationState(state), offset);
    }
    
    /**
     * 
     * Check running animation
     * 
     */
    public boolean isAnimating(){
    	return getObject().isRunning();
    }
}
