/*
 * Sizes a dialog layout from the screen's width and height. Every view is first scaled at rate
 * 0.3. Then panel1 becomes a box centred on the screen, and label1, imageview1, label2 and button1
 * share one horizontal strip and are stacked in bands from top to bottom. Each key must be in the
 * map, or get returns null and the call fails.
 */
package com.braritix.behine.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_dialogi{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		// Left 0.05 plus width 0.9 leaves 0.05 on the right, and top 0.15 plus height 0.7 leaves
		// 0.15 below.
		views.get("panel1").vw.setHeight((int)((0.7d*height)));
		views.get("panel1").vw.setWidth((int)((0.9d*width)));
		views.get("panel1").vw.setLeft((int)((0.05d*width)));
		views.get("panel1").vw.setTop((int)((0.15d*height)));
views.get("button1").vw.setLeft((int)((0.02d*width)));
views.get("button1").vw.setWidth((int)(((0.88d*width) - (0.02d*width))));
views.get("imageview1").vw.setLeft((int)((0.02d*width)));
views.get("imageview1").vw.setWidth((int)(((0.88d*width) - (0.02d*width))));
views.get("label1").vw.setLeft((int)((0.02d*width)));
views.get("label1").vw.setWidth((int)(((0.88d*width) - (0.02d*width))));
views.get("label2").vw.setLeft((int)((0.02d*width)));
views.get("label2").vw.setWidth((int)(((0.88d*width) - (0.02d*width))));
views.get("label1").vw.setTop((int)((0.01d*height)));
views.get("label1").vw.setHeight((int)(((0.1d*height) - (0.01d*height))));
views.get("imageview1").vw.setTop((int)((0.11d*height)));
views.get("imageview1").vw.setHeight((int)(((0.45d*height) - (0.11d*height))));
views.get("label2").vw.setTop((int)((0.46d*height)));
views.get("label2").vw.setHeight((int)(((0.6d*height) - (0.46d*height))));
views.get("button1").vw.setTop((int)((0.61d*height)));
views.get("button1").vw.setHeight((int)(((0.69d*height) - (0.61d*height))));

}}
