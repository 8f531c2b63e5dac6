/*
 * Wraps a RippleView for B4A and places a full-size panel inside it, reached through getPanel, to
 * hold the content the ripple covers. Initialize must run before any other call, since each setter
 * writes a field of the view it creates, and getPanel returns null until then.
 */
package com.talnorix.materialripple;

import android.app.ActionBar;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import com.andexert.library.RippleView;

@BA.ShortName("MSMaterialRipple")
@BA.ActivityObject
public class MSMaterialRipple extends ViewWrapper<RippleView> {
	
	
	private int mDuration;
	private int mCentered;
	private int mColor;
	
	/*
	 * MSMaterialRipple.Initialize(ba)
	 */
	public void Initialize(BA ba){
		RippleView view = new RippleView(ba.context, null);
		this.setObject(view);
		pw = new PanelWrapper();
		pw.Initialize(ba, "");
		// MATCH_PARENT in both directions makes the panel fill the ripple view.
		ActionBar.LayoutParams lp = new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
		view.addView(pw.getObject(), lp);
	}

	/*
	 * bind childview
	 */
    public void SetupChildViewEvents (View ChildView){
    	// Assigns the view straight to the RippleView's childView field.
    	this.getObject().childView = ChildView;
    }
	
    private PanelWrapper pw;
	public PanelWrapper getPanel(){
		return this.pw; 
	}
	
	/*
	 * MSMaterialRipple.SetZoom(Duration, Scale)
	 */
	public void SetZoom(int Duration, float Scale){
		this.getObject().zoomDuration = Duration;
		this.getObject().zoomScale = Scale;
		// Zoom is on only for a positive duration: SetZoom(200, 1.05f) enables it, while a
		// duration of 0 stores the scale but turns zooming off.
		this.getObject().hasToZoom = Duration > 0;
	}

	/*
	 * MSMaterialRipple.SetRippleColor(color)
	 */
	public void SetRippleColor(int color){
		this.getObject().rippleColor = color;
	}

	/*
	 * MSMaterialRipple.SetDuration(millis)
	 */
	public void SetDuration(int millis){
		this.getObject().DURATION = millis;
	}
	
	/*
	 * MSMaterialRipple.SetCentered(true)
	 */
	public void SetCentered(boolean useCenter){
		this.getObject().isCentered = useCenter;
	}
	
	/*
	 * MSMaterialRipple.SetRippleType(RippleType)
	 */
	public void SetRippleType(int rippleType){
		this.getObject().rippleType = rippleType;
	}
	
	
}
