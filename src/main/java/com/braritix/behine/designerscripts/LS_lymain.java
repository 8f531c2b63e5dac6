/*
 * Places the main layout's views by fractions of width and height after scaling all views at rate
 * 0.3, so the positions set afterwards replace the scaled ones. Each size is the difference of two
 * edge fractions, so a view runs from its first fraction to its second. For example, label1 spans
 * 0.12 to 0.88 of the width. Each product is truncated to an int only after the subtraction.
 */
package com.braritix.behine.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor;

import java.util.LinkedHashMap;

public class LS_lymain{
public static void LS_general(LinkedHashMap<String, ViewWrapperAndAnchor> views, int width, int height, float scale){
		LayoutBuilder.setScaleRate(0.3d);
		LayoutBuilder.scaleAll(views);
		views.get("label1").vw.setLeft((int)((0.12d*width)));
views.get("label1").vw.setWidth((int)(((0.88d*width) - (0.12d*width))));
views.get("label1").vw.setTop((int)((0.1d*height)));
views.get("label1").vw.setHeight((int)(((0.16d*height) - (0.1d*height))));
views.get("label2").vw.setLeft((int)((0.12d*width)));
views.get("label2").vw.setWidth((int)(((0.88d*width) - (0.12d*width))));
views.get("label2").vw.setTop((int)((0.73d*height)));
views.get("label2").vw.setHeight((int)(((0.89d*height) - (0.73d*height))));
views.get("label3").vw.setLeft((int)((0.06d*width)));
views.get("label3").vw.setWidth((int)(((0.9d*width) - (0.06d*width))));
views.get("label3").vw.setTop((int)((0.46d*height)));
views.get("label3").vw.setHeight((int)(((0.6d*height) - (0.46d*height))));
// Bottom row: radiobutton2 is at the left, btn1 sits in the middle from 0.38 to 0.64, and
// radiobutton1 is at the right. With height 1000, the radiobutton tops are 900 and btn1's top is
// 920.
views.get("radiobutton2").vw.setLeft((int)((0.03d*width)));
views.get("radiobutton2").vw.setWidth((int)(((0.3d*width) - (0.03d*width))));
views.get("radiobutton2").vw.setTop((int)((0.9d*height)));
views.get("radiobutton2").vw.setHeight((int)(((0.99d*height) - (0.9d*height))));
views.get("radiobutton1").vw.setLeft((int)((0.73d*width)));
views.get("radiobutton1").vw.setWidth((int)(((0.97d*width) - (0.73d*width))));
views.get("radiobutton1").vw.setTop((int)((0.9d*height)));
views.get("radiobutton1").vw.setHeight((int)(((0.99d*height) - (0.9d*height))));
views.get("btn1").vw.setLeft((int)((0.38d*width)));
views.get("btn1").vw.setWidth((int)(((0.64d*width) - (0.38d*width))));
views.get("btn1").vw.setTop((int)((0.92d*height)));
views.get("btn1").vw.setHeight((int)(((0.99d*height) - (0.92d*height))));

}}
