/*
 * Plain data holder for one home pager page's text and image source.
 */
package com.lanrelor.rubik.adapter;

public class HomePagerAdapter$HomePagerItem {
    public String title;
    public String desc;
    public int imageRes;
    public String imageUrl;

}
