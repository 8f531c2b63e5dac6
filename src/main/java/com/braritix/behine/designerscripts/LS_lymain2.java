/*
 * Lays out a second main screen the same way. All views are scaled at rate 0.3, then each named
 * view gets its left, width, top and height from fractions of the screen, with its size being the
 * gap between two edge fractions. Three labels sit in stacked bands, checkbox1 sits beside label3,
 * and the three buttons fill the lower right.
 */
package com.braritix.behine.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lymain2{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("label1").vw.setLeft((int)((0.12d*width)));
views.get("label1").vw.setWidth((int)(((0.88d*width) - (0.12d*width))));
views.get("label1").vw.setTop((int)((0.1d*height)));
views.get("label1").vw.setHeight((int)(((0.16d*height) - (0.1d*height))));
views.get("label2").vw.setLeft((int)((0.12d*width)));
views.get("label2").vw.setWidth((int)(((0.88d*width) - (0.12d*width))));
views.get("label2").vw.setTop((int)((0.22d*height)));
views.get("label2").vw.setHeight((int)(((0.35d*height) - (0.22d*height))));
views.get("label3").vw.setLeft((int)((0.06d*width)));
views.get("label3").vw.setWidth((int)(((0.9d*width) - (0.06d*width))));
views.get("label3").vw.setTop((int)((0.46d*height)));
views.get("label3").vw.setHeight((int)(((0.6d*height) - (0.46d*height))));
// checkbox1 spans 0.88 to 0.98 across and 0.47 to 0.56 down, so it lies over the right end of
// label3's band, which reaches 0.9.
views.get("checkbox1").vw.setLeft((int)((0.88d*width)));
views.get("checkbox1").vw.setWidth((int)(((0.98d*width) - (0.88d*width))));
views.get("checkbox1").vw.setTop((int)((0.47d*height)));
views.get("checkbox1").vw.setHeight((int)(((0.56d*height) - (0.47d*height))));
views.get("btn4").vw.setLeft((int)((0.5d*width)));
views.get("btn4").vw.setWidth((int)(((0.64d*width) - (0.5d*width))));
views.get("btn4").vw.setTop((int)((0.67d*height)));
views.get("btn4").vw.setHeight((int)(((0.75d*height) - (0.67d*height))));
views.get("btnwifi").vw.setLeft((int)((0.65d*width)));
views.get("btnwifi").vw.setWidth((int)(((0.9d*width) - (0.65d*width))));
views.get("btnwifi").vw.setTop((int)((0.74d*height)));
views.get("btnwifi").vw.setHeight((int)(((0.87d*height) - (0.74d*height))));
// With width 1000, btn1 runs from 500 to 650, nearly the same column as btn4, and ends where
// btnwifi begins.
views.get("btn1").vw.setLeft((int)((0.5d*width)));
views.get("btn1").vw.setWidth((int)(((0.65d*width) - (0.5d*width))));
views.get("btn1").vw.setTop((int)((0.85d*height)));
views.get("btn1").vw.setHeight((int)(((0.93d*height) - (0.85d*height))));

}}
